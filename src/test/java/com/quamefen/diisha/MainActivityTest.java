/*
 * Drives MainActivity under Robolectric with the real direction names and the "MyPref"
 * preferences. The tests cover the English default and the Khatra start on launch, and a full
 * round trip through Main2Activity. They also check that a Khatra result or a cancelled settings
 * request changes nothing. Started activities are only recorded, so results are handed back with
 * receiveResult.
 */
package com.quamefen.diisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Copies every adapter item in order, so assertions compare exactly what the list shows.
     */
    private static List<String> names(MainActivity activity) {
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.list)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add((String) adapter.getItem(i));
        }
        return names;
    }

    private static SharedPreferences pref() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    @Test
    public void startListsEnglishNamesAndOpensKhatra() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(Arrays.asList("North", "North East", "East", "South East", "South", "South West",
                "West", "North West"), names(activity));
        assertEquals(Khatra.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languageSavedInSettingsIsKeptAndShown() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity main = shadowOf(activity);
        // Drains the Khatra intent started in onCreate, so the next call returns the settings
        // request.
        main.getNextStartedActivity();
        activity.findViewById(R.id.settings).performClick();
        Intent request = main.getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), request.getComponent().getClassName());

        Main2Activity settings = Robolectric.buildActivity(Main2Activity.class, request).setup().get();
        Spinner spinner = settings.findViewById(R.id.spinner);
        // Index 2 is expected to be Tamil. Idling the main looper lets the posted selection
        // callback run before Save is pressed.
        spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.save).performClick();
        ShadowActivity result = shadowOf(settings);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals("தமிழ்", result.getResultIntent().getStringExtra("Language"));

        // Passing the original request intent gives MainActivity the SETTINGS request code, the
        // only branch that saves and redraws.
        main.receiveResult(request, result.getResultCode(), result.getResultIntent());
        assertEquals("தமிழ்", pref().getString("Language", null));
        assertEquals("வடக்கு", names(activity).get(0));
        // A fresh MainActivity must read Tamil back from preferences and show the same names.
        assertEquals(names(activity), names(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void khatraResultAndCancelledSettingsChangeNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity main = shadowOf(activity);
        Intent khatra = main.getNextStartedActivity();
        // RESULT_OK under the KHATRA code must be ignored. The cancelled settings result carries
        // null data, which is never read because the resultCode check fails first.
        main.receiveResult(khatra, Activity.RESULT_OK, new Intent());
        activity.findViewById(R.id.settings).performClick();
        main.receiveResult(main.getNextStartedActivity(), Activity.RESULT_CANCELED, null);

        assertFalse(pref().contains("Language"));
        assertEquals("North", names(activity).get(0));
    }
}
