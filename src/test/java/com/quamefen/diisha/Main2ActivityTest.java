/*
 * Checks the settings screen. Its spinner opens on the language stored under "Language" in
 * "MyPref", or on English when none is stored. A click on a list entry starts About, passing that
 * entry's title as "what".
 */
package com.quamefen.diisha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    private static Main2Activity open() {
        return Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    @Test
    public void opensOnSavedLanguageOrEnglish() {
        assertEquals("English", ((Spinner) open().findViewById(R.id.spinner)).getSelectedItem());

        // commit writes synchronously, so the activity built on the next line reads the Kannada
        // value.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putString("Language", "ಕನ್ನಡ").commit();
        assertEquals("ಕನ್ನಡ", ((Spinner) open().findViewById(R.id.spinner)).getSelectedItem());
    }

    @Test
    public void entryClickOpensAboutWithItsTitle() {
        Main2Activity activity = open();
        ListView list = activity.findViewById(R.id.list);
        // Simulates a click at position 1, which must map to the terms entry.
        list.performItemClick(null, 1, 1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(About.class.getName(), started.getComponent().getClassName());
        assertEquals("Terms And Conditions", started.getStringExtra("what"));
    }
}
