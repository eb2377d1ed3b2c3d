/*
 * Robolectric tests for MainActivity and its MainFragment: translating, the history and favorite
 * tables, swap, clear, layout style, text sizes, speech, voice input, copy, share, the download
 * card and rows returned from history. StandInServer is started once for the whole class, and each
 * test clears the DatabaseManager and TranslateClient singletons. start() stores the translation
 * direction, builds the activity, runs 600 ms of looper time and then takes the fragment. send()
 * and waitUntil() drive a translation to completion, and rows() flattens table contents into one
 * string for exact comparison.
 */
package com.welvelia.koentranslator.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.DatabaseManager;
import app.history.ui.SpeakableTextAdapter;
import app.translate.api.TranslateClient;
import app.util.AppSettings;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** The main screen: send, swap, clear, style, speak, voice, copy, share, favorite. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept so a test can recreate the activity the same way a rotation does.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MainFragment fragment;

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void resetSingletons() {
        // Both hold the first context they were given; each test has a new application.
        DatabaseManager.instance = null;
        TranslateClient.instance = null;
    }

    /** Starts the main screen; koreanInput stores the direction first, as a swap would. */
    private void start(boolean koreanInput, Intent intent) {
        // TypeTranslate holds the opposite of koreanInput: false means Korean input and true means
        // English input, which matches what the swap test stores.
        AppSettings.putBooleanPref(RuntimeEnvironment.getApplication(), "TypeTranslate", !koreanInput);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // The 600 ms of looper time lets delayed work from setup run before mainFragment is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        fragment = activity.mainFragment;
    }

    private void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of 25 ms, about 10 seconds. Unlike the other wait loops, this one fails
        // the test if the condition never holds.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private void send(String text) throws InterruptedException {
        fragment.editText.setText(text);
        // The result is cleared first, so a leftover result cannot pass for a new translation.
        fragment.textView.setText("");
        fragment.sendButton.performClick();
        waitUntil(() -> fragment.translateProgress.getVisibility() == View.GONE);
    }

    /** Rows of a table as "Original|Translated|Type[|TransType]", read through the app's database helper. */
    private String rows(String table, String... columns) throws InterruptedException {
        // The sleep and idle give the app's write, made after translating, time to land before the
        // table is read.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        SQLiteDatabase db = DatabaseManager.getInstance(activity).helper.getReadableDatabase();
        StringBuilder out = new StringBuilder();
        // Ordering by Id keeps rows in insertion order. Columns are joined with | and each row
        // ends with ;, so an empty table gives "".
        try (Cursor cursor = db.query(table, columns, null, null, null, null, "Id")) {
            while (cursor.moveToNext()) {
                for (int i = 0; i < columns.length; i++) {
                    out.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                out.append(";");
            }
        }
        db.close();
        return out.toString();
    }

    private String[] historyColumns() {
        return new String[]{"Original", "Translated", "Type", "TransType"};
    }

    @Test
    public void sendShowsWebTranslationSavesItAndRepeatComesFromHistory() throws Exception {
        start(true, null);
        send("미안합니다");
        assertEquals("sorry", fragment.textView.getText().toString());
        // One history row with TransType 0; with HelpType 1 the same send stores 1 instead.
        assertEquals("미안합니다|sorry|ko|0;", rows("History", historyColumns()));

        SQLiteDatabase db = DatabaseManager.getInstance(activity).helper.getWritableDatabase();
        // The stored translation is rewritten, so the repeat shows whether the second send read it
        // back from History instead of translating again.
        db.execSQL("UPDATE History SET Translated = 'sorry (stored)'");
        db.close();
        send("미안합니다");
        assertEquals("sorry (stored)", fragment.textView.getText().toString());
    }

    @Test
    public void helpTypeOneTranslatesThroughTranslateClient() throws Exception {
        AppSettings.putLongPref(RuntimeEnvironment.getApplication(), "HelpType", 1L);
        start(true, null);
        send("미안합니다");
        assertEquals("sorry", fragment.textView.getText().toString());
        assertEquals("미안합니다|sorry|ko|1;", rows("History", historyColumns()));
    }

    @Test
    public void dictionaryResultShowsRowsAndATapCopiesOne() throws Exception {
        start(true, null);
        send("감사합니다");
        // A dictionary result hides the single-result text, though it still takes its space, and
        // shows the list of rows.
        assertEquals(View.INVISIBLE, fragment.textView.getVisibility());
        RecyclerView list = fragment.recyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        // A RecyclerView creates its child rows only during layout, so the list is given an exact
        // 600 by 800 size and laid out to make the rows exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
        ArrayList<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.translate_tv)).getText().toString());
        }
        assertEquals(Arrays.asList("thank you", "thanks"), shown);

        // Tapping the second row copies its text and shows the copied toast.
        list.getChildAt(1).performClick();
        assertEquals("thanks", clipboardText());
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        // A second row's speaker, tapped before the first row's engine is ready, shuts that
        // engine down and gives the first row its icon back; only the second row is spoken.
        SpeakableTextAdapter adapter = (SpeakableTextAdapter) list.getAdapter();
        View firstIcon = list.getChildAt(0).findViewById(R.id.volume_img);
        firstIcon.performClick();
        // adapter.tts holds the engine created by the first icon tap, before it is replaced.
        TextToSpeech firstEngine = adapter.tts;
        list.getChildAt(1).findViewById(R.id.volume_img).performClick();
        assertTrue(shadowOf(firstEngine).isShutdown());
        assertEquals(View.VISIBLE, firstIcon.getVisibility());
        // Locale.US is made available so the language check passes when each engine reports ready.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        // The shut-down first engine reports ready late and speaks nothing.
        shadowOf(firstEngine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(null, shadowOf(adapter.tts).getLastSpokenText());
        // Only the second engine's init speaks, and it also hides that row's progress bar.
        shadowOf(adapter.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("thanks", shadowOf(adapter.tts).getLastSpokenText());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void swapMovesResultIntoInputAndFlipsTitles() throws Exception {
        start(true, null);
        // With Korean input, the title shows the string R.string.vietnamese.
        assertEquals(activity.getString(R.string.vietnamese), activity.textView1.getText().toString());
        send("미안합니다");
        // Swap moves the result into the input, clears the result, flips both card titles and the
        // toolbar title, and stores TypeTranslate as true.
        activity.findViewById(R.id.swap_layout).performClick();
        assertEquals("sorry", fragment.editText.getText().toString());
        assertEquals("", fragment.textView.getText().toString());
        assertEquals(activity.getString(R.string.english), fragment.cardTitleTV1.getText().toString());
        assertEquals(activity.getString(R.string.vietnamese), fragment.cardTitleTV2.getText().toString());
        assertEquals(activity.getString(R.string.english), activity.textView1.getText().toString());
        assertTrue(AppSettings.getBooleanPref(activity, "TypeTranslate", false));
    }

    @Test
    public void sendIgnoresEmptyInput() throws Exception {
        start(true, null);
        // Sending empty input never shows progress and writes no history row.
        fragment.sendButton.performClick();
        assertEquals(View.GONE, fragment.translateProgress.getVisibility());
        assertEquals("", fragment.textView.getText().toString());
        assertEquals("", rows("History", historyColumns()));
    }

    @Test
    public void closeButtonClearsBothSides() throws Exception {
        // The edit and text extras fill the input and the result; start(false) selects English
        // input.
        start(false, new Intent().putExtra("edit", "hello").putExtra("text", "안녕하세요"));
        assertEquals("안녕하세요", fragment.textView.getText().toString());
        fragment.closeButton.performClick();
        assertEquals("", fragment.editText.getText().toString());
        assertEquals("", fragment.textView.getText().toString());
        // Once both sides are empty, the close button hides itself.
        assertEquals(View.GONE, fragment.closeButton.getVisibility());
    }

    @Test
    public void styleImageSwitchesLayoutAndKeepsText() throws Exception {
        start(false, new Intent().putExtra("edit", "hello").putExtra("text", "안녕하세요"));
        // The fragment's root is a LinearLayout whose orientation encodes the style.
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) fragment.getView()).getOrientation());
        activity.styleImage.performClick();
        // The style switch replaces the fragment, and the idle lets that replacement complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        MainFragment rebuilt = activity.mainFragment;
        assertTrue(rebuilt != fragment);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) rebuilt.getView()).getOrientation());
        assertEquals("hello", rebuilt.editText.getText().toString());
        assertEquals("안녕하세요", rebuilt.textView.getText().toString());
        // The new style is stored as AppStyle false.
        assertTrue(!AppSettings.getBooleanPref(activity, "AppStyle", true));
    }

    @Test
    public void settingsResultAppliesTextSizes() throws Exception {
        start(false, null);
        AppSettings.putIntPref(activity, "InputSize", 24);
        AppSettings.putIntPref(activity, "TransSize", 30);
        // Request 99 with RESULT_OK makes the activity read the stored sizes again. They are in
        // sp, so the pixel size is sp times scaledDensity, for example 24 × 2.0 = 48 px.
        activity.onActivityResult(99, Activity.RESULT_OK, null);
        float density = activity.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(24 * density, fragment.editText.getTextSize(), 0.01);
        assertEquals(30 * density, fragment.textView.getTextSize(), 0.01);
    }

    @Test
    public void backOffersRatingThenExits() throws Exception {
        start(false, null);
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // In this fresh application RatingClick is unset, so the exit dialog offers the rate
        // button, unlike the drawer test in LaunchTest.
        assertEquals(activity.getString(R.string.rate), dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // The positive button finishes the activity once the looper runs the posted click.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void speakersReadEachSideInItsLanguageOrOfferVoiceData() throws Exception {
        start(false, new Intent().putExtra("edit", "hello").putExtra("text", "안녕하세요"));
        // Only Korean is made available, so the result side can speak but the English side cannot.
        ShadowTextToSpeech.addLanguageAvailability(Locale.KOREA);
        fragment.volumeButton2.performClick();
        // The engine reports ready, as Android's would once bound.
        shadowOf(fragment.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("안녕하세요", shadowOf(fragment.tts).getLastSpokenText());
        assertEquals(View.GONE, fragment.progressBar2.getVisibility());

        // No English voice installed: the language-not-supported dialog, nothing spoken. The
        // engine the first speaker made is shut down.
        TextToSpeech first = fragment.tts;
        // The first speaker replaces the engine: the earlier one is shut down and a new one is
        // created.
        fragment.volumeButton1.performClick();
        assertTrue(shadowOf(first).isShutdown());
        shadowOf(fragment.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(null, shadowOf(fragment.tts).getLastSpokenText());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void copyAndShareTheResult() throws Exception {
        start(false, new Intent().putExtra("edit", "hello").putExtra("text", "안녕하세요"));
        // The second copy button copies the result side.
        fragment.copyButton2.performClick();
        assertEquals("안녕하세요", clipboardText());
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        // Share sends the result text in a plain ACTION_SEND intent.
        fragment.shareButton.performClick();
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("안녕하세요", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favoriteButtonStoresThePair() throws Exception {
        start(false, new Intent().putExtra("edit", "hello").putExtra("text", "안녕하세요"));
        // Storing the favorite finishes later, so the test waits for the toast before reading the
        // table.
        fragment.favoriteButton.performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.added_to_favorite), ShadowToast.getTextOfLatestToast());
        // Type en is stored for English input.
        assertEquals("hello|안녕하세요|en;", rows("Favorite", "Original", "Translated", "Type"));
    }

    @Test
    public void voiceInputAsksInTheInputLanguageAndSetsThenAppends() throws Exception {
        start(false, null);
        // The microphone starts speech recognition in the input language, en_US here for English
        // input.
        fragment.microButton.performClick();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        assertEquals("en_US", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // Each result offers two alternatives, and only the first is used. The first result sets
        // the text and the second is appended, so "good " plus "morning" gives "good morning".
        for (String heard : new String[]{"good ", "morning"}) {
            Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                    new ArrayList<>(Arrays.asList(heard, "other")));
            shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, result);
        }
        assertEquals("good morning", fragment.editText.getText().toString());
    }

    @Test
    public void downloadCardShowsWhileDownloadingAndHidesOnSuccess() {
        // The download flag is stored before start, so the card shows from the first frame.
        AppSettings.putBooleanPref(RuntimeEnvironment.getApplication(), "DownloadingLanguage", true);
        start(false, null);
        assertEquals(View.VISIBLE, activity.downloadCardView.getVisibility());
        // A rotation keeps the card, since the download goes on.
        activity = controller.recreate().get();
        assertEquals(View.VISIBLE, activity.downloadCardView.getVisibility());
        // The success broadcast hides the card, sets ModelDownload and clears DownloadingLanguage.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("download_success"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.downloadCardView.getVisibility());
        assertTrue(AppSettings.getBooleanPref(activity, "ModelDownload", false));
        assertFalse(AppSettings.getBooleanPref(activity, "DownloadingLanguage", true));
    }

    @Test
    public void rowChosenInHistoryFillsTheScreenWithItsDirection() {
        start(false, null);
        // 1995 is the request code the drawer uses for History and Favorite. A type of false fills
        // both sides and switches the screen to Korean input.
        activity.onActivityResult(1995, Activity.RESULT_OK, new Intent()
                .putExtra("original", "눈").putExtra("translated", "snow").putExtra("type", false));
        assertEquals("눈", fragment.editText.getText().toString());
        assertEquals("snow", fragment.textView.getText().toString());
        assertFalse(AppSettings.getBooleanPref(activity, "TypeTranslate", true));
        assertEquals(activity.getString(R.string.vietnamese), fragment.cardTitleTV1.getText().toString());
    }

    private String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; this throws if nothing was copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
