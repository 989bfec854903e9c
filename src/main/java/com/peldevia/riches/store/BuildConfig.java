package com.peldevia.riches.store;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.peldevia.riches.store";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sunshine";
  public static final int VERSION_CODE = 141;
  public static final String VERSION_NAME = "V1.5.27";
}
