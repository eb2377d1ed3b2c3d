/*
 * Remote translation model for one language, identified by languageTag. Both model names come from
 * TranslateLanguages.toLanguagePair of the tag, and the unique name adds the
 * COM.GOOGLE.BASE_TRANSLATE: prefix through withTranslatePrefix. Two models are equal only when
 * RemoteModel's own equality holds and their tags match.
 */
package app.translate;

import mlkit.model.internal.ModelType;
import mlkit.model.remote.RemoteModel;
import androidx.annotation.RecentlyNonNull;

import app.translate.model.TranslateLanguages;

import java.util.Objects;

public class BaseTranslateModel extends RemoteModel {

    public final String languageTag;

    public BaseTranslateModel(String languageTag) {
        super(null,
                com.google.mlkit.common.sdkinternal.model.BaseModel.TRANSLATE,
                ModelType.TRANSLATE);
        this.languageTag = languageTag;
    }

    @Override
    @RecentlyNonNull
    public final String getBackendModelName() {
        // getBackendModelName() and getUniqueModelName() share the TranslateLanguages.toLanguagePair
        // lookup; getUniqueModelName() adds the prefix.
        return TranslateLanguages.toLanguagePair(languageTag);
    }

    @Override
    @RecentlyNonNull
    public final String getUniqueModelName() {
        return withTranslatePrefix(TranslateLanguages.toLanguagePair(languageTag));
    }

    /**
     * The name a language's model is kept under, from its model code: "ko" gives
     * "COM.GOOGLE.BASE_TRANSLATE:en_ko".
     */
    @RecentlyNonNull
    public static String getModelName(@RecentlyNonNull String languageCode) {
        return withTranslatePrefix(TranslateLanguages.toLanguagePair(languageCode));
    }

    @RecentlyNonNull
    public static String withTranslatePrefix(@RecentlyNonNull String name) {
        // String.valueOf turns a null name into "null", so the result is then the prefix followed
        // by "null".
        String text = String.valueOf(name);
        // An empty name gives the bare prefix; "en_de" gives "COM.GOOGLE.BASE_TRANSLATE:en_de".
        return (text.length() != 0) ? "COM.GOOGLE.BASE_TRANSLATE:".concat(text) : new String("COM.GOOGLE.BASE_TRANSLATE:");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseTranslateModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BaseTranslateModel other = (BaseTranslateModel) obj;
        return Objects.equals(this.languageTag, other.languageTag);
    }

    @Override
    public int hashCode() {
        // Mixes the tag into RemoteModel's hash, matching equals; languageTag must be non-null
        // here or this throws NullPointerException.
        return 31 * super.hashCode() + this.languageTag.hashCode();
    }
}
