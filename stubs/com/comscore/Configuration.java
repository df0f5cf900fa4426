// Stand-in for the Comscore analytics SDK (com.comscore:android-analytics runs on a native library built for phones):
// the publishers that measurement reports to.
package com.comscore;

import java.util.ArrayList;
import java.util.List;

public class Configuration {
  final List<PublisherConfiguration> clients = new ArrayList<>();
  int usagePropertiesAutoUpdateMode;

  public void addClient(PublisherConfiguration client) {
    clients.add(client);
  }

  public void setUsagePropertiesAutoUpdateMode(int mode) {
    usagePropertiesAutoUpdateMode = mode;
  }
}
