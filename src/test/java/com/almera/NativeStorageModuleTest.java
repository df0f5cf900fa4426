/*
 * Checks that NativeStorage returns the deep link saved under weatherAlertNotificationKey in the
 * MyPrefs preferences, and that once it is cleared, a fetch still resolves, with null.
 */
package com.almera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeStorageModuleTest {

  @Test
  public void fetchesClearsThenFetchesNoDeeplink() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    JsHost host = new JsHost(application);
    // commit() completes the write before the module is called.
    application.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
        .putString("weatherAlertNotificationKey", "app://alert/1").commit();

    assertEquals("app://alert/1", host.call("NativeStorage", "fetchStoredDeeplink").value);
    host.call("NativeStorage", "clearStoredDeeplink");
    JsHost.Settled cleared = host.call("NativeStorage", "fetchStoredDeeplink");
    assertEquals("resolved", cleared.state);
    // A cleared link resolves to null rather than rejecting.
    assertNull(cleared.value);
  }
}
