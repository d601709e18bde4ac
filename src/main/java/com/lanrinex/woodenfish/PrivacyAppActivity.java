/*
 * Shows one of two bundled HTML pages in a WebView under a matching title, chosen by the "type"
 * extra, with a back arrow that closes the screen.
 */
package com.lanrinex.woodenfish;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the user agreement (extra "type" 1) or the privacy policy (type 2).
 */
public class PrivacyAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_ui);
        TextView tv_title = findViewById(R.id.tv_title);
        WebView webView = findViewById(R.id.webView);
        // A missing extra counts as 1; any value other than 1, not only 2, shows the privacy
        // policy.
        if (getIntent().getIntExtra("type", 1) == 1) {
            tv_title.setText("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        } else {
            tv_title.setText("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
