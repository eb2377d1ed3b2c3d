package app.translate.model;

import app.encoding.proto.ImmutableArrayView;
import app.translate.LegacyLanguageCodes;

/**
 * The languages the translator offers and the names their models go by.
 */
public final class TranslateLanguages {
	/**
	 * Every offered language tag: English, which needs no model, and Korean.
	 */
	public static final ImmutableArrayView<String> LANGUAGE_TAGS = ImmutableArrayView.of(new Object[] { "en", "ko" }, 2);

	/**
	 * The model's language pair: English with the language, e.g. "ko" gives "en_ko".
	 */
	public static String toLanguagePair(String languageTag) {
		// The tag is converted to its code first, so a tag that has a legacy code puts that code
		// in the pair: "he" gives "en_iw".
		return ModelFiles.joinWithUnderscore("en", toLanguageCode(languageTag));
	}

	/**
	 * The code model files use for a tag: the legacy code where there is one ("he" gives "iw").
	 */
	public static String toLanguageCode(String languageTag) {
		return LegacyLanguageCodes.toLegacyCode(languageTag);
	}
}
