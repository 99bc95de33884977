/*
 * Shows a static layout and closes when Clicks is called. The result is set to RESULT_OK up front,
 * so the caller receives RESULT_OK whether the screen closes through Clicks or through Back.
 */
package com.quamefen.diisha;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Khatra extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khatra);
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
    }
    public void Clicks(View view){
        finish();
    }

}
