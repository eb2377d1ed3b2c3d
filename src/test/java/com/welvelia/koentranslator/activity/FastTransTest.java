/*
 * Opens FastTransActivity with an ACTION_PROCESS_TEXT intent, as another app sends for selected
 * text, and polls resultText until the translation from StandInServer arrives. The tests check
 * that the detected language sets fromEnglish, and that the speak, copy and favorite buttons act
 * on the result. They also check that FastTransErrorFallbackListener still sends the text when
 * identification fails.
 */
package com.welvelia.koentranslator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import app.ui.listener.FastTransErrorFallbackListener;

import com.welvelia.koentranslator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import standin.StandInServer;

/** Text selected in another app: identified, turned the right way, and translated. */
@RunWith(RobolectricTestRunner.class)
public class FastTransTest {
    @Before
    public void startServer() throws Exception {
        // Runs before every test, not once per class.
        StandInServer.start();
    }

    private static FastTransActivity open(String text) {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .setClass(RuntimeEnvironment.getApplication(), FastTransActivity.class);
        // With null text no extra is added, so the activity starts without any text; the fallback
        // test relies on this.
        if (text != null) {
            intent.putExtra(Intent.EXTRA_PROCESS_TEXT, text);
        }
        return Robolectric.buildActivity(FastTransActivity.class, intent).setup().get();
    }

    private static String waitForResult(FastTransActivity activity) throws InterruptedException {
        // Polls up to 200 times at 50 ms, about 10 seconds, and returns the text even if it is
        // still empty, so the assertion reports it.
        for (int i = 0; i < 200 && activity.resultText.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return activity.resultText;
    }

    @Test
    public void koreanTextIsTranslatedToEnglishWithTheDirectionSwapped() throws Exception {
        FastTransActivity activity = open("나쁜");
        assertEquals("bad", waitForResult(activity));
        // Korean input clears fromEnglish, while the edit box keeps the selected text as it
        // arrived.
        assertFalse(activity.fromEnglish);
        assertEquals("나쁜", activity.editText.getText().toString());
    }

    @Test
    public void englishTextIsTranslatedToKorean() throws Exception {
        FastTransActivity activity = open("bad");
        assertEquals("나쁜", waitForResult(activity));
        assertTrue(activity.fromEnglish);
    }

    @Test
    public void resultIsSpokenCopiedAndSavedAsFavorite() throws Exception {
        FastTransActivity activity = open("bad");
        waitForResult(activity);
        // Korean is declared available to the shadow engine before the button press creates the
        // engine and before it is initialised.
        ShadowTextToSpeech.addLanguageAvailability(Locale.KOREA);
        activity.findViewById(R.id.volume_button_2).performClick();
        // The shadow engine does not call its init listener itself, so the test reports SUCCESS,
        // after which the result must have been spoken.
        shadowOf(activity.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("나쁜", shadowOf(activity.tts).getLastSpokenText());
        TextToSpeech first = activity.tts;
        activity.findViewById(R.id.volume_button_1).performClick();
        // Pressing the other speaker button shut down the engine created for the first press.
        assertTrue(shadowOf(first).isShutdown());
        activity.findViewById(R.id.copy_button_2).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("나쁜", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.findViewById(R.id.favorite_button).performClick();
        // Polls up to 100 times at 50 ms until the favorite toast appears, since the toast follows
        // the save.
        for (int i = 0; i < 100 && !activity.getString(R.string.added_to_favorite).equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(activity.getString(R.string.added_to_favorite), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedIdentificationStillSendsTheText() throws Exception {
        FastTransActivity activity = open(null);
        // The fallback listener is called directly with a failure and the text "bad", which must
        // still be translated.
        new FastTransErrorFallbackListener(activity, "bad").onFailure(new Exception("no model"));
        assertEquals("나쁜", waitForResult(activity));
    }
}
