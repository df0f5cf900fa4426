// Stand-in for the Comscore analytics SDK (com.comscore:android-analytics runs on a native library built for phones):
// video measurement; logs each play, pause and end that it would send, with the playback session, the metadata set at
// that moment and the configuration's labels, under the tag "Comscore".
package com.comscore.streaming;

import android.util.Log;

public class StreamingAnalytics {
  private final StreamingConfiguration configuration = new StreamingConfiguration();
  private int playbackSession;
  private AssetMetadata metadata;

  public void createPlaybackSession() {
    playbackSession++;
  }

  public StreamingConfiguration getConfiguration() {
    return configuration;
  }

  public void setMetadata(AssetMetadata metadata) {
    this.metadata = metadata;
  }

  public void notifyPlay() {
    send("play");
  }

  public void notifyPause() {
    send("pause");
  }

  public void notifyEnd() {
    send("end");
  }

  private void send(String event) {
    Log.i("Comscore", event + " playbackSession=" + playbackSession + " metadata=" + metadata
        + " labels=" + configuration.labels);
  }
}
