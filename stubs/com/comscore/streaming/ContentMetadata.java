// Stand-in for the Comscore analytics SDK (com.comscore:android-analytics runs on a native library built for phones):
// the content that plays.
package com.comscore.streaming;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContentMetadata extends AssetMetadata {
  private ContentMetadata(Map<String, Object> values) {
    super(values);
  }

  public static class Builder {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private Builder put(String name, Object value) {
      values.put(name, value);
      return this;
    }

    public Builder mediaType(int mediaType) {
      return put("mediaType", mediaType);
    }

    public Builder uniqueId(String uniqueId) {
      return put("uniqueId", uniqueId);
    }

    public Builder length(long length) {
      return put("length", length);
    }

    public Builder dictionaryClassificationC3(String c3) {
      return put("c3", c3);
    }

    public Builder dictionaryClassificationC4(String c4) {
      return put("c4", c4);
    }

    public Builder dictionaryClassificationC6(String c6) {
      return put("c6", c6);
    }

    public Builder stationTitle(String stationTitle) {
      return put("stationTitle", stationTitle);
    }

    public Builder publisherName(String publisherName) {
      return put("publisherName", publisherName);
    }

    public Builder programTitle(String programTitle) {
      return put("programTitle", programTitle);
    }

    public Builder episodeTitle(String episodeTitle) {
      return put("episodeTitle", episodeTitle);
    }

    public Builder genreName(String genreName) {
      return put("genreName", genreName);
    }

    public ContentMetadata build() {
      return new ContentMetadata(new LinkedHashMap<>(values));
    }
  }
}
