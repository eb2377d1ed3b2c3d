// Stand-in for ML Kit's on-device language identification engine (not served). Loading it builds
// a served detector (com.optimaize.languagedetector) over its built-in language profiles, and
// nativeIdentifyLanguage hands the text on to it: the most probable language at or above the
// threshold, else "und".
package com.google.mlkit.nl.languageid.internal;

import android.content.Context;

import com.google.android.gms.internal.mlkit_language_id.EventLogger;
import com.google.mlkit.common.sdkinternal.ModelResource;

import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import mlkit.model.MlKitException;

public class LanguageIdentificationJni extends ModelResource {
    public long handle;
    private LanguageDetector detector;

    public LanguageIdentificationJni(Context context, EventLogger logger) {
    }

    @Override
    public void load() throws MlKitException {
        try {
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                    .withProfiles(new LanguageProfileReader().readAllBuiltIn()).build();
            handle = 1L;
        } catch (IOException e) {
            throw new MlKitException("Couldn't load language identification model", 13, e);
        }
    }

    @Override
    public void release() {
        detector = null;
        handle = 0L;
    }

    /**
     * The handle argument is ignored; detection uses the detector built in load().
     */
    public String nativeIdentifyLanguage(long handle, byte[] text, float threshold) {
        List<DetectedLanguage> languages = detector.getProbabilities(CommonTextObjectFactories
                .forDetectingShortCleanText().forText(new String(text, StandardCharsets.UTF_8)));
        if (languages.isEmpty() || languages.get(0).getProbability() < threshold) {
            return "und";
        }
        return languages.get(0).getLocale().getLanguage();
    }
}
