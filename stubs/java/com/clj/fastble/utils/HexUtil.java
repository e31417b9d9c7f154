// Stand-in for the FastBle library, written for this project.
package com.clj.fastble.utils;

import java.nio.charset.Charset;

public class HexUtil {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HexUtil() {
    }

    /** Hex text (upper or lower case, even length) to bytes; null gives null. */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        // Odd length and non-hex characters throw in this stub; FastBle's hexStringToBytes throws
        // on neither and drops an odd last character.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length: " + hex);
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex: " + hex);
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /** Upper-case hex of the string's UTF-8 bytes, e.g. "AB" gives "4142"; null gives null. */
    public static String convertStringToHex(String str) {
        if (str == null) {
            return null;
        }
        return toHex(str.getBytes(Charset.forName("UTF-8")));
    }

    /**
     * Checksum of the bytes that hex encodes: the inverted low byte of their sum, written as two
     * upper-case hex characters, returned hex encoded (e.g. sum 0x1FC gives "03", returned "3033").
     */
    public static String makeChecksum(String hex) {
        int sum = 0;
        if (hex != null) {
            for (byte b : hexStringToBytes(hex)) {
                sum += b & 0xFF;
            }
        }
        int check = ~sum & 0xFF;
        return convertStringToHex(new String(new char[]{DIGITS[check >> 4], DIGITS[check & 0x0F]}));
    }

    private static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = DIGITS[(bytes[i] >> 4) & 0x0F];
            out[2 * i + 1] = DIGITS[bytes[i] & 0x0F];
        }
        return new String(out);
    }
}
