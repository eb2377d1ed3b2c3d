package app.encoding.proto;

import android.content.Context;

import java.io.File;

/**
 * Where translation models are stored: getModelsDir() is their folder in the app's no-backup files.
 */
public final class ModelStorage {
    public final Context context;

    public ModelStorage(Context context) {
        this.context = context;
    }

    public File getModelsDir() {
        // Files in this folder are excluded from automatic backup and restore.
        return new File(context.getNoBackupFilesDir(), "com.google.mlkit.translate.models");
    }
}
