/*
 * Entry screen that shows the launcher layout and forwards to MainActivity at once.
 */
package com.brarefen.fyc.fileTransmission;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dtx.iphonetbzs.R;

/**
 * The launcher: shows the app icon, then opens the main screen.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_launcher);
        startActivity(new Intent(this, MainActivity.class));
        // finish takes the launcher off the back stack, so pressing back on the main screen does
        // not return here.
        finish();
    }
}
