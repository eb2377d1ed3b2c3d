/*
 * UTF-8 helpers over CharSequence: encodedLength counts the bytes a sequence needs, encodeUtf8
 * writes them into a byte array range, and partialState packs the bytes left at the end of an
 * incomplete sequence. encodedLength hands off to encodedLengthGeneral at the first char at or
 * above U+0800. Both counting and encoding throw InvalidSurrogateException on an unpaired
 * surrogate.
 */
package app.encoding.proto;

public final class Utf8Utils {
    public static final Utf8Processor processor;

    public static int encodedLength(CharSequence sequence) {
        // Starts from one byte per char and adds the extra bytes. For example, "aé€" gives 3 + 1 +
        // 2 = 6.
        int sequenceLength = sequence.length();
        int utf8Length = sequenceLength;

        int utf16Length;
        for(utf16Length = 0; utf16Length < sequenceLength && sequence.charAt(utf16Length) < 128; ++utf16Length) {
        }

        for(; utf16Length < sequenceLength; ++utf16Length) {
            char c = sequence.charAt(utf16Length);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 only when the difference is negative, that is when c is
                // 128 or more. For example, é (233) gives -106, so one extra byte.
                utf8Length += 127 - c >>> 31;
            } else {
                // The helper counts from this char to the end, so the loop stops here.
                utf8Length += encodedLengthGeneral(sequence, utf16Length);
                break;
            }
        }

        // Each extra count is non-negative, so a total below the char count means the int wrapped;
        // the message adds 2^32 to report the wrapped total as a long.
        if (utf8Length < sequenceLength) {
            throw new IllegalArgumentException(app.text.util.StringUtils.newBuilderWith(54, "UTF-8 length does not fit in int: ").append((long)utf8Length + 4294967296L).toString());
        } else {
            return utf8Length;
        }
    }

    // Counts the extra UTF-8 bytes from the first character at or above U+0800 onwards.
    private static int encodedLengthGeneral(CharSequence sequence, int start) {
        int length = sequence.length();
        int extraBytes = 0;

        int index;
        for(index = start; index < length; ++index) {
            char c = sequence.charAt(index);
            if (c < 2048) {
                extraBytes += 127 - c >>> 31;
            } else {
                // Chars at or above U+0800 take three bytes, two beyond the base one. A surrogate
                // pair gets the same 2 on top of its two base bytes, four in all, and ++index
                // skips its low half.
                extraBytes += 2;
                if (c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE) {
                    int codePoint = Character.codePointAt(sequence, index);
                    // codePointAt returns the lone char when no matching low surrogate follows, so
                    // a value below U+10000 means an unpaired surrogate.
                    if (codePoint < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        throw new InvalidSurrogateException(index, length);
                    }

                    ++index;
                }
            }
        }

        return extraBytes;
    }

    /**
     * Writes in into out from offset up to offset + length and returns the absolute index just
     * past the last byte written.
     */
    public static int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        int utf16Length = in.length();
        int position = offset;
        int end = offset + length;

        int i;
        char c;
        // ASCII fast path: one byte per char while the range has room.
        for(i = 0; i < utf16Length && i + position < end && (c = in.charAt(i)) < 128; ++i) {
            out[position + i] = (byte)c;
        }

        // Every char was ASCII and fit, so the end is offset plus the char count.
        if (i == utf16Length) {
            return offset + utf16Length;
        } else {
            char ch;
            for(position += i; i < utf16Length; ++i) {
                ch = in.charAt(i);
                // Each branch checks room before writing: 1 byte below U+0080, 2 below U+0800, 3
                // for other non-surrogates, 4 for a pair.
                if (ch < 128 && position < end) {
                    out[position++] = (byte)ch;
                } else if (ch < 2048 && position <= end - 2) {
                    // The byte cast keeps the low 8 bits, giving a 110xxxxx lead byte. For
                    // example, é (U+00E9) becomes C3 A9.
                    out[position++] = (byte)(960 | ch >>> 6);
                    out[position++] = (byte)(128 | 63 & ch);
                } else if ((ch < Character.MIN_SURROGATE || ch > Character.MAX_SURROGATE) && position <= end - 3) {
                    // Three-byte form 1110xxxx 10xxxxxx 10xxxxxx. For example, € (U+20AC) becomes
                    // E2 82 AC.
                    out[position++] = (byte)(480 | ch >>> 12);
                    out[position++] = (byte)(128 | 63 & ch >>> 6);
                    out[position++] = (byte)(128 | 63 & ch);
                } else {
                    if (position <= end - 4) {
                        // A high surrogate needs a matching low surrogate after it; otherwise
                        // InvalidSurrogateException is thrown below.
                        if (i + 1 != in.length()) {
                            ++i;
                            char lowSurrogate = in.charAt(i);
                            if (Character.isSurrogatePair(ch, lowSurrogate)) {
                                int codePoint = Character.toCodePoint(ch, lowSurrogate);
                                out[position++] = (byte)(240 | codePoint >>> 18);
                                out[position++] = (byte)(128 | 63 & codePoint >>> 12);
                                out[position++] = (byte)(128 | 63 & codePoint >>> 6);
                                out[position++] = (byte)(128 | 63 & codePoint);
                                continue;
                            }
                        }

                        throw new InvalidSurrogateException(--i, utf16Length);
                    }

                    // When there is no room, an unpaired surrogate is reported as such before the
                    // generic out-of-bounds error.
                    if (ch >= Character.MIN_SURROGATE && ch <= Character.MAX_SURROGATE && (i + 1 == in.length() || !Character.isSurrogatePair(ch, in.charAt(i + 1)))) {
                        throw new InvalidSurrogateException(i, utf16Length);
                    }

                    throw new ArrayIndexOutOfBoundsException(new StringBuilder(37).append("Failed writing ").append(ch).append(" at index ").append(position).toString());
                }
            }

            return position;
        }
    }

    // Packs the pending bytes of an incomplete UTF-8 sequence into one value, or -1 if they are malformed.
    public static int partialState(byte[] stream, int offset, int endOffset) {
        // offset points just past the lead byte, and endOffset - offset counts the continuation
        // bytes that follow it, from 0 to 2.
        byte byte0 = stream[offset - 1];
        switch (endOffset - offset) {
            case 0:
                // As signed bytes, <= -12 means unsigned at most 0xF4 and <= -65 means at most
                // 0xBF. A lone lead byte comes back as its negative value, which is never -1, so
                // -1 still means malformed.
                return byte0 <= -12 ? byte0 : -1;
            case 1:
                byte byte1 = stream[offset];
                if (byte0 <= -12 && byte1 <= -65) {
                    // The bytes combine by XOR. For example, E2 82 gives -30 ^ (-126 << 8) = 32226
                    // (0x7DE2).
                    return byte0 ^ byte1 << 8;
                }

                return -1;
            case 2:
                byte1 = stream[offset];
                byte byte2 = stream[offset + 1];
                // Three bytes combine the same way, with the third shifted by 16.
                return byte0 <= -12 && byte1 <= -65 && byte2 <= -65 ? byte0 ^ byte1 << 8 ^ byte2 << 16 : -1;
            default:
                // Any count other than 0, 1 or 2 ends with AssertionError.
                throw new AssertionError();
        }
    }

    static {
        boolean pureJava = PlatformSupport.pureJava;
        boolean unsafeEnabled = PlatformSupport.unsafeEnabled;
        if (pureJava && unsafeEnabled) {
            int javaVersion = JavaRuntime.version;
        }

        // A single Utf8Processor is created at class load and shared through processor.
        processor = new Utf8Processor();
    }
}
