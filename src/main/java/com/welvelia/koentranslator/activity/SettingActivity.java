/*
 * Builds the settings screen in onCreate. It binds the views into public fields, preselects the
 * language and style spinners and the two size labels from stored preferences, and attaches
 * listener objects that each receive this activity. The downloaded-model query runs
 * asynchronously, and its success listener receives this activity, whose download widgets are
 * already bound by then. Ads are built last, once their container is bound. The banner is then
 * paused, resumed and destroyed with the activity's lifecycle, and each of those steps skips a
 * banner that was never created.
 */
package com.welvelia.koentranslator.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.content.Context;

import androidx.appcompat.app.ActionBar;

import app.translate.BaseTranslateModel;
import app.ui.listener.AppStyleSelectListener;
import app.ui.listener.BaseLocaleActivity;
import app.ui.listener.ImageAdjustHierarchyListener;
import app.ui.listener.LanguageDialogClickListener;
import app.ui.listener.LanguageSelectListener;
import app.ui.listener.SettingAdCallback;
import app.ui.listener.SettingAdListener;
import app.ui.listener.SettingBannerListener;
import app.ui.listener.SettingDownloadClickListener;
import app.ui.listener.SettingIgnoreFailureListener;
import app.ui.listener.SettingSupportedListener;
import app.ui.listener.ThemeDialogClickListener;
import app.ui.listener.TtsSettingsClickListener;
import app.util.AppSettings;
import mlkit.model.remote.RemoteModelManager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.welvelia.koentranslator.R;

/**
 * Settings screen: UI language, layout style, text sizes, the Korean offline model and a link to
 * the system text-to-speech settings. MainActivity opens it with request 99 and reads the result:
 * 99 when the style spinner fired, RESULT_OK when a text size changed.
 */
public class SettingActivity extends BaseLocaleActivity {

