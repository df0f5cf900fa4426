// Stand-in for React Native's bridge (com.facebook.react:react-android), the host that runs these modules on a phone:
// the promise that a @ReactMethod settles for JavaScript, in the forms that the modules call.
package com.facebook.react.bridge;

public interface Promise {
  void resolve(Object value);

  void reject(String code, String message);

  void reject(String code, String message, Throwable throwable);

  void reject(String code, WritableMap userInfo);
}
