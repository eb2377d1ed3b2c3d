package app.translate;

import androidx.annotation.RecentlyNonNull;

import app.encoding.proto.f4;
import app.encoding.proto.s4;

public class LegacyLanguageCodes {
    static {
        // Legacy code paired with its current code.
        s4.t("iw", "he");
        s4.t("in", "id");
        s4.t("nb", "no");
        f4.e(3, new Object[] { "iw", "he", "in", "id", "nb", "no" });
    }

    @RecentlyNonNull
    public static String toLegacyCode(@RecentlyNonNull String standardCode) {
        return standardCode.equals("he") ? "iw" : standardCode;
    }
}
