// Stand-in for the Prebid Mobile SDK (org.prebid:prebid-mobile-sdk, an ad service that no registry here serves):
// the ad APIs that a banner supports.
package org.prebid.mobile;

public final class Signals {
  private Signals() {}

  public enum Api {
    /**
     * Prebid lists more APIs.
     */
    MRAID_3, OMID_1
  }
}
