/*
 * Runs every module once through JsHost and prints each call with what its promise settled to; it
 * asserts nothing, so it shows behaviour rather than checking it. The calls cover storage before
 * and after a deep link is saved, Comscore start and a playback session with content and ad
 * metadata, Prebid before and after initialization, and PAL before and after initializePAL.
 */
package com.almera;

import android.content.Context;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part and no more: React Native starts the app's package, then JavaScript calls each module by name.
 * Start it with: mvn test -Dtest=HostExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

  private JsHost host;

  private void show(String module, String method, Object... arguments) throws Exception {
    System.out.println(module + "." + method + " -> " + host.call(module, method, arguments));
  }

  @Test
  public void run() throws Exception {
    // Sends Android Log output, including the lines Analytics and StreamingAnalytics log under the
    // tag Comscore, to standard output so it appears between the printed calls.
    ShadowLog.stream = System.out;
    host = new JsHost(RuntimeEnvironment.getApplication());

    // The first fetch runs before anything is stored under the key.
    show("NativeStorage", "fetchStoredDeeplink");
    // commit() finishes the write before the next fetch reads it; NativeStorageModuleTest expects
    // this file name and key to be the ones the fetch returns.
    RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
        .putString("weatherAlertNotificationKey", "app://weather/alert/42").commit();
    show("NativeStorage", "fetchStoredDeeplink");
    show("NativeStorage", "clearStoredDeeplink");
    show("NativeStorage", "fetchStoredDeeplink");

    show("Comscore", "startComscore", "ucfr-1", "fpid-1");
    show("ComscoreBridge", "sessionStart");
    // Content is only recorded here; setContentMetadata on the next line hands it to streaming
    // before trackVideoPlayback logs it.
    show("ComscoreBridge", "recordContentMetadata", JavaOnlyMap.of("ns_st_ci", "clip-7", "ns_st_cl", 95000.0,
        "ns_st_pr", "Evening News", "cs_ucfr", "ucfr-1"));
    show("ComscoreBridge", "setContentMetadata");
    show("ComscoreBridge", "trackVideoPlayback");
    // An ad recorded after content carries that content as its related metadata, as
    // ComscoreBridgeTest checks.
    show("ComscoreBridge", "recordAdMetadata", JavaOnlyMap.of("length", 15000.0));
    show("ComscoreBridge", "setAdMetadata");
    show("ComscoreBridge", "trackVideoPause");
    show("ComscoreBridge", "trackVideoEnd");

    // Fetching demand before initializePrebid prints how the module answers with no server
    // configured.
    show("Prebid", "fetchDemandForBanner", JavaOnlyMap.of("configID", "banner-1", "gpid", "/home/top"));
    show("Prebid", "initializePrebid", JavaOnlyMap.of("serverURL", "https://prebid.example.test/openrtb2/auction",
        "accountId", "account-1", "storedRequestId", "stored-1"));
    show("Prebid", "fetchDemandForBanner", JavaOnlyMap.of("configID", "banner-1", "gpid", "/home/top",
        "width", 300.0, "height", 250.0, "validAdSizes", JavaOnlyArray.of(JavaOnlyMap.of("width", 320.0, "height", 50.0))));
    // Shows the rejection path for a server URL that is not a URL.
    show("Prebid", "initializePrebid", JavaOnlyMap.of("serverURL", "not a url", "accountId", "a", "storedRequestId", "s"));

    // Called before initializePAL, which PALBridgeTest expects to reject with
    // LOADER_NOT_INITIALIZED.
    show("PALBridge", "generateNonce", "https://news.example.test/video", "ppid", "session", true, false, true, 360, 640);
    show("PALBridge", "initializePAL", true);
    show("PALBridge", "generateNonce", "https://news.example.test/video", "ppid", "session", true, false, true, 360, 640);
    // An empty description URL; PALBridgeTest expects NONCE_ERROR for it once PAL is initialized.
    show("PALBridge", "generateNonce", "", "ppid", "session", true, false, true, 360, 640);
  }
}
