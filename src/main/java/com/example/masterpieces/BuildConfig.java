package com.example.masterpieces;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.masterpieces";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://api.readingapp.example/index.php/app/v1.0/";
  public static final String VERSION_NAME = "1.2.0";
  public static final int VERSION_CODE = 22;
}
