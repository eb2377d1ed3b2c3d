package app.encoding.proto;

import android.util.Base64;

/**
 * Base64 text to bytes: a is the standard alphabet, whose characters carry b.c_4 bits each.
 */
public final class n4 {
    public static final n4 a = new n4(new Alphabet(6));

    public final Alphabet b;

    private n4(Alphabet alphabet) {
        this.b = alphabet;
    }

    /**
     * The text without its trailing padding.
     */
    public CharSequence b(CharSequence chars) {
        int end = chars.length();
        while (end > 0 && chars.charAt(end - 1) == '=') {
            end--;
        }
        return chars.subSequence(0, end);
    }

    /**
     * Decodes the text into target and gives the number of bytes written.
     */
    public int a(byte[] target, CharSequence chars) throws m4 {
        byte[] decoded;
        try {
            decoded = Base64.decode(chars.toString(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new m4(e);
        }
        System.arraycopy(decoded, 0, target, 0, decoded.length);
        return decoded.length;
    }

    public static final class Alphabet {
        public final int c_4;

        Alphabet(int bitsPerChar) {
            this.c_4 = bitsPerChar;
        }
    }
}
