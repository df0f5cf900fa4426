// Stand-in for Google's Programmatic Access Library (play-services-pal, an ad service served only by Google's repository):
// what the player tells PAL about the ad request.
package com.google.ads.interactivemedia.pal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Records each setter's value under its own name, keeping the order of the calls and null values
 * too. build copies the map, so later builder calls leave a built request unchanged.
 */
public final class NonceRequest {
  final Map<String, Object> values;

  private NonceRequest(Map<String, Object> values) {
    this.values = values;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private Builder put(String name, Object value) {
      values.put(name, value);
      return this;
    }

    public Builder descriptionURL(String descriptionURL) {
      return put("descriptionURL", descriptionURL);
    }

    public Builder iconsSupported(Boolean iconsSupported) {
      return put("iconsSupported", iconsSupported);
    }

    public Builder ppid(String ppid) {
      return put("ppid", ppid);
    }

    public Builder sessionId(String sessionId) {
      return put("sessionId", sessionId);
    }

    public Builder supportedApiFrameworks(Set<Integer> frameworks) {
      return put("supportedApiFrameworks", frameworks);
    }

    public Builder videoPlayerHeight(Integer height) {
      return put("videoPlayerHeight", height);
    }

    public Builder videoPlayerWidth(Integer width) {
      return put("videoPlayerWidth", width);
    }

    public Builder willAdAutoPlay(Boolean willAdAutoPlay) {
      return put("willAdAutoPlay", willAdAutoPlay);
    }

    public Builder willAdPlayMuted(Boolean willAdPlayMuted) {
      return put("willAdPlayMuted", willAdPlayMuted);
    }

    public NonceRequest build() {
      return new NonceRequest(new LinkedHashMap<>(values));
    }
  }
}
