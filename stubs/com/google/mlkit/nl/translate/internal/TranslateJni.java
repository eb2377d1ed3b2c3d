/*
 * Stand-in for ML Kit's TranslateJni (not served). THE TRANSLATION ENGINE IS A STAND-IN: there is
 * no native library; nativeTranslate translates with the stand-in word list (standin.WordList),
 * the same one the stand-in translation server uses. Loading (load) checks that the model file of
 * each non-English language of the pair is where the tree's ModelFileHelper puts it.
 */
package com.google.mlkit.nl.translate.internal;

import app.translate.model.ModelFileHelper;
import app.translate.model.ModelNotDownloadedException;
import app.translate.model.TranslateFailedException;
import app.translate.model.TranslateLanguages;

import java.nio.charset.StandardCharsets;

import mlkit.model.MlKitException;
import mlkit.model.internal.MlKitContext;

public class TranslateJni extends com.google.mlkit.common.sdkinternal.ModelResource {
    public final String sourceLanguage;
    public final String targetLanguage;
    public long handle;

    public TranslateJni(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    /** The stand-in engine has no native library to load. */
    public static void loadLibrary() {
    }

    @Override
    public void load() throws MlKitException {
        for (String language : new String[] {sourceLanguage, targetLanguage}) {
            String code = TranslateLanguages.toLanguageCode(language);
            if (!code.equals("en") && !new ModelFileHelper(MlKitContext.getInstance(), code).getModelFile().exists()) {
                throw new MlKitException("Translation model files not found.", 13,
                        new ModelNotDownloadedException("Model not downloaded: " + code, 1));
            }
        }
        // Any nonzero value counts as loaded here; ML Kit's TranslateJni keeps the native engine's
        // handle instead.
        this.handle = 1L;
    }

    @Override
    public void release() {
        this.handle = 0L;
    }

    public byte[] nativeTranslate(long handle, byte[] text) throws TranslateFailedException {
        if (handle == 0L) {
            throw new TranslateFailedException("Translator is not loaded", 1);
        }
        String input = new String(text, StandardCharsets.UTF_8);
        return standin.WordList.translate(input, sourceLanguage, targetLanguage).getBytes(StandardCharsets.UTF_8);
    }
}
