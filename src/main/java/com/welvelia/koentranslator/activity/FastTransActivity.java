/*
 * Runs a compact translate screen for text handed in by another app, and also for typed text.
 * onCreate wires the views, the banner ad and a language identifier, then starts identification of
 * the incoming text. The listeners built here receive this activity and drive its public methods:
 * translateText, initTranslator, showResult, saveTranslation and setEditTextContent. Those methods
 * share fromEnglish for direction and resultText for the shown output. At most one TextToSpeech
 * engine is held at a time, and it is shut down when replaced and in onDestroy.
 */
package com.welvelia.koentranslator.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.tasks.LoadTranslationTask;
import app.data.tasks.SaveFavoriteTask;
import app.data.tasks.SaveHistoryTask;
import app.data.tasks.TranslateTask;
import app.db.DatabaseManager;
import app.history.ui.CopyableTextAdapter;
import app.languageid.LanguageIdentifierOptions;
import app.translate.LanguagePair;
import app.translate.PreloadModelsContinuation;
import app.translate.Translator;
import app.ui.listener.BaseLocaleActivity;
import app.ui.listener.FastTransAdListener;
import app.ui.listener.FastTransCallbackListener;
import app.ui.listener.FastTransDownloadErrorListener;
import app.ui.listener.FastTransErrorFallbackListener;
import app.ui.listener.FastTransInputListener;
import app.ui.listener.FastTransSearchListener;
import app.ui.listener.FastTransTranslateListener;
import app.ui.listener.FastTransTtsFallbackListener;
import app.ui.listener.FastTransTtsInitListener;
import app.ui.listener.FavoriteAddedListener;
import app.ui.listener.TranslateResultListener;
import app.util.AppSettings;

import com.google.android.gms.internal.mlkit_language_id.EventLogger;
import com.google.mlkit.common.sdkinternal.WorkerThreadExecutor;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.mlkit.nl.languageid.LanguageIdentifierImpl;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;
import com.google.mlkit.nl.translate.TranslatorImpl;
import com.welvelia.koentranslator.R;

import java.util.ArrayList;

/**
 * Translates text selected in another app (ACTION_PROCESS_TEXT). The text's language is identified
 * first: Korean swaps the direction. Then it goes the way of the main screen: History lookup, the
 * web service, and the on-device translator.
 */
public class FastTransActivity extends BaseLocaleActivity implements View.OnClickListener {
    public EditText editText;
    public View sendButton;
    public View swapButton;
    public View volumeButton1;
    public View volumeButton2;
    public ProgressBar progressBar;
    public ProgressBar progressBar2;
    public ProgressBar translateProgress;
    public TextView resultTV;
    public TextView titleTV1;
    public TextView titleTV2;
    public RecyclerView recyclerView;
    public FrameLayout adViewContainer;
    public FrameLayout tempView;
    public AdView bannerAd;
    public TextToSpeech tts;
    /**
     * Built in onCreate; it is null until then.
     */
    public LanguageIdentifierImpl identifier;

    /** Direction of this screen: true translates English to Korean. */
    public boolean fromEnglish = true;

