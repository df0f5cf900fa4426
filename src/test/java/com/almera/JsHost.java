package com.almera;

import android.app.Application;
import android.os.Looper;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

import io.invertase.firebase.app.ReactNativeFirebaseApp;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays React Native's part for the example and the tests: the app hands Firebase its context, the modules come from
 * AppPackage, and JavaScript calls their @ReactMethod methods by module and method name.
 */
public class JsHost {

  public final Map<String, NativeModule> modules = new HashMap<>();

  public JsHost(Application application) {
    // Runs before any module is created, as the app does at start.
    ReactNativeFirebaseApp.setApplicationContext(application);
    for (NativeModule module : new AppPackage().createNativeModules(new ReactApplicationContext(application))) {
      // Keyed by getName(), so a later module with the same name replaces an earlier one.
      modules.put(module.getName(), module);
    }
  }

  /**
   * Calls module.method with the arguments, adds a promise when the method takes one, runs the main looper and returns
   * the promise (null for a method without one).
   */
  public Settled call(String module, String method, Object... arguments) throws Exception {
    // An unknown module name gives null here, and the next line then throws NullPointerException
    // rather than NoSuchMethodException.
    NativeModule target = modules.get(module);
    // getMethods() lists public methods only. The first @ReactMethod with that name wins, so
    // overloads are not told apart.
    for (Method candidate : target.getClass().getMethods()) {
      if (candidate.getName().equals(method) && candidate.isAnnotationPresent(ReactMethod.class)) {
        // A promise is added only when the method takes more parameters than were given, and it
        // goes right after them. For example, generateNonce gets 8 arguments and its promise as
        // parameter 9.
        Settled promise = candidate.getParameterCount() > arguments.length ? new Settled() : null;
        // copyOf pads missing parameters with null, which fails for primitive parameters, and
        // silently drops extra arguments.
        Object[] all = Arrays.copyOf(arguments, candidate.getParameterCount());
        if (promise != null) all[arguments.length] = promise;
        candidate.invoke(target, all);
        // Runs work posted to the main thread, so promises settled there are settled before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
        return promise;
      }
    }
    throw new NoSuchMethodException(module + "." + method);
  }

  /** The message of the last line logged under the tag. */
  public static String lastLog(String tag) {
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
    // Throws IndexOutOfBoundsException when nothing was logged under the tag.
    return logs.get(logs.size() - 1).msg;
  }

  /** The promise as JavaScript sees it settle. */
  public static class Settled implements Promise {
    /**
     * Each resolve or reject overwrites the earlier outcome, so a second settle is not caught.
     */
    public String state = "pending";
    public Object value;
    public String code;

    @Override
    public void resolve(Object value) {
      state = "resolved";
      this.value = value;
    }

    @Override
    public void reject(String code, String message) {
      state = "rejected";
      this.code = code;
      value = message;
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
      // The throwable is folded into the message text.
      reject(code, message + " (" + throwable + ")");
    }

    @Override
    public void reject(String code, WritableMap userInfo) {
      state = "rejected";
      this.code = code;
      value = userInfo;
    }

    @Override
    public String toString() {
      // The tests compare against this text, for example "rejected PREBID_ERROR {description=...,
      // status=false}" or "resolved null".
      return state + (code == null ? " " : " " + code + " ") + value;
    }
  }
}
