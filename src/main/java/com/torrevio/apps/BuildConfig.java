package com.torrevio.apps;

/**
 * Build constants (the Android build would generate this class). The code compares the literal
 * "release" with "debug"/"Bgp" in many places, so BUILD_TYPE stays "release" here.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.torrevio.apps";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.1.2";
}
