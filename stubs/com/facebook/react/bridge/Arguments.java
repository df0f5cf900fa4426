// Stand-in for React Native's bridge (com.facebook.react:react-android), the host that runs these modules on a phone:
// makes the maps that modules hand back to JavaScript.
package com.facebook.react.bridge;

public final class Arguments {
  private Arguments() {}

  public static WritableMap createMap() {
    // This stub returns a JavaOnlyMap, while React Native returns a WritableNativeMap.
    return new JavaOnlyMap();
  }
}
