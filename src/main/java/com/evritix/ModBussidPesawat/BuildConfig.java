package com.evritix.ModBussidPesawat;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.evritix.ModBussidPesawat";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String SERVER_URL = "https://files.example/mods/main/pesawat_sriwijaya.json";
    public static final int VERSION_CODE = 3;
    public static final String VERSION_NAME = "3.0";
}
