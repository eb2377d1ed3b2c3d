/*
 * Displays the privacy policy in a WebView, with a progress bar for loading and an up arrow that
 * closes the screen. The page address comes from a string resource. PolicyWebChromeClient receives
 * this activity, which lets it reach the progress bar.
 */
package com.welvelia.koentranslator.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;

import app.ui.listener.BaseLocaleActivity;
import app.ui.listener.PolicyWebChromeClient;

import com.welvelia.koentranslator.R;

/**
 * Shows the privacy policy page bundled in the app's assets.
 */
public class PolicyActivity extends BaseLocaleActivity {

    // Hidden by PolicyWebChromeClient once the page has loaded.
    public ProgressBar mProgressBar;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.policy_title));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mProgressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.policy_webview);
        // The chrome client is set before loadUrl, so it receives progress for this load.
        webView.setWebChromeClient(new PolicyWebChromeClient(this));
        webView.loadUrl(getString(R.string.policy_url));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; other items take the default path.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
