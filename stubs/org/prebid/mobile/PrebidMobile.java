// Stand-in for the Prebid Mobile SDK (org.prebid:prebid-mobile-sdk, an ad service that no registry here serves):
// the account and the Prebid Server that banner demand is fetched from. Calls back at once.
package org.prebid.mobile;

import android.content.Context;
import org.prebid.mobile.api.data.InitializationStatus;

public final class PrebidMobile {
  static String accountId;
  static String serverUrl;

  private PrebidMobile() {}

  public interface InitializationListener {
    void onInitializationComplete(InitializationStatus status);
  }

  public static void setPrebidServerAccountId(String accountId) {
    PrebidMobile.accountId = accountId;
  }

  /** Takes an absolute http(s) URL as the server and reports SUCCEEDED; anything else leaves no server and FAILED. */
  public static void initializeSdk(Context context, String serverUrl, InitializationListener listener) {
    boolean valid = serverUrl != null && serverUrl.matches("https?://[^/?#\\s]+([/?#]\\S*)?");
    PrebidMobile.serverUrl = valid ? serverUrl : null;
    listener.onInitializationComplete(valid ? InitializationStatus.SUCCEEDED : InitializationStatus.FAILED);
  }
}
