/*
 * Settings screen with a language spinner and a list of info pages. The spinner starts on the
 * language saved under "Language" in the MyPref preferences, or on English when none is saved.
 * Saved hands the currently chosen language back to the caller as the activity result. Tapping a
 * list item opens About with that item's text.
 */
package com.quamefen.diisha;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;

public class Main2Activity extends AppCompatActivity {
    SharedPreferences pref;
    /**
     * Used only to choose the spinner's starting entry.
     */
    String  myString;
    String language = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        Spinner spinner = findViewById(R.id.spinner);
        ListView listView = findViewById(R.id.list);
        final ArrayList<String> categories = new ArrayList<>();
        final ArrayList<String> categoriesP = new ArrayList<>();
        // These texts match the LANGUAGES rows seeded by GetDBClass character for character, and
        // getDisha needs that for its exact text lookup. The spinner order differs from the
        // database id order, so a spinner position is not a language id.
        categories.add("मराठी");
        categories.add("हिन्दी");
        categories.add("தமிழ்");
        categories.add("ಕನ್ನಡ");
        categories.add("বাংলা");
        categories.add("తెలుగు");
        categories.add("ਪੰਜਾਬੀ");
        categories.add("اُردُو‎");
        categories.add("English");
        categories.add("संस्कृतम्");
        // Each text is sent to About as the "what" extra and must match one of its switch cases
        // exactly.
        categoriesP.add("Privacy Policy");
        categoriesP.add("Terms And Conditions");
        categoriesP.add("FeedBack");
        categoriesP.add("About");
        if (pref.contains("Language")) {
            myString = pref.getString("Language", null);
            language = pref.getString("Language", null);
        }
        else{
            myString = "English";
            language = "English";
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categories);
        ArrayAdapter<String> dataAdapterP = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categoriesP);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        listView.setAdapter(dataAdapterP);
        // getPosition returns the index of the text in the list, for example 8 for English here. A
        // saved text that is not in the list gives -1.
        int spinnerPosition = dataAdapter.getPosition(myString);
        spinner.setSelection(spinnerPosition);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int posit, long id) {
                Intent busIntent = new Intent(getApplicationContext(), About.class);
                busIntent.putExtra("what", categoriesP.get(posit));
                startActivity(busIntent);
            }
        });
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,int posit, long id) {
                // language only changes through this listener. Until the user picks an entry, it
                // holds the saved or default language.
                language = categories.get(posit);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }
    /**
     * Sets the result but does not finish the activity, so the caller receives it only when the
     * user leaves this screen. Pressing Saved again replaces the earlier result with the current
     * language.
     */
    public void Saved(View view) throws InterruptedException {
        Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_LONG).show();
        Intent intent = new Intent();
        intent.putExtra("Language", language);
        setResult(RESULT_OK, intent);
    }
}
