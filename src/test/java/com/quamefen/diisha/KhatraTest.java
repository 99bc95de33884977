/*
 * Checks that pressing OK on the Khatra screen finishes it with RESULT_OK.
 */
package com.quamefen.diisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KhatraTest {

    @Test
    public void okClosesWithResultOk() {
        Khatra khatra = Robolectric.buildActivity(Khatra.class).setup().get();
        // performClick runs the button's click listener at once, so finishing can be checked right
        // after.
        khatra.findViewById(R.id.ok).performClick();

        assertTrue(khatra.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(khatra).getResultCode());
    }
}
