package app.translate;

import app.translate.model.TranslateLanguages;

import app.encoding.proto.g4;
import app.encoding.proto.h4;
import app.encoding.proto.op;
import app.encoding.proto.rd;
import app.encoding.proto.s4;
import app.encoding.proto.tg;
import app.encoding.proto.xl;

import com.google.mlkit.nl.translate.TranslatorImpl;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Requests a download task for each non-English language of the pair and combines the tasks with
 * s4.g.
 */
public final class PreloadModelsContinuation implements c.c.b.b.n.b_2 {

    public final TranslatorImpl translator;

    public PreloadModelsContinuation(TranslatorImpl translator, c.c.f.a.c.b_2 options) {
        this.translator = translator;
    }

    @Override
    public final Object a(c.c.b.b.n.j task) {
        TranslatorImpl translator = this.translator;
        // Download options come from the static TranslatorImpl.k, not from the constructor
        // argument.
        c.c.f.a.c.b_2 modelOptions = TranslatorImpl.k;
        translator.getClass();
        boolean initialized = c.c.f.a.d.g_2.a().c;
        c.c.b.b.e.o.o.e(initialized);
        rd<Object> unused = xl.l;  // 0참조
        Object[] objects = new Object[4];
        LanguagePair pair = translator.l;
        String sourceLanguage = pair.sourceLanguage;
        String targetLanguage = pair.targetLanguage;
        op languages = g4.n;
        xl<String> tags = TranslateLanguages.a; 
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
            int i = op.l;
            languages = g4.n;
        }
        int i = 0; 

        Iterator<String> iterator = languages.b_5();
        while (iterator.hasNext()) {  // runs at most twice
            String tag = iterator.next();

            BaseTranslateModel model = new BaseTranslateModel(tag);

            // Each tag gets a new BaseTranslateModel, requested with flag true and the shared
            // options.
            c.c.b.b.n.j<Void> downloadSuccess = translator.m.get().a(model, true).a(modelOptions);

            downloadSuccess.getClass();
            ++i;
            int length = objects.length;
            if (length < i) {
                objects = Arrays.copyOf(objects, tg.a(length, i));
            }
            objects[i - 1] = downloadSuccess;
        }
        // Only the first i slots are passed on; i of 0 gives an empty list.
        xl<Object> checked = xl.p(objects, i);
        c.c.b.b.n.j task1 = s4.g(checked);

        return task1;
    }
}
