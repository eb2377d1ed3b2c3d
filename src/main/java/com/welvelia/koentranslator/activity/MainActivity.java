/*
 * Runs the translator screen: a navigation drawer, a toolbar with swap and layout-style controls,
 * a replaceable MainFragment, a download card, and banner and interstitial ads. onCreate binds the
 * views, sets up the drawer and the broadcast receiver, commits a fresh MainFragment, picks the
 * style icon and starts loading ads; the activity is handed to the listener and runnable classes
 * it creates. Shared state lives in AppSettings preferences such as AppStyle, TypeTranslate,
 * TimeUsing and DownloadingLanguage, and in counters that pace interstitials. Results from other
 * screens arrive in onActivityResult, keyed by request code, and are forwarded to mainFragment.
 */
package com.welvelia.koentranslator.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util.AppSettings;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.fragment.MainFragment;
import app.ui.listener.BaseLocaleActivity;
import app.ui.listener.MainDismissListener;
import app.ui.listener.MainEditRunnable;
import app.ui.listener.MainExitDialogListener;
import app.ui.listener.MainHelpDialogListener;
import app.ui.listener.MainInterstitialListener;
import app.ui.listener.MainNavigationListener;
import app.ui.listener.MainTextRunnable;
import app.db.EnableViewRunnable;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class MainActivity extends BaseLocaleActivity implements View.OnClickListener {
    /**
     * Zero, used as the reset value of the ad counters and as the flags argument to
     * hideSoftInputFromWindow.
     */
    public static final int DEFAULT_VALUE = 0;

    @Bind(R.id.toolbar) public Toolbar toolbar;
    @Bind(R.id.nav_view) public NavigationView navigationView;
    @Bind(R.id.drawer_layout) public DrawerLayout drawerLayout;
    @Bind(R.id.swap_layout) public LinearLayout swapLayout;
    @Bind(R.id.style_image) public ImageView styleImage;
    @Bind(R.id.text_view_1) public TextView textView1;
    @Bind(R.id.text_view_2) public TextView textView2;
    @Bind(R.id.download_cardview) public CardView downloadCardView;
    @Bind(R.id.adViewContainer) public FrameLayout adViewContainer;
    @Bind(R.id.my_temp_view) public FrameLayout tempView;

    public ActionBarDrawerToggle drawerToggle;
    public AdView bannerAd;
    /**
     * Null until an interstitial has loaded; onActionPerformed and the image results only show it
     * when non-null, and loadInterstitialAd only requests one while it is null.
     */
    public InterstitialAd m_interstitialAd = null;
    /**
     * True when the vertical style is in use, and always true outside portrait; it is compared
     * with the AppStyle preference when the settings screen returns result 99.
     */
    public boolean verticalStyle;
    public MainFragment mainFragment;

    /**
     * Pacing state for interstitials: adFrequency scales both thresholds in onActionPerformed and
     * grows from 1 to at most 2, actionCount counts actions since the last reset, and
     * lastAdTimeMillis holds the wall-clock time of that reset.
     */
    public int adFrequency = 1;
    public int actionCount = DEFAULT_VALUE;
    public long lastAdTimeMillis = DEFAULT_VALUE;

    /**
     * Set to 1 when an interstitial is shown right after an image result and to 0 when one is
     * shown from onActionPerformed; this class only writes it.
     */
    public int showAdAfterResult = DEFAULT_VALUE;

    // --------------- BROADCAST RECEIVER -----------------

    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only its visibility changes, hiding the downloading banner.
                if (downloadCardView != null) {
                    downloadCardView.setVisibility(View.GONE);
                }
                // Records that the model download finished and clears the in-progress flag that
                // onResume reads, so the card stays hidden on later resumes.
                AppSettings.putBooleanPref(MainActivity.this, "ModelDownload", true);
                AppSettings.putBooleanPref(MainActivity.this, "DownloadingLanguage", false);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // --------------- ADS -----------------

    public final void loadBannerAd() {

        try {
            // Every banner load, including a retry from onActionPerformed, restarts interstitial
            // pacing: count and frequency return to their start and the clock starts now, which
            // postpones the next interstitial.
            actionCount = 0;
            adFrequency = 1;
            lastAdTimeMillis = Calendar.getInstance().getTimeInMillis();

            // A retry replaces the banner that failed: it leaves the container and is destroyed.
            if (bannerAd != null) {
                adViewContainer.removeView(bannerAd);
                bannerAd.destroy();
            }
            bannerAd = new AdView(this);
            bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_home_id));
            bannerAd.setAdSize(AppSettings.getAdSize(this));

            // onActionPerformed only calls here again while the container is GONE.
            adViewContainer.addView(bannerAd);
            AdRequest adRequest = new AdRequest.Builder().build();
            if (bannerAd != null) {
                bannerAd.loadAd(adRequest);
                // The outcome decides visibility: a failure hides the container, which is what
                // lets onActionPerformed retry, and a success shows it and hides tempView.
                bannerAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (adViewContainer != null) {
                            adViewContainer.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onAdLoaded() {
                        if (adViewContainer != null) {
                            adViewContainer.setVisibility(View.VISIBLE);
                        }
                        if (tempView != null) {
                            tempView.setVisibility(View.GONE);
                        }
                    }
                });
            }
            // An interstitial is requested with every banner load; loadInterstitialAd does nothing
            // while one is already held.
            loadInterstitialAd();
        } catch (Exception e) {
            Log.e("MainActivity", "load ads error");
        }
    }

    /**
     * Marks the rating as clicked, then opens the store page for this package, falling back to the
     * web URL when no app handles the market scheme.
     */
    public final void openRatingPage() {

        boolean clickedRating = false;
        try {
            // Any failure reading the preference leaves clickedRating false, so the flag is simply
            // written as true again.
            clickedRating = getSharedPreferences("KO_EN_Translator", Context.MODE_PRIVATE).contains("RatingClick");
        } catch (Exception e) {
        }

        if (!clickedRating) {
            AppSettings.putBooleanPref(this, "RatingClick", true);
        }

        Uri goToMarket = Uri.parse(new StringBuilder("market://details?id=").append(getPackageName()).toString());
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, goToMarket);
        // NO_HISTORY keeps the store page out of the back stack once the user leaves it, and
        // MULTIPLE_TASK with NEW_DOCUMENT opens it as a separate task.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(marketIntent);

        } catch (ActivityNotFoundException e) {
            try {
                // The fallback intent carries none of the flags set above.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                        + getPackageName())));
            } catch (Exception ex) {
                Toast.makeText(this, "No activity found to handle intent view", Toast.LENGTH_SHORT).show();
            }

        }
    }
    /**
     * Rebuilds MainFragment so a style change takes effect while carrying over the current input
     * and result text, which are read from the old fragment before the replace.
     */
    public final void setupFragment() {
        try {
            // mainFragment must be non-null here; if it is null the exception is caught below
            // before the transaction starts, leaving the old fragment in place.
            final String inputText = mainFragment.editText == null ? "" : mainFragment.editText.getText().toString();
            final String resultText = mainFragment.textView == null ? "" : mainFragment.textView.getText().toString();

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            this.mainFragment = new MainFragment();
            transaction.replace(R.id.frame_layout, this.mainFragment, "MainFragment");
            transaction.commit();

            // Vertical is chosen when AppStyle is true (its default) or the device is not in
            // portrait, so only portrait with AppStyle false gives horizontal. onCreate repeats
            // this test, so the two must change together.
            if (AppSettings.getBooleanPref(this, "AppStyle", true) || this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {

                verticalStyle = true;
                styleImage.setImageResource(R.drawable.ic_style_vertical);
            } else {
                verticalStyle = false;
                styleImage.setImageResource(R.drawable.ic_style_horizontal);
            }

            // The captured texts go to MainTextRunnable 500 ms later instead of being applied at
            // once, because commit() only schedules the transaction.
            new Handler().postDelayed(new MainTextRunnable(this, inputText, resultText), 500);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * On success the ad is stored and given a MainInterstitialListener built from the callback; on
     * failure the field is reset to null so the next call tries again.
     */
    public final void loadInterstitialAd() {
        if (m_interstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.banner_ad_unit_home_full_id),
                    adRequest, new InterstitialLoadCallback(this) {

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            m_interstitialAd = null;
                        }
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            m_interstitialAd = interstitialAd;
                            m_interstitialAd.setFullScreenContentCallback(new MainInterstitialListener(this));
                        }
                    });
        }
    }

    /**
     * The interstitial load callback made in loadInterstitialAd. MainInterstitialListener reaches
     * the activity through its activity field.
     */
    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final MainActivity activity;

        public InterstitialLoadCallback(MainActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Everything after setSupportActionBar is skipped when no action bar results, and drawerToggle
     * then stays null.
     */
    public final void setupDrawer() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("");

            // ActionBarDrawerToggle ties together the proper interactions
            // between the navigation drawer and the action bar app icon.
            drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close) {

                @Override
                public void onDrawerOpened(View drawerView) {
                    // Each open or close invalidates the options menu so it is rebuilt for the new
                    // drawer state.
                    supportInvalidateOptionsMenu();
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    supportInvalidateOptionsMenu();
                }
            };
            drawerToggle.setDrawerIndicatorEnabled(true);

            drawerLayout.addDrawerListener(drawerToggle);
            // syncState aligns the toggle icon with whether the drawer is currently open.
            drawerToggle.syncState();
        }
    }

    @Override
    public void onClick(View view) {

        // Only the two views given this listener in onCreate are handled; other ids do nothing.
        switch (view.getId()) {
            case R.id.swap_layout:
                if (mainFragment != null) mainFragment.clickSwap();
                break;

            case R.id.style_image:
                // The style button is disabled and handed to EnableViewRunnable after 1000 ms, so
                // a quick second tap cannot flip the style and rebuild the fragment again in that
                // time.
                view.setEnabled(false);
                view.setClickable(false);

                new Handler().postDelayed(new EnableViewRunnable(view), 1000);

                // AppStyle is flipped from its current value (default true) before setupFragment
                // runs, because setupFragment reads the preference itself rather than taking the
                // new value as an argument.
                AppSettings.putBooleanPref(this, "AppStyle", !AppSettings.getBooleanPref(this, "AppStyle", true));
                setupFragment();
                break;
        }
    }
    /**
     * Runs once per user action: it hides the keyboard, retries a hidden banner, and then either
     * shows an interstitial or starts an online translation.
     */
    public void onActionPerformed() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getCurrentFocus();
            if (view == null) {
                // With nothing focused, a new View supplies the token, which is null for a view
                // not attached to a window.
                view = new View(this);
            }
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), DEFAULT_VALUE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Retries the banner only when it is hidden, that is, when it failed or never loaded, and
        // only when the network is available.
        if (adViewContainer != null && adViewContainer.getVisibility() == View.GONE && AppSettings.isNetworkAvailable(this)) {
            loadBannerAd();
        }
        actionCount++;
        long nowMillis = Calendar.getInstance().getTimeInMillis();
        // With adFrequency 1, an ad needs at least 4 actions and more than 30 s since the last
        // reset. After the first ad, adFrequency becomes 2, so later ads need 7 actions and over
        // 60 s; for example, the 7th action at 61 s shows one.
        if (actionCount > 3 * adFrequency && nowMillis - lastAdTimeMillis > 30000 * adFrequency
                && m_interstitialAd != null) {
            if (adFrequency < 2) adFrequency++;
            actionCount = DEFAULT_VALUE;
            lastAdTimeMillis = Calendar.getInstance().getTimeInMillis();
            showAdAfterResult = DEFAULT_VALUE;
            m_interstitialAd.show(this);
        } else {
            // Translation happens only in this branch, so an action that shows an interstitial
            // does not translate.
            if (mainFragment != null) mainFragment.translateOnline();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Code 1992: the first entry of EXTRA_RESULTS fills an empty input or is appended with
            // no separator, so "hello" followed by "world" gives "helloworld".
            if (requestCode == 1992 && resultCode == Activity.RESULT_OK && data != null) {
                // Handle the results
                ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (matches == null || matches.size() <= 0) return;
                if (mainFragment == null) return;
                String result = matches.get(0);
                if (mainFragment.editText.getText().toString().isEmpty()) {
                    mainFragment.setInputText(result);
                } else {
                    mainFragment.editText.append(result);
                }
            } else if (requestCode == 1993 && resultCode == Activity.RESULT_OK && data != null) {
                // Codes 1993 (the URI in data) and 1994 (the fragment's imagePath) share the same
                // ad rule for image results.
                try {
                    Uri imageUri = data.getData();
                    if (imageUri != null) {
                        // While TypeTranslate is false, TimeUsing counts image results. The third
                        // result (count 3 > 2) with an ad loaded resets the count, sets
                        // showAdAfterResult and shows the ad after processing. Without a loaded ad
                        // the count keeps rising, so the next result with an ad ready triggers it.
                        if (!AppSettings.getBooleanPref(this, "TypeTranslate", true)) {
                            int timeUsing = AppSettings.getIntPref(MainActivity.this, "TimeUsing", 0);
                            timeUsing++;
                            if (timeUsing > 2 && m_interstitialAd != null) {
                                AppSettings.putIntPref(this, "TimeUsing", 0);
                                showAdAfterResult = 1;
                                if (mainFragment != null) mainFragment.processImageUri(imageUri);
                                m_interstitialAd.show(MainActivity.this);
                            } else {
                                AppSettings.putIntPref(this, "TimeUsing", timeUsing);
                                if (mainFragment != null) mainFragment.processImageUri(imageUri);
                            }
                        } else {
                            if (mainFragment != null) mainFragment.processImageUri(imageUri);
                        }
                    } else {
                        // A RESULT_OK that carries no URI is reported in an error dialog.
                        AppSettings.showErrorDialog(MainActivity.this, getString(R.string.something_went_wrong));
                    }
                } catch (Exception e) {
                    AppSettings.showErrorDialog(this, getString(R.string.something_went_wrong));
                }
            } else if (requestCode == 1994) {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // With no fragment or an empty imagePath, it returns before TimeUsing is
                        // touched.
                        if (mainFragment == null || mainFragment.imagePath.isEmpty()) return;
                        Uri imageUri = Uri.fromFile(new File(mainFragment.imagePath));
                        if (!AppSettings.getBooleanPref(MainActivity.this, "TypeTranslate", true)) {
                            int timeUsing = AppSettings.getIntPref(MainActivity.this, "TimeUsing", 0);
                            timeUsing++;
                            if (timeUsing > 2 && m_interstitialAd != null) {
                                AppSettings.putIntPref(MainActivity.this, "TimeUsing", 0);
                                showAdAfterResult = 1;
                                mainFragment.processImageUri(imageUri);
                                m_interstitialAd.show(MainActivity.this);
                                // Returns so the image is not processed a second time by the call
                                // below.
                                return;
                            } else {
                                AppSettings.putIntPref(MainActivity.this, "TimeUsing", timeUsing);
                            }
                            mainFragment.processImageUri(imageUri);
                        } else {
                            mainFragment.processImageUri(imageUri);
                        }
                    } catch (Exception e) {
                        AppSettings.showErrorDialog(this, getString(R.string.something_went_wrong));
                        e.printStackTrace();
                    }
                } else {
                    // Any result other than OK for code 1994 deletes the temporary image through
                    // the fragment.
                    if (mainFragment != null) mainFragment.deleteTempImage();
                }

            } else if (requestCode == 1995 && resultCode == Activity.RESULT_OK && data != null) {
                // Code 1995: both texts must be non-empty, or nothing changes; the direction is
                // stored in TypeTranslate before the fragment updates its titles and shows the
                // pair.
                boolean typeTranslate = data.getBooleanExtra("type", true);
                String originalText = data.getStringExtra("original");
                String translatedText = data.getStringExtra("translated");
                if (originalText == null || originalText.isEmpty() || translatedText == null || translatedText.isEmpty()) {
                    return;
                }
                AppSettings.putBooleanPref(this, "TypeTranslate", typeTranslate);
                if (mainFragment != null) {
                    mainFragment.updateLanguageTitles();
                    if (mainFragment.googleImg != null) mainFragment.googleImg.setVisibility(View.GONE);
                    mainFragment.setInputText(originalText);
                    mainFragment.showTranslation(translatedText);
                }

                // The drawer is closed even when mainFragment is null.
                drawerLayout.closeDrawer(GravityCompat.START);

            } else if (requestCode == 99) {
                if (resultCode == RESULT_OK) {
                    if (mainFragment != null) {
                        drawerLayout.closeDrawer(GravityCompat.START);
                        mainFragment.applyTextSizes();
                    }
                } else if (resultCode == 99) {
                    if (AppSettings.getBooleanPref(this, "AppStyle", true) == verticalStyle
                            || this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                        return;
                    }
                    drawerLayout.closeDrawer(GravityCompat.START);
                    setupFragment();
                }
            }
        } catch (OutOfMemoryError ex) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to reach
            // this toast.
            Toast.makeText(this, "out of memory, please restart app and try again", Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; the exit dialog appears only when the drawer is
        // already closed.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The rate button is offered only until RatingClick is set, which openRatingPage does.
            if (AppSettings.getBooleanPref(this, "RatingClick", false)) {
                builder.setMessage(getString(R.string.confirm_msg));
            } else {
                builder.setMessage(getString(R.string.confirm_msg1));
                builder.setNeutralButton(getString(R.string.rate), new MainHelpDialogListener(this));
            }
            builder.setNegativeButton(getString(R.string.cancel), MainDismissListener.INSTANCE);
            builder.setPositiveButton(getString(R.string.dialog_exit), new MainExitDialogListener(this));

            builder.create().show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView so the views exist; styleImage and swapLayout are
        // used directly below.
        ButterKnife.bind(this);

        // Failures in drawer, navigation or receiver setup are only logged, and creation continues
        // without them.
        try {

            setupDrawer();

            navigationView.setNavigationItemSelectedListener(new MainNavigationListener(this));

            // Registered here and unregistered in onDestroy; a download_success broadcast runs
            // downloadReceiver.
            LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, new IntentFilter("download_success"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Unlike setupFragment, this first fragment gets no carried-over text; saved text returns
        // through onRestoreInstanceState.
        this.mainFragment = new MainFragment();
        transaction.replace(R.id.frame_layout, this.mainFragment, "MainFragment");
        transaction.commit();
        styleImage.setOnClickListener(this);
        swapLayout.setOnClickListener(this);

        if (AppSettings.getBooleanPref(this, "AppStyle", true) || this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            verticalStyle = true;
            styleImage.setImageResource(R.drawable.ic_style_vertical);
        } else {
            verticalStyle = false;
            styleImage.setImageResource(R.drawable.ic_style_horizontal);
        }
        // Starts the banner load, the interstitial load and the pacing clock.
        loadBannerAd();
        new Handler().postDelayed(new MainEditRunnable(this), 500);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mainFragment != null) {
            // Uses the keys edittext and textview, which onRestoreInstanceState reads back; a null
            // view is saved as an empty string.
            String inputText = mainFragment.editText == null ? "" : mainFragment.editText.getText().toString();
            outState.putString("edittext", inputText);
            String resultText = mainFragment.textView == null ? "" : mainFragment.textView.getText().toString();
            outState.putString("textview", resultText);
        }

    }

    public void updateLanguageLabels(boolean englishToKorean) {
        if (englishToKorean) {
            textView1.setText(getString(R.string.english));
            textView2.setText(getString(R.string.vietnamese));
        } else {
            textView1.setText(getString(R.string.vietnamese));
            textView2.setText(getString(R.string.english));
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // Clears the in-progress flag so a later launch does not show a stale download card; a
        // rotation keeps it, since the download goes on and the new activity shows the card.
        if (!isChangingConfigurations()) {
            AppSettings.putBooleanPref(this, "DownloadingLanguage", false);
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);

        // After this, every bound view field is null; late callbacks see nulls, which
        // downloadReceiver and the banner listener check for.
        ButterKnife.unbind(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        if (bannerAd != null) {
            // The banner is paused here and resumed in onResume, following the activity.
            bannerAd.pause();
        }
    }
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so mainFragment is the fresh one made there; missing keys restore
        // as empty strings.
        if (mainFragment != null) {
            mainFragment.setInputText(savedInstanceState.getString("edittext", ""));
            mainFragment.showTranslation(savedInstanceState.getString("textview", ""));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (bannerAd != null) bannerAd.resume();
            // The card follows the DownloadingLanguage flag, which downloadReceiver clears on
            // success and onDestroy clears when the activity is not being recreated.
            if (AppSettings.getBooleanPref(this, "DownloadingLanguage", false)) {
                downloadCardView.setVisibility(View.VISIBLE);
            } else {
                downloadCardView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
