// Stand-in for the Comscore analytics SDK (com.comscore:android-analytics runs on a native library built for phones):
// keeps the publishers it is given and logs the start of measurement that it would send, under the tag "Comscore".
package com.comscore;

import android.content.Context;
import android.util.Log;

public final class Analytics {
  private static final Configuration configuration = new Configuration();

  private Analytics() {}

  public static Configuration getConfiguration() {
    return configuration;
  }

  public static void start(Context context) {
    for (PublisherConfiguration client : configuration.clients) {
      Log.i("Comscore", "start app=" + context.getPackageName() + " publisherId=" + client.publisherId
          + " persistentLabels=" + client.persistentLabels
          + " usagePropertiesAutoUpdateMode=" + configuration.usagePropertiesAutoUpdateMode);
    }
  }
}
