package app.encoding.proto;

import android.content.Context;

import java.io.File;

/**
 * Where translation models are stored: a() is their folder in the app's no-backup files.
 */
public final class qp {
    public final Context context;

    public qp(Context context) {
        this.context = context;
    }

    public File a() {
        return new File(context.getNoBackupFilesDir(), "com.google.mlkit.translate.models");
    }
}
