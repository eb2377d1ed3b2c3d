// Stand-in for ML Kit's client getters (not served): getTranslator(options) is Translation.getClient, a
// translator for the language pair, built by the factory the tree's registrar provides.
package com.google.mlkit;

import app.translate.LanguagePair;
import app.translate.Translator;

import com.google.mlkit.nl.translate.TranslatorImpl;

import mlkit.model.internal.MlKitContext;

public class MlKitClients {
    public static Translator getTranslator(LanguagePair options) {
        return MlKitContext.getInstance().get(TranslatorImpl.Factory.class).create(options);
    }

    /** TextRecognition.getClient: a text recognizer client for the options. */
    public static com.google.mlkit.vision.text.internal.TextRecognizerImpl getTextRecognizer(com.google.mlkit.vision.text.TextRecognizerOptionsInterface options) {
        return com.google.mlkit.vision.text.internal.TextRecognizerImpl.forOptions(options);
    }
}
