// Stand-in for the Comscore analytics SDK (com.comscore:android-analytics runs on a native library built for phones):
// one publisher's id and the labels sent with each of its measurements.
package com.comscore;

import java.util.HashMap;
import java.util.Map;

public class PublisherConfiguration {
  final String publisherId;
  final Map<String, String> persistentLabels;

  private PublisherConfiguration(Builder builder) {
    publisherId = builder.publisherId;
    persistentLabels = new HashMap<>(builder.persistentLabels);
  }

  public static class Builder {
    private String publisherId;
    private Map<String, String> persistentLabels = new HashMap<>();

    public Builder publisherId(String publisherId) {
      this.publisherId = publisherId;
      return this;
    }

    public Builder persistentLabels(Map<String, String> persistentLabels) {
      this.persistentLabels = persistentLabels;
      return this;
    }

    public PublisherConfiguration build() {
      return new PublisherConfiguration(this);
    }
  }
}
