// Stand-in for the Prebid Mobile SDK (org.prebid:prebid-mobile-sdk, an ad service that no registry here serves):
// how the start of the SDK ended.
package org.prebid.mobile.api.data;

public enum InitializationStatus {
  /**
   * Prebid also has SERVER_STATUS_WARNING.
   */
  SUCCEEDED, FAILED
}
