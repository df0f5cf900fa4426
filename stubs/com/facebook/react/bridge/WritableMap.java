// Stand-in for React Native's bridge (com.facebook.react:react-android), the host that runs these modules on a phone:
// an object that a module hands back to JavaScript.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
  void putString(String key, String value);
}
