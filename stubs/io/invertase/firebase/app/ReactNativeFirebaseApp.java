// Stand-in for @react-native-firebase/app's ReactNativeFirebaseApp, whose Android code needs the Firebase SDK and the
// real React Native bridge: the application context that the app hands over when it starts.
package io.invertase.firebase.app;

import android.content.Context;

public class ReactNativeFirebaseApp {
  private static Context applicationContext;

  public static Context getApplicationContext() {
    return applicationContext;
  }

  public static void setApplicationContext(Context context) {
    applicationContext = context;
  }
}
