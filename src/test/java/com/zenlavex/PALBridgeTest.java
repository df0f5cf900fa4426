/*
 * Checks PALBridge's promises through JsHost. initializePAL should resolve a message naming the
 * consent it was given, and generateNonce should resolve a nonce once a loader exists.
 * generateNonce should reject with LOADER_NOT_INITIALIZED before initializePAL, and with
 * NONCE_ERROR when the load fails for an empty description URL.
 */
package com.zenlavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.almera.JsHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PALBridgeTest {

  private final JsHost host = new JsHost(RuntimeEnvironment.getApplication());

  private JsHost.Settled nonce(String descriptionUrl, String sessionId) throws Exception {
    // Only the description URL and session id vary across tests; the other six arguments stay
    // fixed.
    return host.call("PALBridge", "generateNonce", descriptionUrl, "ppid-1", sessionId, true, false, true, 360, 640);
  }

  @Test
  public void initializePALBuildsTheLoaderWithTheConsentAndReplacesIt() throws Exception {
    assertEquals("PAL initialized with consent: true", host.call("PALBridge", "initializePAL", true).value);
    Object withStorage = nonce("https://news.example.test/v", "s-1").value;
    assertEquals("PAL initialized with consent: false", host.call("PALBridge", "initializePAL", false).value);

    // Initializing again with consent false should replace the loader, so the same request gives a
    // different nonce from the one made with consent true.
    assertNotEquals(withStorage, nonce("https://news.example.test/v", "s-1").value);
  }

  @Test
  public void generateNonceResolvesTheNonceOfItsRequest() throws Exception {
    host.call("PALBridge", "initializePAL", true);
    JsHost.Settled first = nonce("https://news.example.test/v", "s-1");

    assertEquals("resolved", first.state);
    // The nonce is expected to be a nonempty run of letters, digits, underscores and hyphens.
    assertTrue(first.value.toString().matches("[A-Za-z0-9_-]+"));
    // A different session id is expected to change the nonce.
    assertNotEquals(first.value, nonce("https://news.example.test/v", "s-2").value);
  }

  @Test
  public void rejectsBeforeInitializePALAndWhenTheLoadFails() throws Exception {
    assertEquals("LOADER_NOT_INITIALIZED", nonce("https://news.example.test/v", "s-1").code);
    host.call("PALBridge", "initializePAL", true);
    // An empty description URL is expected to make the load fail with NONCE_ERROR.
    assertEquals("NONCE_ERROR", nonce("", "s-1").code);
  }
}
