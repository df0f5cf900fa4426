/*
 * Checks that startComscore resolves with the ucfr it was given and that the start logged under
 * the tag Comscore names the publisher and carries the ucfr and fpid labels and the fixed cs_fpit,
 * cs_fpdm and cs_fpdt labels.
 */
package com.norreren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.almera.JsHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComscoreModuleTest {

  @Test
  public void startComscoreStartsMeasurementForThePublisherAndItsLabels() throws Exception {
    JsHost host = new JsHost(RuntimeEnvironment.getApplication());

    assertEquals("ucfr-9", host.call("Comscore", "startComscore", "ucfr-9", "fpid-9").value);
    // Reads only the latest Comscore line, the start logged by the call just made.
    String start = JsHost.lastLog("Comscore");
    // cs_fpdm and cs_fpdt are expected to hold the literal text *null.
    for (String expected : new String[] {"start", "publisherId=YOUR_PUBLISHER_ID", "cs_ucfr=ucfr-9", "cs_fpid=fpid-9",
        "cs_fpit=c", "cs_fpdm=*null", "cs_fpdt=*null"}) {
      assertTrue(start, start.contains(expected));
    }
  }
}
