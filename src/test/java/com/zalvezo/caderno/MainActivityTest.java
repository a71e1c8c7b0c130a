/*
 * Robolectric test that launches MainActivity and checks its WebView loaded the local start URL
 * and that the web asset is bundled.
 */
package com.zalvezo.caderno;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsAndLoadsWebPage() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Reads the URL recorded by Robolectric's WebView shadow.
        assertEquals("https://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        // Opening a missing asset throws IOException, failing the test; closing releases the
        // stream.
        activity.getAssets().open("public/index.html").close();
    }
}
