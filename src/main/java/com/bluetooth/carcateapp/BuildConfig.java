package com.bluetooth.carcateapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.bluetooth.carcateapp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 30001;
  public static final String VERSION_NAME = "30.0.1";
  public static final boolean isTest = false;
}
