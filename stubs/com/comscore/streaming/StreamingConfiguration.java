// Stand-in for the Comscore analytics SDK (com.comscore:android-analytics runs on a native library built for phones):
// labels sent with every video measurement.
package com.comscore.streaming;

import java.util.HashMap;
import java.util.Map;

public class StreamingConfiguration {
  final Map<String, String> labels = new HashMap<>();

  public void setLabel(String name, String value) {
    labels.put(name, value);
  }
}
