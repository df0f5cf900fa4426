/*
 * Builds the five native modules that JavaScript calls, all on the same context, and declares no
 * view managers.
 */
package com.almera;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.norreren.ComscoreModule;
import com.selvirio.PrebidModule;
import com.zenlavex.ComscoreBridge;
import com.zenlavex.PALBridge;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registers the app's native modules with React Native; the app lists it among its packages.
 */
public class AppPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Arrays.asList gives a fixed-size list; JsHost keys modules by getName(), so if two modules
    // share a name, the later one in this list replaces the earlier.
    return Arrays.asList(
            new NativeStorageModule(reactContext),
            new ComscoreModule(reactContext),
            new ComscoreBridge(reactContext),
            new PrebidModule(reactContext),
            new PALBridge(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // No module draws its own view, so an empty immutable list is enough.
    return Collections.emptyList();
  }
}
