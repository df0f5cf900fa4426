/*
 * Exercises ComscoreBridge against the Comscore streaming classes, reading what each play, pause
 * or end would send from the last line logged under the tag Comscore. Metadata is first recorded
 * from a map, then set on the stream, and only then logged by a playback event, so each test keeps
 * that order. Ad metadata also needs content recorded before it, because it carries that content
 * as related metadata. The tests cover how map values become fields, the media type codes chosen
 * from content type and length, number parsing in getLongFromMap, and the rejections when nothing
 * is recorded.
 */
package com.zenlavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.almera.JsHost;
import com.facebook.react.bridge.JavaOnlyMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComscoreBridgeTest {

  private final JsHost host = new JsHost(RuntimeEnvironment.getApplication());

  /**
   * Calls toString() on the returned promise, so it works only for methods that take a promise;
   * for any other method host.call returns null here.
   */
  private String call(String method, Object... arguments) throws Exception {
    return host.call("ComscoreBridge", method, arguments).toString();
  }

  private static void assertLogged(String... expected) {
    // Only the latest Comscore line is checked, so each assertion follows the call just before it.
    String logged = JsHost.lastLog("Comscore");
    for (String part : expected) {
      assertTrue(logged, logged.contains(part));
    }
  }

  @Test
  public void recordsContentFromTheMapAndAdsRelatedToIt() throws Exception {
    // ns_st_cl given as the string "900000" is expected to come out as length 900000, and content
    // fields missing from the map print as *null.
    call("recordContentMetadata", JavaOnlyMap.of("ns_st_ci", "vid-1", "ns_st_cl", "900000", "ns_st_pr", "Show",
        "cs_ucfr", "u-1"));
    // The ad is expected to carry the content recorded just before it, with ad mediaType 211 for
    // that content and length 15000.
    call("recordAdMetadata", JavaOnlyMap.of("length", 15000.0));
    call("setAdMetadata");
    // The play logs whatever metadata was set last, here the ad.
    call("trackVideoPlayback");

    assertLogged("AdvertisementMetadata{mediaType=211, relatedContentMetadata=ContentMetadata{mediaType=112, "
        + "uniqueId=vid-1, length=900000, c3=*null, c4=*null, c6=*null, stationTitle=*null, publisherName=*null, "
        + "programTitle=Show, episodeTitle=*null, genreName=*null}, length=15000}", "labels={cs_ucfr=u-1}");
  }

  @Test
  public void eachPlaybackEventCarriesTheSessionTheMetadataSetThenAndTheLabel() throws Exception {
    // sessionStart creates a playback session, so later events report playbackSession=1.
    assertTrue(call("sessionStart").startsWith("resolved"));
    call("recordContentMetadata", JavaOnlyMap.of("ns_st_ci", "vid-2", "cs_ucfr", "u-2"));
    // An empty ad map still records an ad related to vid-2; it is set only after the play below,
    // which therefore logs the content.
    call("recordAdMetadata", JavaOnlyMap.of());
    call("setContentMetadata");
    call("trackVideoPlayback");
    // cs_ucfr from the content map is expected to become a streaming label, so it is logged with
    // every event.
    assertLogged("play playbackSession=1 metadata=ContentMetadata{", "uniqueId=vid-2", "labels={cs_ucfr=u-2}");
    call("setAdMetadata");
    call("trackVideoPause");
    assertLogged("pause playbackSession=1 metadata=AdvertisementMetadata{", "labels={cs_ucfr=u-2}");
    call("trackVideoEnd");
    assertLogged("end playbackSession=1 metadata=AdvertisementMetadata{", "labels={cs_ucfr=u-2}");
  }

  @Test
  public void contentAndAdMediaTypes() throws Exception {
    // Each row gives the content options, the expected content media type and the expected ad
    // media type. ns_st_ct vc13 gives 113 with ads 221. Without a content type, length 599999
    // gives 111 and 600000 gives 112, both with ads 211, so 600000 is the boundary whether it
    // comes as a number or a numeric string.
    Object[][] cases = {
        {JavaOnlyMap.of("ns_st_ct", "vc13", "ns_st_cl", 900000.0), 113, 221},
        {JavaOnlyMap.of("ns_st_cl", 599999.0), 111, 211},
        {JavaOnlyMap.of("ns_st_cl", "600000"), 112, 211},
    };
    for (Object[] content : cases) {
      call("recordContentMetadata", content[0]);
      call("setContentMetadata");
      call("trackVideoPlayback");
      assertLogged("metadata=ContentMetadata{mediaType=" + content[1] + ",");
      // The ad is recorded after each row's content, so its media type follows that content.
      call("recordAdMetadata", JavaOnlyMap.of());
      call("setAdMetadata");
      call("trackVideoPlayback");
      assertLogged("metadata=AdvertisementMetadata{mediaType=" + content[2] + ",");
    }
  }

  @Test
  public void getLongFromMapTakesNumbersAndNumericStrings() {
    ComscoreBridge bridge = (ComscoreBridge) host.modules.get("ComscoreBridge");
    JavaOnlyMap map = JavaOnlyMap.of("number", 1500.0, "fraction", "1500.9", "text", "ten minutes");

    // The double 1500.0 becomes 1500.
    assertEquals(1500L, bridge.getLongFromMap(map, "number"));
    // The fractional string 1500.9 is truncated to 1500, not rounded.
    assertEquals(1500L, bridge.getLongFromMap(map, "fraction"));
    // Text that is not a number yields 0 instead of an exception.
    assertEquals(0L, bridge.getLongFromMap(map, "text"));
  }

  @Test
  public void rejectsAdsAndSettingMetadataBeforeAnyIsRecorded() throws Exception {
    // A fresh host has recorded nothing, so both set methods are expected to reject with
    // TRACK_ERROR.
    for (String method : new String[] {"setContentMetadata", "setAdMetadata"}) {
      assertTrue(call(method).startsWith("rejected TRACK_ERROR"));
    }
    // Recording an ad before any content is also rejected.
    assertTrue(call("recordAdMetadata", JavaOnlyMap.of()).startsWith("rejected TRACK_ERROR"));
  }
}
