/*
 * Launches MainActivity twice under Robolectric and checks the bridge WebView URL after each
 * launch.
 */
package com.bradarix.washgo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void launchLoadsLocalhostAgainOnSecondLaunch() {
    // The second pass checks that a repeat launch still loads the same URL as the first.
    for (int i = 0; i < 2; i++) {
      MainActivity activity = Robolectric.setupActivity(MainActivity.class);
      assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
    }
  }
}
