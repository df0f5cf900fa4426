// Stand-in for Google's Programmatic Access Library (play-services-pal, an ad service served only by Google's repository):
// holds the nonce made for one request.
package com.google.ads.interactivemedia.pal;

public final class NonceManager {
  private final String nonce;

  NonceManager(String nonce) {
    this.nonce = nonce;
  }

  /**
   * Only getNonce here; PAL's NonceManager also sends playback events.
   */
  public String getNonce() {
    return nonce;
  }
}
