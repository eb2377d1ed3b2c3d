package app.translate;

import android.os.Handler;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import mlkit.model.remote.DownloadConditions;

import app.encoding.proto.g4;
import app.encoding.proto.h4;
import app.encoding.proto.op;
import app.encoding.proto.tg;
import app.encoding.proto.xl;

import com.google.mlkit.nl.translate.TranslatorImpl;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Requests a download task for each non-English language of the pair and combines the tasks with
 * Tasks.whenAll.
 */
public final class PreloadModelsContinuation implements Continuation {

    public final TranslatorImpl translator;

    public PreloadModelsContinuation(TranslatorImpl translator, DownloadConditions options) {
        this.translator = translator;
    }

    @Override
    public final Object then(Task task) {
        // Download options come from the static TranslatorImpl.k, not from the constructor
        // argument.
        DownloadConditions modelOptions = TranslatorImpl.k;
        translator.getClass();
        Handler mlHandler = c.c.f.a.d.g_2.a().c;
        Preconditions.checkHandlerThread(mlHandler);
        Object[] objects = new Object[4];
        LanguagePair pair = translator.l;
        String sourceLanguage = pair.sourceLanguage;
        String targetLanguage = pair.targetLanguage;
        op languages = g4.n;
        // "en" is left out: "de"/"fr" gives [de, fr], "en"/"de" gives [de], "de"/"en" gives [de],
        // and equal tags give an empty list.
        if (!sourceLanguage.equals(targetLanguage)) {
            Object[] newObjects = new Object[4];
            int i = 0;
            if (!sourceLanguage.equals("en")) {
                newObjects[0] = sourceLanguage;
                i = 1;
            }
            if (!targetLanguage.equals("en")) {
                int minimumCapacity = i + 1;
                // i is at most 1 here, so minimumCapacity is at most 2 and fits the 4-slot array.
                if (4 < minimumCapacity) {
                    int newCapacity = tg.a(4, minimumCapacity);
                    newObjects = Arrays.copyOf(newObjects, newCapacity);
                }
                newObjects[i] = targetLanguage;
                i = minimumCapacity;
            }
            // The tags differ, so at most one is "en" and i is 1 or 2 here.
            if (i != 0) {
                if (i != 1) {
                    languages = op.r(i, newObjects);
                    languages.size();
                } else {
                    Object object = newObjects[0];
                    languages = new h4<>(object);
                }
            }
        } else {
            languages = g4.n;
        }
        int i = 0;

        Iterator<String> iterator = languages.b_5();
        while (iterator.hasNext()) {  // runs at most twice
            String tag = iterator.next();

            BaseTranslateModel model = new BaseTranslateModel(tag);

            // Each tag gets a new BaseTranslateModel, requested with flag true and the shared
            // options.
            Task<Void> downloadSuccess = translator.m.get().getOrCreateLoader(model, true).load(modelOptions);

            downloadSuccess.getClass();
            ++i;
            int length = objects.length;
            if (length < i) {
                objects = Arrays.copyOf(objects, tg.a(length, i));
            }
            objects[i - 1] = downloadSuccess;
        }
        // Only the first i slots are passed on; i of 0 gives an empty list.
        xl<Task<?>> checked = xl.p(objects, i);
        return Tasks.whenAll(checked);
    }
}
