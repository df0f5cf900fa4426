// Stand-in for the Comscore analytics SDK (com.comscore:android-analytics runs on a native library built for phones):
// what content or ad is playing, as the values its builder was given.
package com.comscore.streaming;

import java.util.Map;

public abstract class AssetMetadata {
  private final Map<String, Object> values;

  AssetMetadata(Map<String, Object> values) {
    this.values = values;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + values;
  }
}
