package com.zallatia.gigastore_sdk;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.zallatia.gigastore_sdk";
    public static final String BUILD_TYPE = "release";
    public static final String CAMEL_API_URL = "https://api-one.example/api/";
    public static final boolean DEBUG = false;
    public static final String DROMEDARY_API_URL = "https://api-two.example/api/";
    public static final String FLAVOR = "production";
    public static final String VERSION_NAME = "1.1.0";
}
