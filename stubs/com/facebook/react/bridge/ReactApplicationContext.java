// Stand-in for React Native's bridge (com.facebook.react:react-android), the host that runs these modules on a phone:
// the application's context as React Native hands it to the modules.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactApplicationContext extends ContextWrapper {
  public ReactApplicationContext(Context context) {
    super(context);
  }
}
