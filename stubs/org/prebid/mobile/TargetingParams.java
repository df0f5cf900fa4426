// Stand-in for the Prebid Mobile SDK (org.prebid:prebid-mobile-sdk, an ad service that no registry here serves):
// the OpenRTB settings added to every bid request.
package org.prebid.mobile;

public final class TargetingParams {
  static String globalOrtbConfig;

  private TargetingParams() {}

  public static void setGlobalOrtbConfig(String config) {
    globalOrtbConfig = config;
  }
}
