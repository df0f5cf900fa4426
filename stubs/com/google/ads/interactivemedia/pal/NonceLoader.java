// Stand-in for Google's Programmatic Access Library (play-services-pal, an ad service served only by Google's repository):
// makes a nonce from the request's values and the storage consent, as URL-safe Base64, in an already completed Task
// (play-services-tasks); an empty descriptionURL fails the task.
package com.google.ads.interactivemedia.pal;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class NonceLoader {
  private final ConsentSettings consentSettings;

  /**
   * The context goes unused here, while PAL's loader needs it.
   */
  public NonceLoader(Context context, ConsentSettings consentSettings) {
    this.consentSettings = consentSettings;
  }

  public Task<NonceManager> loadNonceManager(NonceRequest request) {
    Object descriptionUrl = request.values.get("descriptionURL");
    if (descriptionUrl == null || descriptionUrl.toString().isEmpty()) {
      return Tasks.forException(new IllegalArgumentException("descriptionURL is empty"));
    }
    String values = request.values + " allowStorage=" + consentSettings.allowStorage;
    return Tasks.forResult(new NonceManager(
        Base64.getUrlEncoder().withoutPadding().encodeToString(values.getBytes(StandardCharsets.UTF_8))));
  }
}
