// Stand-in for Google's Programmatic Access Library (play-services-pal, an ad service served only by Google's repository):
// whether the user lets PAL store data.
package com.google.ads.interactivemedia.pal;

public final class ConsentSettings {
  final boolean allowStorage;

  private ConsentSettings(boolean allowStorage) {
    this.allowStorage = allowStorage;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private boolean allowStorage;

    public Builder allowStorage(boolean allowStorage) {
      this.allowStorage = allowStorage;
      return this;
    }

    public ConsentSettings build() {
      return new ConsentSettings(allowStorage);
    }
  }
}
