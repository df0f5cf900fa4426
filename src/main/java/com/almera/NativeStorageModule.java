package com.almera;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import io.invertase.firebase.app.ReactNativeFirebaseApp;

public class NativeStorageModule extends ReactContextBaseJavaModule {

  private static final String PREFERENCES_NAME = "NativeStorage";
  private final SharedPreferences sharedPreferences;

  public NativeStorageModule(ReactApplicationContext reactContext) {
    super(reactContext);
    // This private store is opened but never read here; the deeplink methods use "MyPrefs"
    // instead.
    sharedPreferences = reactContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  @ReactMethod
  public void fetchStoredDeeplink(Promise promise) {
    // Fetch the string value from SharedPreferences
    String storedDeeplink = ReactNativeFirebaseApp.getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            .getString("weatherAlertNotificationKey", null);

    // Resolve the promise with the fetched string
    promise.resolve(storedDeeplink);
  }

  @ReactMethod
  public void clearStoredDeeplink() {
    // Get an editor for the SharedPreferences
    SharedPreferences.Editor editor = ReactNativeFirebaseApp.getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit();

    // Remove the specific key-value pair
    editor.remove("weatherAlertNotificationKey");

    // Apply the changes asynchronously
    editor.apply();
  }

  @Override
  public String getName() {
    // Must stay equal to the bridge name JavaScript looks up.
    return "NativeStorage";
  }
}
