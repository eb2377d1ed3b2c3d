package com.welvelia.koentranslator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import app.data.tasks.SaveHistoryTask;
import app.db.DatabaseManager;
import app.ui.listener.MainInterstitialListener;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welvelia.koentranslator.fragment.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The interstitial pacing of MainActivity.onActionPerformed with the ads stand-in, which never
 * fills. The text sent is in History, so each translation that runs shows it without a server.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPacingTest {
    private static final String TEXT = "good morning";
    private static final String TRANSLATION = "좋은 아침";

    private MainActivity activity;
    private MainFragment fragment;

    @Before
    public void start() throws Exception {
        // DatabaseManager keeps the first context it was given; each test has a new application.
        DatabaseManager.instance = null;
        // Seeds History with TEXT → TRANSLATION, so every send is answered from History. get()
        // waits until the row exists before the activity starts.
        new SaveHistoryTask(DatabaseManager.getInstance(RuntimeEnvironment.getApplication()), TEXT,
                TRANSLATION, "en", "0").execute().get();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the startup posts, including the ad loads that fail.
        shadowOf(Looper.getMainLooper()).idle();
        fragment = activity.mainFragment;
        fragment.editText.setText(TEXT);
    }

    /** Presses send and returns what the result view shows once the History lookup is done. */
    private String send() throws InterruptedException {
        fragment.textView.setText("");
        fragment.sendButton.performClick();
        // Polls up to 200 × 10 ms = 2 s for the lookup to fill the view.
        for (int i = 0; i < 200 && fragment.textView.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return fragment.textView.getText().toString();
    }

    @Test
    public void withNoInterstitialEverySendTranslatesAtOnce() throws Exception {
        // The banner failed to load and hid its container, and no interstitial is held.
        assertEquals(View.GONE, activity.adViewContainer.getVisibility());
        assertNull(activity.m_interstitialAd);
        // More sends than the pacing allows without an ad: each one is translated.
        for (int i = 1; i <= 5; i++) {
            assertEquals("send " + i, TRANSLATION, send());
        }
        assertNull(activity.m_interstitialAd);
        // Each send reloaded the hidden banner, and each reload replaced the failed one.
        assertEquals(1, activity.adViewContainer.getChildCount());
    }

    @Test
    public void aLoadedInterstitialTakesTheFourthSendAndTheTranslationFollowsItsDismissal() throws Exception {
        ShownAd ad = new ShownAd();
        // Wired to the activity's own listener, so a dismissal runs MainActivity's code.
        ad.setFullScreenContentCallback(new MainInterstitialListener(new MainActivity.InterstitialLoadCallback(activity)));
        activity.m_interstitialAd = ad;
        // As when a banner is showing: a hidden one would be reloaded, restarting the time window.
        activity.adViewContainer.setVisibility(View.VISIBLE);
        // Puts the last ad 31 000 ms in the past. With this setting the fourth send shows the ad,
        // not an earlier one.
        activity.lastAdTimeMillis = System.currentTimeMillis() - 31000;

        // The first three sends translate without showing the ad.
        for (int i = 1; i <= 3; i++) {
            assertEquals("send " + i, TRANSLATION, send());
        }
        assertEquals(0, ad.shows);

        fragment.textView.setText("");
        fragment.sendButton.performClick();
        // Only one idle here: show() is a no-op, so the translation must still be waiting when the
        // assertions below run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ad.shows);
        assertEquals("", fragment.textView.getText().toString());
        // Showing the ad resets actionCount to 0 and leaves adFrequency at 2.
        assertEquals(0, activity.actionCount);
        assertEquals(2, activity.adFrequency);

        // Delivered by hand, because ShownAd.show never calls the callback.
        ad.callback.onAdDismissedFullScreenContent();
        for (int i = 0; i < 200 && fragment.textView.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(TRANSLATION, fragment.textView.getText().toString());
        // The spent ad is dropped, and the stand-in has no other to load in its place.
        assertNull(activity.m_interstitialAd);
    }

    /** An interstitial that counts how often it is shown. */
    private static final class ShownAd extends InterstitialAd {
        /**
         * Kept so the test can deliver the dismissal itself.
         */
        FullScreenContentCallback callback;
        int shows;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        /**
         * Only counts. It shows nothing and fires no callback.
         */
        @Override
        public void show(Activity activity) {
            shows++;
        }
    }
}
