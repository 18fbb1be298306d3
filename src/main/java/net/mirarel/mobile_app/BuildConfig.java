/**
 * Automatically generated file. DO NOT MODIFY
 */
package net.mirarel.mobile_app;

public final class BuildConfig {
  // Field from build type: release
  public static final boolean DEBUG_MODE = false;
}
