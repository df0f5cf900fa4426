// Stand-in for the Prebid Mobile SDK (org.prebid:prebid-mobile-sdk, an ad service that no registry here serves):
// a banner slot and its sizes; fetchDemand puts the targeting computed from the unit (hb_size of its size, hb_format)
// into the map it is given, or reports why it can't. Calls back at once.
package org.prebid.mobile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BannerAdUnit {
  private final String configId;
  private final int width;
  private final int height;
  private final List<String> additionalSizes = new ArrayList<>();
  private BannerParameters bannerParameters;
  private String gpid;

  public interface OnCompleteListener {
    void onComplete(ResultCode resultCode);
  }

  public BannerAdUnit(String configId, int width, int height) {
    this.configId = configId;
    this.width = width;
    this.height = height;
  }

  public void addAdditionalSize(int width, int height) {
    additionalSizes.add(width + "x" + height);
  }

  public void setBannerParameters(BannerParameters bannerParameters) {
    this.bannerParameters = bannerParameters;
  }

  public void setGpid(String gpid) {
    this.gpid = gpid;
  }

  @SuppressWarnings("unchecked")
  public void fetchDemand(Object adObject, OnCompleteListener listener) {
    if (PrebidMobile.accountId == null || PrebidMobile.accountId.isEmpty()) {
      listener.onComplete(ResultCode.INVALID_ACCOUNT_ID);
    } else if (PrebidMobile.serverUrl == null) {
      listener.onComplete(ResultCode.NOT_INITIALIZED);
    } else if (configId == null || configId.isEmpty()) {
      listener.onComplete(ResultCode.INVALID_CONFIG_ID);
    } else {
      // Any adObject that is not a Map throws here, while Prebid also fills Google ad requests;
      // extra sizes, parameters and gpid are ignored.
      Map<String, String> keywords = (Map<String, String>) adObject;
      keywords.put("hb_size", width + "x" + height);
      keywords.put("hb_format", "banner");
      listener.onComplete(ResultCode.SUCCESS);
    }
  }
}
