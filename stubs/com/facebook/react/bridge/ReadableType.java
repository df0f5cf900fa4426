// Stand-in for React Native's bridge (com.facebook.react:react-android), the host that runs these modules on a phone:
// the kind of value that JavaScript put under a key.
package com.facebook.react.bridge;

public enum ReadableType {
  Null, Boolean, Number, String, Map, Array
}