    /**
     * All fields are assigned in onCreate before any listener object that receives this activity
     * is created; adView stays null until loadAds creates it.
     */
    public RemoteModelManager modelManager;
    public LinearLayout downloadLayout;
    public Button downloadBtn;
    public ProgressBar downloadProgressBar;
    public TextView downloadingTV;
    public TextView supportedTV;
    /**
     * Position in the size_arr labels of the stored input size, as chosen by indexOfSize;
     * transSizeIndex holds the same for the translation size.
     */
    public int inputSizeIndex;
    public TextView inputSizeTV;
    public int transSizeIndex;
    public TextView transSizeTV;
    public FrameLayout adViewContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.setting_title));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        downloadLayout = findViewById(R.id.download_layout);
        downloadBtn = findViewById(R.id.download_btn);
        downloadProgressBar = findViewById(R.id.download_progress_bar);
        downloadingTV = findViewById(R.id.downloading_tv);
        supportedTV = findViewById(R.id.supported_tv);
        inputSizeTV = findViewById(R.id.input_size_tv);
        transSizeTV = findViewById(R.id.trans_size_tv);
        adViewContainer = findViewById(R.id.adViewContainer);

        // The language in use is read the way BaseLocaleActivity applies it; the listener ignores
        // a pick of that language, so the spinner's first selection does not restart the app.
        String language = getSharedPreferences("KO_EN_Translator", Context.MODE_PRIVATE).getString("Language", "en");
        Spinner languageSpinner = findViewById(R.id.spinner_language);
        ArrayAdapter<CharSequence> languageAdapter = ArrayAdapter.createFromResource(this,
                R.array.language_arr, android.R.layout.simple_spinner_item);
        languageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        languageSpinner.setAdapter(languageAdapter);
        // A stored "ko" selects the second entry; any other value, including the default "en",
        // selects the first.
        languageSpinner.setSelection("ko".equals(language) ? 1 : 0);
        languageSpinner.setOnItemSelectedListener(new LanguageSelectListener(this, language));

        Spinner styleSpinner = findViewById(R.id.spinner_style);
        ArrayAdapter<CharSequence> styleAdapter = ArrayAdapter.createFromResource(this,
                R.array.style_arr, android.R.layout.simple_spinner_item);
        styleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        styleSpinner.setAdapter(styleAdapter);
        // "AppStyle" defaults to true, which selects position 0; a stored false selects position
        // 1.
        styleSpinner.setSelection(AppSettings.getBooleanPref(this, "AppStyle", true) ? 0 : 1);
        styleSpinner.setOnItemSelectedListener(new AppStyleSelectListener(this));

        // The labels are the sizes in sp; 18 is the size MainFragment uses when none is stored.
        String[] sizes = getResources().getStringArray(R.array.size_arr);
        // indexOfSize returns a position inside sizes whenever the array is non-empty, so the
        // label lookup after it stays in range.
        inputSizeIndex = indexOfSize(sizes, AppSettings.getIntPref(this, "InputSize", 18));
        inputSizeTV.setText(sizes[inputSizeIndex]);
        transSizeIndex = indexOfSize(sizes, AppSettings.getIntPref(this, "TransSize", 18));
        transSizeTV.setText(sizes[transSizeIndex]);
        // Both size rows receive this activity and the same labels array that indexOfSize
        // searched.
        findViewById(R.id.input_size_layout).setOnClickListener(new ThemeDialogClickListener(this, sizes));
        findViewById(R.id.trans_size_layout).setOnClickListener(new LanguageDialogClickListener(this, sizes));

        modelManager = RemoteModelManager.getInstance();
        // The query is asynchronous: onCreate returns before SettingSupportedListener runs, and a
        // failure goes to the shared SettingIgnoreFailureListener.INSTANCE.
        modelManager.getDownloadedModels(BaseTranslateModel.class)
                .addOnSuccessListener(new SettingSupportedListener(this))
                .addOnFailureListener(SettingIgnoreFailureListener.INSTANCE);
        // The download button gets its listener at once, whether or not the model query has
        // answered yet.
        downloadBtn.setOnClickListener(new SettingDownloadClickListener(this));

        findViewById(R.id.tts_layout).setOnClickListener(new TtsSettingsClickListener(this));

        // Runs last because it needs adViewContainer, which is bound above.
        loadAds();
    }

    /**
     * Position of the label equal to the size, or of the label "18" when none is.
     */
    private static int indexOfSize(String[] sizes, int size) {
        // Each label is scanned once. An exact match returns at once, while the position of the
        // label "18" is remembered as the fallback. With labels "14", "18", "22" and a stored 20,
        // nothing matches and 1 is returned. With no match and no "18" label, or with an empty
        // array, the result is 0. Every label must parse as an integer, or Integer.parseInt throws
        // NumberFormatException.
        int defaultIndex = 0;
        for (int i = 0; i < sizes.length; i++) {
            if (Integer.parseInt(sizes[i]) == size) {
                return i;
            }
            if (Integer.parseInt(sizes[i]) == 18) {
                defaultIndex = i;
            }
        }
        return defaultIndex;
    }

    public final void loadAds() {
        // Any exception while building the banner or the native loader is only logged, and the
        // screen still opens. If the exception comes before the banner is created, adView stays
        // null, which the lifecycle methods check for.
        try {
            // Images that an ad adds to the container keep their aspect ratio.
            adViewContainer.setOnHierarchyChangeListener(new ImageAdjustHierarchyListener(this));
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_home_id));
            // The banner's size comes from AppSettings.getAdSize and its events go to
            // SettingBannerListener; both ad unit ids are string resources.
            adView.setAdSize(AppSettings.getAdSize(this));
            adViewContainer.addView(adView);
            adView.setAdListener(new SettingBannerListener(this));
            adView.getVideoController().setVideoLifecycleCallbacks(new SettingAdListener(this));
            adView.loadAd(new AdRequest.Builder().build());
            // The native ad is loaded by a separate AdLoader with its own unit id, and each native
            // ad it loads is handed to SettingAdCallback.
            AdLoader nativeLoader = new AdLoader.Builder(this, getString(R.string.native_ad_unit_setting_id))
                    .forNativeAd(new SettingAdCallback(this))
                    .build();
            nativeLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            Log.e("SettingActivity", "load ads error");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the screen like Back, so the caller receives whatever result was
            // set before.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity's own pause and resumed after its own resume,
        // so it runs only while the activity is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // Releases the banner's resources; the null check covers a loadAds that failed before
            // creating it.
            adView.destroy();
        }
        super.onDestroy();
    }
}
