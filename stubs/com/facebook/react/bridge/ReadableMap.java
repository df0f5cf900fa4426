// Stand-in for React Native's bridge (com.facebook.react:react-android), the host that runs these modules on a phone:
// an object that JavaScript passed in.
package com.facebook.react.bridge;

public interface ReadableMap {
  boolean hasKey(String name);

  boolean isNull(String name);

  String getString(String name);

  int getInt(String name);

  double getDouble(String name);

  ReadableArray getArray(String name);

  ReadableType getType(String name);
}
