// Stand-in for the Google Mobile Ads SDK's internal character matcher (not served): one character.
package com.google.android.gms.internal.ads;

public final class CharMatcher {
    public final char character;

    public CharMatcher(char character) {
        this.character = character;
    }
}
