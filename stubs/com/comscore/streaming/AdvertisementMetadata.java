// Stand-in for the Comscore analytics SDK (com.comscore:android-analytics runs on a native library built for phones):
// the ad that plays, related to its content.
package com.comscore.streaming;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdvertisementMetadata extends AssetMetadata {
  private AdvertisementMetadata(Map<String, Object> values) {
    super(values);
  }

  public static class Builder {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public Builder mediaType(int mediaType) {
      values.put("mediaType", mediaType);
      return this;
    }

    public Builder relatedContentMetadata(ContentMetadata content) {
      values.put("relatedContentMetadata", content);
      return this;
    }

    public Builder length(long length) {
      values.put("length", length);
      return this;
    }

    public AdvertisementMetadata build() {
      return new AdvertisementMetadata(new LinkedHashMap<>(values));
    }
  }
}
