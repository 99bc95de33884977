/*
 * Checks, under Robolectric, that the About screen picked by the "what" extra shows that value as
 * its title and loads the matching page into its WebView. Each of the three bundled pages comes
 * from the app's assets, while "FeedBack" loads a web form address.
 */
package com.quamefen.diisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private static About open(String what) {
        // setup() takes the activity through create, start and resume, so the WebView has already
        // been given its URL when the test reads it.
        return Robolectric.buildActivity(About.class, new Intent().putExtra("what", what)).setup().get();
    }

    private static String loaded(About about) {
        return shadowOf((WebView) about.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void titleShowsItselfAndLoadsItsPage() throws Exception {
        String[][] pages = {{"About", "about.html"}, {"Privacy Policy", "privacy_policy.html"},
                {"Terms And Conditions", "terms_and_conditions.html"}};
        for (String[] page : pages) {
            About about = open(page[0]);
            assertEquals(page[0], ((TextView) about.findViewById(R.id.textView3)).getText().toString());
            assertEquals("file:///android_asset/" + page[1], loaded(about));
            // Opening the asset and reading one byte shows that the file exists and is not empty,
            // because read returns -1 only at end of stream.
            try (InputStream in = about.getAssets().open(page[1])) {
                assertTrue(in.read() != -1);
            }
        }
    }

    @Test
    public void feedBackLoadsTheForm() {
        assertTrue(loaded(open("FeedBack")).matches("https://.*/forms/.*viewform.*"));
    }
}
