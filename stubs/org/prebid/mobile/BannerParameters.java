// Stand-in for the Prebid Mobile SDK (org.prebid:prebid-mobile-sdk, an ad service that no registry here serves):
// a banner's bid request parameters.
package org.prebid.mobile;

import java.util.List;

public class BannerParameters {
  List<Signals.Api> api;

  public void setApi(List<Signals.Api> api) {
    this.api = api;
  }
}
