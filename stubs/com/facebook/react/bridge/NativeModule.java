// Stand-in for React Native's bridge (com.facebook.react:react-android), the host that runs these modules on a phone:
// a module that JavaScript finds by its name.
package com.facebook.react.bridge;

public interface NativeModule {
  String getName();
}
