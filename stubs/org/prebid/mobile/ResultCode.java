// Stand-in for the Prebid Mobile SDK (org.prebid:prebid-mobile-sdk, an ad service that no registry here serves):
// how a demand fetch ended.
package org.prebid.mobile;

public enum ResultCode {
  /**
   * Prebid defines more codes.
   */
  SUCCESS, INVALID_ACCOUNT_ID, INVALID_CONFIG_ID, NOT_INITIALIZED
}
