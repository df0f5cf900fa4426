/*
 * Drives the Prebid module through JsHost and compares each settled promise's printed text.
 * initializePrebid should resolve for a server URL with a scheme and reject when a key is missing
 * or the status check fails. fetchDemandForBanner should resolve targeting keywords, or reject on
 * bad options or after a failed initialization. The results are maps made by Arguments.createMap,
 * which prints a HashMap, so each expected string relies on that map's iteration order.
 */
package com.selvirio;

import static org.junit.Assert.assertEquals;

import com.almera.JsHost;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrebidModuleTest {

  /**
   * JUnit builds one instance per test method, so each test gets a fresh JsHost and fresh modules.
   */
  private final JsHost host = new JsHost(RuntimeEnvironment.getApplication());

  /**
   * Returns the promise text; a reject with code PREBID_ERROR and a map prints as "rejected
   * PREBID_ERROR {description=..., status=false}", a resolve as "resolved" then the value.
   */
  private String initialize(String serverUrl) throws Exception {
    return host.call("Prebid", "initializePrebid", JavaOnlyMap.of("serverURL", serverUrl, "accountId", "acc-1",
        "storedRequestId", "req-1")).toString();
  }

  private String fetch(Object... options) throws Exception {
    // The options are key, value pairs handed straight to JavaOnlyMap.of, so they must come in
    // pairs.
    return host.call("Prebid", "fetchDemandForBanner", JavaOnlyMap.of(options)).toString();
  }

  @Test
  public void initializePrebidResolvesWhenTheServerIsReady() throws Exception {
    assertEquals("resolved {description=SDK initialized successfully!, status=true SUCCEEDED}",
        initialize("https://prebid.example.test/openrtb2/auction"));
  }

  @Test
  public void fetchDemandForBannerResolvesTheKeywordsOfTheDefaultSize() throws Exception {
    initialize("https://prebid.example.test");

    // With no width or height in the options, the expected hb_size is 320x50, not the listed
    // 300x250. The second valid size has no height, yet the fetch is still expected to resolve.
    assertEquals("resolved {hb_size=320x50, hb_format=banner}", fetch("configID", "cfg-1", "gpid", "/home",
        "validAdSizes", JavaOnlyArray.of(JavaOnlyMap.of("width", 300.0, "height", 250.0), JavaOnlyMap.of("width", 1.0))));
  }

  @Test
  public void missingKeysRejectBeforeAnythingIsSet() throws Exception {
    // storedRequestId is left out, and the test expects a rejection before any setup happens.
    assertEquals("rejected PREBID_ERROR {description=Parameters are missing, status=false}",
        host.call("Prebid", "initializePrebid", JavaOnlyMap.of("serverURL", "https://x.test", "accountId", "a"))
            .toString());
    assertEquals("rejected PREBID_ERROR {description=Config ID is required, status=false}", fetch("configID", "c"));
  }

  @Test
  public void aServerUrlThatFailsLeavesNoDemandToFetch() throws Exception {
    // The URL has no scheme, and the status check is expected to fail for it.
    assertEquals("rejected PREBID_ERROR {description=Prebid Server status checking failed, status=false}",
        initialize("prebid.example.test"));
    // After that failure, a fetch with otherwise usable options is expected to reject.
    assertEquals("rejected PREBID_ERROR {description=Demand fetch failed, status=false}",
        fetch("configID", "cfg-1", "gpid", "/home"));
  }
}
