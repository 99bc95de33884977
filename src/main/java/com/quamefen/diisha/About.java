/*
 * Shows one information page. The "what" extra from the starting intent becomes the title text and
 * also picks the page the WebView loads: a local bundled HTML file for three of the choices and a
 * remote web form for the fourth.
 */
package com.quamefen.diisha;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

public class About extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        TextView meView = findViewById(R.id.textView3);
        WebView mebView = findViewById(R.id.web);
        WebSettings webSettings = mebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        String me = getIntent().getStringExtra("what");
        meView.setText(me);
        // Each case must match one of the list texts in Main2Activity exactly. Any other value
        // still sets the title but leaves the WebView blank.
        switch(me){
            case "About": mebView.loadUrl("file:///android_asset/about.html");
                          break;
            case "Privacy Policy" : mebView.loadUrl("file:///android_asset/privacy_policy.html");
                                    break;
            case "Terms And Conditions" : mebView.loadUrl("file:///android_asset/terms_and_conditions.html");
                                          break;
            case "FeedBack" : mebView.loadUrl("https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=sf_link");

        }

    }
}
