package com.seltaro.galbeza.tech.core;

/**
 * Build settings of the tech core module: the build type and the target environment.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.seltaro.galbeza.tech.core";
  public static final String BUILD_TYPE = "debug";
  public static final String ENV = "qa";
}
