/*
 * Robolectric tests for two simple screens. The first clicks a row on MoreAppActivity and checks
 * it starts a store page through a market URI. The second checks that PolicyActivity loads the
 * bundled policy page into its WebView, that the page really exists in the assets, and that the
 * progress bar hides only when progress reaches 100.
 */
package com.welvelia.koentranslator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welvelia.koentranslator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppPolicyTest {

    @Test
    public void moreAppEntryOpensItsStorePage() {
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        // The row is clicked like a user tap; the activity is expected to start a view intent
        // rather than open the link inside the app.
        activity.findViewById(R.id.snip_tool_layout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.sniptool", intent.getDataString());
    }

    @Test
    public void policyPageLoadsFromAssetsAndHidesProgressAt100() throws Exception {
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        String url = shadowOf(activity.webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/policy.html", url);
        // Removing the asset URL prefix leaves the asset path, here policy.html, which
        // AssetManager opens directly; this fails if the page is not packaged.
        try (InputStream page = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
            // The \A delimiter makes the Scanner read the whole stream as one token.
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("Privacy policy"));
        }
        // The chrome client is called by hand at the boundary: at 99 the bar stays visible and at
        // 100 it is hidden.
        shadowOf(activity.webView).getWebChromeClient().onProgressChanged(activity.webView, 99);
        assertEquals(View.VISIBLE, activity.mProgressBar.getVisibility());
        shadowOf(activity.webView).getWebChromeClient().onProgressChanged(activity.webView, 100);
        assertEquals(View.GONE, activity.mProgressBar.getVisibility());
    }
}
