package app.encoding.proto;

public final class Utf8Utils {
    public static final Utf8Processor processor;

    public static int encodedLength(CharSequence sequence) {
        int sequenceLength = sequence.length();
        int utf8Length = sequenceLength;

        int utf16Length;
        for(utf16Length = 0; utf16Length < sequenceLength && sequence.charAt(utf16Length) < 128; ++utf16Length) {
        }

        for(; utf16Length < sequenceLength; ++utf16Length) {
            char c = sequence.charAt(utf16Length);
            if (c < 2048) {
                utf8Length += 127 - c >>> 31;
            } else {
                utf8Length += encodedLengthGeneral(sequence, utf16Length);
                break;
            }
        }

        if (utf8Length < sequenceLength) {
            throw new IllegalArgumentException(app.text.util.StringUtils.newBuilderWith(54, "UTF-8 length does not fit in int: ").append((long)utf8Length + 4294967296L).toString());
        } else {
            return utf8Length;
        }
    }

    // Counts the extra UTF-8 bytes from the first character at or above U+0800 onwards.
    private static int encodedLengthGeneral(CharSequence sequence, int start) {
        int i = sequence.length();
        int j = 0;

        int k;
        for(k = start; k < i; ++k) {
            char c = sequence.charAt(k);
            if (c < 2048) {
                j += 127 - c >>> 31;
            } else {
                j += 2;
                if (c >= '\ud800' && c <= '\udfff') {
                    int codePoint = Character.codePointAt(sequence, k);
                    if (codePoint < 65536) {
                        throw new InvalidSurrogateException(k, i);
                    }

                    ++k;
                }
            }
        }

        return j;
    }

    public static int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        int utf16Length = in.length();
        int j = offset;
        int end = offset + length;

        int i;
        char c;
        for(i = 0; i < utf16Length && i + j < end && (c = in.charAt(i)) < 128; ++i) {
            out[j + i] = (byte)c;
        }

        if (i == utf16Length) {
            return offset + utf16Length;
        } else {
            char c2;
            for(j += i; i < utf16Length; ++i) {
                c2 = in.charAt(i);
                if (c2 < 128 && j < end) {
                    out[j++] = (byte)c2;
                } else if (c2 < 2048 && j <= end - 2) {
                    out[j++] = (byte)(960 | c2 >>> 6);
                    out[j++] = (byte)(128 | 63 & c2);
                } else if ((c2 < '\ud800' || c2 > '\udfff') && j <= end - 3) {
                    out[j++] = (byte)(480 | c2 >>> 12);
                    out[j++] = (byte)(128 | 63 & c2 >>> 6);
                    out[j++] = (byte)(128 | 63 & c2);
                } else {
                    if (j <= end - 4) {
                        if (i + 1 != in.length()) {
                            ++i;
                            char c3 = in.charAt(i);
                            if (Character.isSurrogatePair(c2, c3)) {
                                int codePoint = Character.toCodePoint(c2, c3);
                                out[j++] = (byte)(240 | codePoint >>> 18);
                                out[j++] = (byte)(128 | 63 & codePoint >>> 12);
                                out[j++] = (byte)(128 | 63 & codePoint >>> 6);
                                out[j++] = (byte)(128 | 63 & codePoint);
                                continue;
                            }
                        }

                        throw new InvalidSurrogateException(--i, utf16Length);
                    }

                    if (c2 >= '\ud800' && c2 <= '\udfff' && (i + 1 == in.length() || !Character.isSurrogatePair(c2, in.charAt(i + 1)))) {
                        throw new InvalidSurrogateException(i, utf16Length);
                    }

                    throw new ArrayIndexOutOfBoundsException(new StringBuilder(37).append("Failed writing ").append(c2).append(" at index ").append(j).toString());
                }
            }

            return j;
        }
    }

    // Packs the pending bytes of an incomplete UTF-8 sequence into one value, or -1 if they are malformed.
    public static int partialState(byte[] stream, int offset, int endOffset) {
        byte byte0 = stream[offset - 1];
        switch (endOffset - offset) {
            case 0:
                return byte0 <= -12 ? byte0 : -1;
            case 1:
                byte byte1 = stream[offset];
                if (byte0 <= -12 && byte1 <= -65) {
                    return byte0 ^ byte1 << 8;
                }

                return -1;
            case 2:
                byte1 = stream[offset];
                byte byte2 = stream[offset + 1];
                return byte0 <= -12 && byte1 <= -65 && byte2 <= -65 ? byte0 ^ byte1 << 8 ^ byte2 << 16 : -1;
            default:
                throw new AssertionError();
        }
    }

    static {
        boolean pureJava = PlatformSupport.pureJava;
        boolean unsafeEnabled = PlatformSupport.unsafeEnabled;
        if (pureJava && unsafeEnabled) {
            int javaVersion = JavaRuntime.version;
        }

        processor = new Utf8Processor();
    }
}
