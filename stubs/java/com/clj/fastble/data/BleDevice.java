// Stand-in for the FastBle library, written for this project.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BleDevice implements Parcelable {

    private final BluetoothDevice device;
    private final int rssi;
    private final byte[] scanRecord;
    /**
     * FastBle exposes these fields through getScanRecord and getTimestampNanos. This stub has no
     * getter for either.
     */
    private final long timestampNanos;

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestampNanos = timestampNanos;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        return device == null ? null : device.getName();
    }

    public String getMac() {
        return device == null ? null : device.getAddress();
    }

    /** The same key for the same device: its mac address. */
    public String getKey() {
        // FastBle's getKey joins the device name and the mac, while this stub uses the mac alone.
        return getMac();
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeInt(rssi);
        dest.writeByteArray(scanRecord);
        dest.writeLong(timestampNanos);
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            BluetoothDevice device = in.readParcelable(BluetoothDevice.class.getClassLoader());
            int rssi = in.readInt();
            byte[] scanRecord = in.createByteArray();
            long timestampNanos = in.readLong();
            return new BleDevice(device, rssi, scanRecord, timestampNanos);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };
}