    /** The shown result, without the dictionary marker. */
    public String resultText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_trans);
        editText = findViewById(R.id.edit_text);
        sendButton = findViewById(R.id.send_button);
        swapButton = findViewById(R.id.swap_button);
        volumeButton1 = findViewById(R.id.volume_button_1);
        volumeButton2 = findViewById(R.id.volume_button_2);
        progressBar = findViewById(R.id.progress_bar);
        progressBar2 = findViewById(R.id.progress_bar_2);
        translateProgress = findViewById(R.id.translate_progress_bar);
        resultTV = findViewById(R.id.text_view);
        titleTV1 = findViewById(R.id.card_title_tv_1);
        titleTV2 = findViewById(R.id.card_title_tv_2);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adViewContainer = findViewById(R.id.adViewContainer);
        tempView = findViewById(R.id.my_temp_view);
        // Every button shares this activity as its click listener, and onClick tells them apart by
        // view id.
        for (int id : new int[] {R.id.send_button, R.id.swap_button, R.id.volume_button_1, R.id.volume_button_2,
                R.id.copy_button_1, R.id.copy_button_2, R.id.favorite_button}) {
            findViewById(id).setOnClickListener(this);
        }

        // The banner is made in code with the home unit id and a size from AppSettings. Its
        // listener is set before loadAd, so load events of this request reach it.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_home_id));
        bannerAd.setAdSize(AppSettings.getAdSize(this));
        adViewContainer.addView(bannerAd);
        bannerAd.setAdListener(new FastTransAdListener(this));
        bannerAd.loadAd(new AdRequest.Builder().build());

        EventLogger logger = new EventLogger();
        // One fresh event logger is shared by the factory and the native identifier, and the
        // identifier uses the default options.
        identifier = new LanguageIdentifierImpl.Factory(logger, new LanguageIdentificationJni(this, logger),
                new com.google.mlkit.common.sdkinternal.ExecutorSelector()).create(LanguageIdentifierOptions.DEFAULT);
        // Text selected in the other app arrives as EXTRA_PROCESS_TEXT. When it is missing or
        // empty, nothing is identified and the screen waits for typed input.
        CharSequence text = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
        if (text != null && text.length() > 0) {
            // Both listeners receive the selected text, so the failure path still has it to work
            // with.
            identifier.identifyLanguage(text.toString())
                    .addOnSuccessListener(new FastTransTranslateListener(this, text))
                    .addOnFailureListener(new FastTransErrorFallbackListener(this, text));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.send_button) {
            // Empty input starts nothing. Otherwise the progress bar shows and the stored
            // translations are searched first, with "en" or "ko" as the source code.
            if (!editText.getText().toString().isEmpty()) {
                translateProgress.setVisibility(View.VISIBLE);
                new LoadTranslationTask(DatabaseManager.getInstance(this), new FastTransInputListener(this),
                        editText.getText().toString(), fromEnglish ? "en" : "ko", "0").execute();
            }
        } else if (id == R.id.swap_button) {
            // Swapping flips the direction, moves the last result into the input and clears the
            // result. The previous output becomes the new text to translate.
            fromEnglish = !fromEnglish;
            titleTV1.setText(fromEnglish ? R.string.english : R.string.vietnamese);
            titleTV2.setText(fromEnglish ? R.string.vietnamese : R.string.english);
            setEditTextContent(resultText);
            showResult("");
        } else if (id == R.id.volume_button_1) {
            if (!editText.getText().toString().isEmpty()) {
                // The engine a speaker made before is shut down, dropping its pending init.
                if (tts != null) {
                    tts.shutdown();
                    progressBar2.setVisibility(View.GONE);
                    volumeButton2.setVisibility(View.VISIBLE);
                }
                // The spinner replaces this speaker button until the init listener reacts, and a
                // new engine is created on every press.
                progressBar.setVisibility(View.VISIBLE);
                volumeButton1.setVisibility(View.INVISIBLE);
                tts = new TextToSpeech(this, new FastTransTtsInitListener(this));
            }
        } else if (id == R.id.volume_button_2) {
            // The second speaker reads the result, so it needs a non-empty resultText rather than
            // input.
            if (!resultText.isEmpty()) {
                if (tts != null) {
                    tts.shutdown();
                    progressBar.setVisibility(View.GONE);
                    volumeButton1.setVisibility(View.VISIBLE);
                }
                progressBar2.setVisibility(View.VISIBLE);
                volumeButton2.setVisibility(View.INVISIBLE);
                tts = new TextToSpeech(this, new FastTransTtsFallbackListener(this));
            }
        } else if (id == R.id.copy_button_1 || id == R.id.copy_button_2) {
            // copy_button_1 copies the input and copy_button_2 copies the shown result. Empty text
            // gives no clip and no toast.
            String text = id == R.id.copy_button_1 ? editText.getText().toString() : resultText;
            if (!text.isEmpty()) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
                Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.favorite_button) {
            if (!resultText.isEmpty()) {
                // Nothing is saved before a result exists. The favorite stores the current input,
                // the result and the source code.
                new SaveFavoriteTask(DatabaseManager.getInstance(this), editText.getText().toString(), resultText,
                        fromEnglish ? "en" : "ko", new FavoriteAddedListener(this)).execute();
            }
        }
    }

    public void setEditTextContent(String text) {
        editText.setText(text);
        // The cursor is moved to the end of the new text.
        editText.setSelection(text.length());
    }

    /** Shows a result; a "###dict" result is shown as rows of terms. */
    public void showResult(String text) {
        translateProgress.setVisibility(View.GONE);
        // resultText drops the "\n###dict" marker, while text keeps it so the check below still
        // sees it. For example, "a\nb\n###dict" gives resultText "a\nb" and the two rows "a" and
        // "b".
        resultText = text.replace("\n###dict", "");
        resultTV.setText(resultText);
        // Each call first resets to the plain text view, so an earlier dictionary list is hidden
        // when a plain result follows.
        recyclerView.setVisibility(View.GONE);
        resultTV.setVisibility(View.VISIBLE);
        if (text.contains("\n###dict")) {
            ArrayList<String> rows = new ArrayList<>();
            for (String line : resultText.split("\n")) {
                // Blank lines, such as those from consecutive line breaks, are skipped, so every
                // row holds text.
                if (!line.isEmpty()) {
                    rows.add(line);
                }
            }
            recyclerView.setAdapter(new CopyableTextAdapter(this, rows, new FastTransCallbackListener(this), fromEnglish));
            recyclerView.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the text view's space in the layout.
            resultTV.setVisibility(View.INVISIBLE);
        }
    }

    public void saveTranslation(String service) {
        // Stores the current input and result with the source code and the given service label.
        new SaveHistoryTask(DatabaseManager.getInstance(this), editText.getText().toString(), resultText,
                fromEnglish ? "en" : "ko", service).execute();
    }

    /** Online through the web service (help type 2 keeps to the device), else on the device. */
    public void translateText() {
        // The web service needs both a network and a HelpType other than 2; a missing HelpType
        // reads as 0. If either condition fails, the device translator is used.
        if (AppSettings.isNetworkAvailable(this) && AppSettings.getLongPref(this, "HelpType", 0L) != 2L) {
            // The target is always the other language; for example, fromEnglish gives "en" to
            // "ko".
            new TranslateTask(editText.getText().toString(), getString(R.string.text2), fromEnglish ? "en" : "ko",
                    fromEnglish ? "ko" : "en", new FastTransSearchListener(this)).execute();
        } else {
            initTranslator();
        }
    }

    /** Translates on the device once the model is ready; it needs the downloaded Korean model. */
    public void initTranslator() {
        // The ModelDownload flag is false by default. Without it, the progress is hidden and an
        // error dialog is shown instead of translating.
        if (!AppSettings.getBooleanPref(this, "ModelDownload", false)) {
            translateProgress.setVisibility(View.GONE);
            AppSettings.showErrorDialog(this, getString(R.string.first_open));
            return;
        }
        // A new pair is built from the current direction on each call, and the translator follows
        // this activity's lifecycle as an observer.
        Translator translator = com.google.mlkit.MlKitClients.getTranslator(fromEnglish ? new LanguagePair("en", "ko", null) : new LanguagePair("ko", "en", null));
        getLifecycle().addObserver(translator);
        TranslatorImpl translatorImpl = (TranslatorImpl) translator;
        // The cast exposes the library load task. Models are preloaded on the worker thread only
        // after the library loads. Success hands the translator to TranslateResultListener, and a
        // failure in either step goes to FastTransDownloadErrorListener.
        translatorImpl.libraryLoadTask.continueWithTask(WorkerThreadExecutor.INSTANCE, new PreloadModelsContinuation(translatorImpl, TranslatorImpl.DOWNLOAD_CONDITIONS))
                .addOnSuccessListener(new TranslateResultListener(this, translator))
                .addOnFailureListener(new FastTransDownloadErrorListener(this));
    }

    @Override
    protected void onDestroy() {
        // Any speaker engine still held is shut down before the activity is destroyed.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }
}
