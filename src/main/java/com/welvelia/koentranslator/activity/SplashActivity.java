package com.welvelia.koentranslator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.welvelia.koentranslator.R;

import app.translate.BaseTranslateModel;
import app.ui.listener.BaseLocaleActivity;
import app.ui.listener.SplashFailureListener;
import app.ui.listener.SplashHelpTypeListener;
import app.ui.listener.SplashModelCheckListener;
import app.ui.listener.SplashResetRunnable;
import app.util.AppSettings;
import mlkit.model.remote.RemoteModelManager;

/**
 * The launcher: fetches the help type from remote config, checks whether the Korean model is
 * downloaded (offering the download when it is not), then opens MainActivity.
 */
public class SplashActivity extends BaseLocaleActivity {
    public TextView firstOpenTV;
    public FirebaseRemoteConfig remoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        firstOpenTV = findViewById(R.id.first_open_tv);

        // SplashHelpTypeListener stores "HelpType" when the fetch completes, 0 if it fails.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Because the listener is bound to this activity, it is removed if the splash stops before
        // the fetch completes.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new SplashHelpTypeListener(this));

        // "ShowDownload" is false once the user ticked "don't show again" in the download dialog.
        if (AppSettings.getBooleanPref(this, "ShowDownload", true)) {
            RemoteModelManager modelManager = RemoteModelManager.getInstance();
            modelManager.getDownloadedModels(BaseTranslateModel.class)
                    .addOnSuccessListener(new SplashModelCheckListener(this, modelManager))
                    .addOnFailureListener(new SplashFailureListener(this));
        } else {
            // With the download offer turned off, SplashResetRunnable is posted after 1000 ms, so
            // the splash still shows for a second.
            new Handler().postDelayed(new SplashResetRunnable(this), 1000);
        }
    }

    public void continueLaunch() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing the splash keeps back from MainActivity from returning here.
        finish();
    }
}
