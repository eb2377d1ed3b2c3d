/*
 * Robolectric tests for SettingActivity: the two text-size dialogs, the style and language
 * spinners, and the offline model row. open() builds the screen and waits until the model status
 * text is filled, because the model manager finds that off the main thread. waitFor() alternates
 * looper idling with real sleeps. Each test checks the preferences stored through AppSettings and
 * the result code the screen sets for MainActivity.
 */
package com.welvelia.koentranslator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.welvelia.koentranslator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.util.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Opens the screen and waits for the model status, which the model manager finds off the main thread. */
    private SettingActivity open() throws InterruptedException {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The status text starts empty, so any length above zero means the model lookup has
        // reported back.
        waitFor(() -> activity.supportedTV.length() > 0);
        return activity;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about 5 seconds, with no failure on timeout. The final idle
        // runs anything posted after the condition turned true.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the size dialog of a row and picks the label at position 5 ("24"). */
    private void pickSize(SettingActivity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The list click stands for a tap on position 5. No view is needed, and the id passed is
        // also 5.
        dialog.getListView().performItemClick(null, 5, 5);
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a size also closes the dialog.
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void sizeDialogsStoreTheSizeAndReportOk() throws Exception {
        SettingActivity activity = open();
        // The input size shows 18 before anything is stored.
        assertEquals("18", activity.inputSizeTV.getText().toString());
        pickSize(activity, R.id.input_size_layout);
        // Position 5 stores 24 under InputSize; the 0 default tells a missing key apart.
        assertEquals(24, AppSettings.getIntPref(activity, "InputSize", 0));
        assertEquals("24", activity.inputSizeTV.getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // The result is reset to cancelled so the next check proves the second dialog sets
        // RESULT_OK itself, rather than keeping the first one's result.
        activity.setResult(Activity.RESULT_CANCELED);
        pickSize(activity, R.id.trans_size_layout);
        assertEquals(24, AppSettings.getIntPref(activity, "TransSize", 0));
        assertEquals("24", activity.transSizeTV.getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A freshly opened screen turns the stored 24 back into list index 5.
        assertEquals(5, open().transSizeIndex);
    }

    @Test
    public void styleSpinnerStoresTheStyleAndReports99() throws Exception {
        SettingActivity activity = open();
        ((Spinner) activity.findViewById(R.id.spinner_style)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 stores AppStyle as false. The default is true, so the check fails if nothing
        // was written.
        assertEquals(false, AppSettings.getBooleanPref(activity, "AppStyle", true));
        // 99 is the request code MainActivity uses to start this screen in LaunchTest, reported
        // here as the result.
        assertEquals(99, shadowOf(activity).getResultCode());
    }

    @Test
    public void languageSpinnerRestartsOnlyForTheOtherLanguage() throws Exception {
        SettingActivity activity = open();
        Spinner spinner = activity.findViewById(R.id.spinner_language);
        // "en" is stored on first launch here; picking it again does nothing.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Choosing position 1 stores "ko" and restarts the app from SplashActivity.
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ko", activity.getSharedPreferences("KO_EN_Translator", Context.MODE_PRIVATE).getString("Language", ""));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void modelRowShowsOfferedDownloadingAndInstalled() throws Exception {
        SettingActivity activity = open();
        // With no model and no download running, the row shows not_supported with the download
        // button and no progress bar.
        assertEquals(activity.getString(R.string.not_supported), activity.supportedTV.getText().toString());
        assertEquals(View.VISIBLE, activity.downloadBtn.getVisibility());
        assertEquals(View.GONE, activity.downloadProgressBar.getVisibility());

        // A download left running shows its progress in place of the button.
        AppSettings.putBooleanPref(RuntimeEnvironment.getApplication(), "DownloadingLanguage", true);
        activity = open();
        assertEquals(View.GONE, activity.downloadBtn.getVisibility());
        assertEquals(View.VISIBLE, activity.downloadProgressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.downloadingTV.getVisibility());

        AppSettings.putBooleanPref(activity, "DownloadingLanguage", false);
        activity = open();
        // The click shows the downloading text at once, before the download finishes.
        activity.downloadBtn.performClick();
        assertEquals(View.VISIBLE, activity.downloadingTV.getVisibility());
        // The copy is effectively final, which the lambda below requires.
        SettingActivity downloading = activity;
        // Success hides the whole download layout.
        waitFor(() -> downloading.downloadLayout.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.supported), activity.supportedTV.getText().toString());
        assertEquals(true, AppSettings.getBooleanPref(activity, "ModelDownload", false));
        // A screen opened after the download finishes reads the stored state and shows supported
        // with no download layout.
        activity = open();
        assertEquals(activity.getString(R.string.supported), activity.supportedTV.getText().toString());
        assertEquals(View.GONE, activity.downloadLayout.getVisibility());
    }

    @Test
    public void failedDownloadOffersTheButtonAgainOnReopening() throws Exception {
        // A file where the model's folder goes makes the download fail.
        File models = new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "com.google.mlkit.translate.models");
        models.mkdirs();
        new File(models, "ko").createNewFile();
        SettingActivity activity = open();
        activity.downloadBtn.performClick();
        SettingActivity downloading = activity;
        // The button appears again once the failure has been handled.
        waitFor(() -> downloading.downloadBtn.getVisibility() == View.VISIBLE);
        activity = open();
        // Reopening after the failure offers the button again, with no progress bar shown.
        assertEquals(View.VISIBLE, activity.downloadBtn.getVisibility());
        assertEquals(View.GONE, activity.downloadProgressBar.getVisibility());
    }
}
