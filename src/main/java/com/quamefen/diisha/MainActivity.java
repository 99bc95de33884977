package com.quamefen.diisha;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Launcher: lists the eight direction names of the saved language, opens the warning on start,
 * and stores the language that the settings screen returns.
 */
public class MainActivity extends AppCompatActivity {
    static final int KHATRA = 1;
    static final int SETTINGS = 2;
    SharedPreferences pref;
    GetDBClass db;
    ListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        db = new GetDBClass(this);
        listView = findViewById(R.id.list);
        show(pref.getString("Language", "English"));
        startActivityForResult(new Intent(getApplicationContext(), Khatra.class), KHATRA);
    }
    public void Settings(View view) {
        startActivityForResult(new Intent(getApplicationContext(), Main2Activity.class), SETTINGS);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Main2Activity returns the choice without saving it; it is kept here.
        if (requestCode == SETTINGS && resultCode == RESULT_OK) {
            String language = data.getStringExtra("Language");
            pref.edit().putString("Language", language).apply();
            show(language);
        }
    }
    private void show(String language) {
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, db.getDisha(language)));
    }
}
