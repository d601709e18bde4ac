/*
 * Fills the about screen with the app name and this package's versionName after the prefix "版本 ",
 * and closes the screen from the back arrow.
 */
package com.lanrinex.woodenfish;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_version = findViewById(R.id.tv_version);
        tv_name.setText(R.string.app_name);
        try {
            // Looks up this app's own package with no flags; if the lookup fails, the trace is
            // printed and the version text stays as the layout set it.
            tv_version.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
