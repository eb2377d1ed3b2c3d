package app.encoding.proto;

import android.util.Base64;

/**
 * Base64 text to bytes: STANDARD is the standard alphabet, whose characters carry alphabet.bitsPerChar bits each.
 */
public final class Base64Decoder {
    /**
     * Six bits per character, so every four characters carry three bytes.
     */
    public static final Base64Decoder STANDARD = new Base64Decoder(new Alphabet(6));

    public final Alphabet alphabet;

    private Base64Decoder(Alphabet alphabet) {
        this.alphabet = alphabet;
    }

    /**
     * The text without its trailing padding.
     */
    public CharSequence trimTrailingPadding(CharSequence chars) {
        int end = chars.length();
        // Only '=' at the end is removed, so "QQ==" gives "QQ" and text made only of '=' gives an
        // empty sequence.
        while (end > 0 && chars.charAt(end - 1) == '=') {
            end--;
        }
        return chars.subSequence(0, end);
    }

    /**
     * Decodes the text into target and gives the number of bytes written.
     */
    public int decodeTo(byte[] target, CharSequence chars) throws DecodingException {
        byte[] decoded;
        try {
            // Bad base64 raises IllegalArgumentException, which is rethrown as the checked
            // DecodingException.
            decoded = Base64.decode(chars.toString(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new DecodingException(e);
        }
        // target must be at least the decoded length, or arraycopy throws; bytes past that length
        // keep their old values.
        System.arraycopy(decoded, 0, target, 0, decoded.length);
        return decoded.length;
    }

    public static final class Alphabet {
        public final int bitsPerChar;

        Alphabet(int bitsPerChar) {
            this.bitsPerChar = bitsPerChar;
        }
    }
}
