/*
 * Holds the pairing of three legacy language codes with their current ones, and converts current
 * codes back to legacy form.
 */
package app.translate;

import androidx.annotation.RecentlyNonNull;

import app.encoding.proto.ImmutableMaps;
import app.encoding.proto.MapEntryChecks;

public class LegacyLanguageCodes {
    static {
        // Legacy code paired with its current code.
        MapEntryChecks.checkEntryNotNull("iw", "he");
        MapEntryChecks.checkEntryNotNull("in", "id");
        MapEntryChecks.checkEntryNotNull("nb", "no");
        ImmutableMaps.ofKeysAndValues(3, new Object[] { "iw", "he", "in", "id", "nb", "no" });
    }

    @RecentlyNonNull
    public static String toLegacyCode(@RecentlyNonNull String standardCode) {
        // Only "he" is rewritten, to "iw"; "id", "no" and every other code come back unchanged.
        return standardCode.equals("he") ? "iw" : standardCode;
    }
}
