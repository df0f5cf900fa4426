/*
 * Exposes a React Native bridge module that starts comScore analytics from JavaScript. The
 * constructor stores the React context in a static field, and startComscore later reads it, so a
 * module instance must be built before that method is called. The method registers a publisher
 * configuration that carries the caller's two values as persistent labels, starts the library and
 * resolves the promise with the first argument.
 */
package com.norreren;

import android.content.Context;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

import java.util.HashMap;

@ReactModule(name = ComscoreModule.NAME)
public class ComscoreModule extends ReactContextBaseJavaModule {

  public static final String NAME = "Comscore";
  /**
   * Static, so Analytics.start receives the context of the most recently constructed instance.
   */
  private static Context context;

  public ComscoreModule(ReactApplicationContext reactContext) {
    super(reactContext);
    context = reactContext;
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public void startComscore(String ucfr, String fpid, Promise promise) {
    HashMap<String, String> persistentLabels = new HashMap<>();
    persistentLabels.put("cs_ucfr", ucfr);
    persistentLabels.put("cs_fpid", fpid);
    persistentLabels.put("cs_fpit", "c");
    persistentLabels.put("cs_fpdm", "*null");
    persistentLabels.put("cs_fpdt", "*null");

    PublisherConfiguration publisherConfiguration = new PublisherConfiguration.Builder()
            .publisherId("YOUR_PUBLISHER_ID")
            .persistentLabels(persistentLabels)
            .build();

    Analytics.getConfiguration().addClient(publisherConfiguration);
    Analytics.getConfiguration().setUsagePropertiesAutoUpdateMode(20501);

    Analytics.start(context);

    promise.resolve(ucfr);
  }
}
