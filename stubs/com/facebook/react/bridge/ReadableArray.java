// Stand-in for React Native's bridge (com.facebook.react:react-android), the host that runs these modules on a phone:
// an array that JavaScript passed in.
package com.facebook.react.bridge;

public interface ReadableArray {
  int size();

  ReadableMap getMap(int index);
}
