/*
 * UTF-8 helpers for strings and signed byte arrays: encodedUtf8Length sizes a string,
 * encodeUtf8Into writes it into a bounded array region, and isValidUtf8 checks a byte range.
 * isValidUtf8 calls incompleteSequenceValue when a sequence is cut off at the end. Each method
 * starts with a fast ASCII loop and switches to a general loop at the first non-ASCII unit, and
 * lone surrogates throw UnpairedSurrogateException.
 */
package unnamed;

public final class Utf8Utils {
    public static final int ENCODING_FLAG;

    static {
        ENCODING_FLAG = 0;
        if (MemoryUtil.hasArrayAccess && MemoryUtil.hasBufferAccess) {
            // read only so that the offset holder gets initialized
            int offset = MemoryOffsets.byteArrayBase;
        }
    }

    /**
     * i is the index after the lead byte and i2 the end, so i3 is the 0–2 bytes that follow. It
     * returns -1 for a lead above 0xF4 (-12 signed) or a following byte above 0xBF (-65 signed);
     * otherwise it returns the bytes XORed at shifts 0, 8 and 16.
     */
    public static int incompleteSequenceValue(int i, byte[] bArr, int i2) {
        int i3 = i2 - i;
        byte b = bArr[i - 1];
        if (i3 == 0) {
            if (b <= -12) {
                return b;
            }
            return -1;
        } else if (i3 == 1) {
            byte b2 = bArr[i];
            if (b > -12 || b2 > -65) {
                return -1;
            }
            // E.g. lead 0xF0 (-16) then 0x90 (-112): (-112 << 8) ^ -16 = 0x6FF0, not 0, so
            // isValidUtf8 rejects the cut-off tail.
            return (b2 << 8) ^ b;
        } else if (i3 != 2) {
            throw new AssertionError();
        } else {
            byte b3 = bArr[i];
            byte b4 = bArr[i + 1];
            if (b > -12 || b3 > -65 || b4 > -65) {
                return -1;
            }
            return (b3 << 8) ^ (b ^ (b4 << 16));
        }
    }

    /**
     * Writes str into bArr from offset i with i2 bytes of room and returns the index after the
     * last byte written; nothing past i + i2 is written.
     */
    public static int encodeUtf8Into(String str, byte[] bArr, int i, int i2) {
        char c;
        long j;
        int length = str.length();
        int i3 = i + i2;
        int i4 = 0;
        int i5 = 0;
        while (i5 < length && (i4 = i5 + i) < i3 && (c = str.charAt(i5)) < 128) {
            bArr[i4] = (byte) c;
            i5++;
        }
        if (i5 == length) {
            return i + length;
        }
        int i6 = i + i5;
        while (i5 < length) {
            char charAt = str.charAt(i5);
            if (charAt < 128 && i6 < i3) {
                bArr[i6] = (byte) charAt;
                i6++;
            } else if (charAt < 2048 && i6 <= i3 - 2) {
                int i7 = i6 + 1;
                // The byte cast keeps only the low eight bits, so 960 acts as the 0xC0 prefix, and
                // '?' (63) masks six bits; 'é' (233) gives 233 >>> 6 = 3, hence 0xC3, and 233 & 63
                // = 41, hence 0xA9.
                bArr[i6] = (byte) ((charAt >>> 6) | 960);
                i6 = i7 + 1;
                bArr[i7] = (byte) ((charAt & '?') | 128);
            } else if ((charAt < 55296 || 57343 < charAt) && i6 <= i3 - 3) {
                int i8 = i6 + 1;
                bArr[i6] = (byte) ((charAt >>> 12) | 480);
                int i9 = i8 + 1;
                bArr[i8] = (byte) (((charAt >>> 6) & 63) | 128);
                bArr[i9] = (byte) ((charAt & '?') | 128);
                i6 = i9 + 1;
            } else if (i6 <= i3 - 4) {
                if (i5 + 1 == str.length()) {
                    throw new UnpairedSurrogateException(i5 - 1, length);
                }
                char charAt2 = str.charAt(++i5);
                if (Character.isSurrogatePair(charAt, charAt2)) {
                    int codePoint = Character.toCodePoint(charAt, charAt2);
                    int i10 = i6 + 1;
                    bArr[i6] = (byte) ((codePoint >>> 18) | 240);
                    int i11 = i10 + 1;
                    bArr[i10] = (byte) (((codePoint >>> 12) & 63) | 128);
                    int i12 = i11 + 1;
                    bArr[i11] = (byte) (((codePoint >>> 6) & 63) | 128);
                    i6 = i12 + 1;
                    bArr[i12] = (byte) ((codePoint & 63) | 128);
                } else {
                    i5--;
                    throw new UnpairedSurrogateException(i5, length);
                }
            } else {
                // Out of room: a lone surrogate is still reported as UnpairedSurrogateException
                // ahead of the out-of-bounds error.
                if (55296 <= charAt && charAt <= 57343 && ((j = i5 + 1) == str.length() || !Character.isSurrogatePair(charAt, str.charAt((int) j)))) {
                    throw new UnpairedSurrogateException(i5, length);
                }
                StringBuilder sb = new StringBuilder("Failed writing ");
                sb.append(charAt);
                sb.append(" at index ");
                sb.append(i6);
                throw new ArrayIndexOutOfBoundsException(sb.toString());
            }
            i5++;
        }
        return i6;
    }

    /**
     * Starts from the char count, adds one per char in 128–2047 and two per other char; a
     * surrogate pair's two chars plus 2 make four. E.g. "aé€": 3 + 0 + 1 + 2 = 6.
     */
    public static int encodedUtf8Length(String str) {
        int length = str.length();
        int i = 0;
        while (i < length && str.charAt(i) < 128) {
            i++;
        }
        int i2 = length;
        while (true) {
            if (i >= length) {
                break;
            }
            char charAt = str.charAt(i);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 exactly when c > 127, with no branch.
                i2 += (127 - charAt) >>> 31;
                i++;
            } else {
                int length2 = str.length();
                while (i < length2) {
                    char charAt2 = str.charAt(i);
                    if (charAt2 < 2048) {
                        i2 += (127 - charAt2) >>> 31;
                    } else {
                        i2 += 2;
                        if (55296 <= charAt2 && charAt2 <= 57343) {
                            if (Character.codePointAt(str, i) >= 65536) {
                                i++;
                            } else {
                                throw new UnpairedSurrogateException(i, length2);
                            }
                        }
                    }
                    i++;
                }
            }
        }
        // An overflowing sum wraps to a value below length; adding 2^32 restores the true count
        // for the message.
        if (i2 < length) {
            long j = i2 + 4294967296L;
            StringBuilder sb = new StringBuilder("UTF-8 length does not fit in int: ");
            sb.append(j);
            throw new IllegalArgumentException(sb.toString());
        }
        return i2;
    }

    /**
     * Checks from i up to i2, exclusive. Signed bytes make ASCII >= 0 and continuation bytes -128
     * to -65, hence every "> -65" rejection.
     */
    public static boolean isValidUtf8(int i, byte[] bArr, int i2) {
        while (i < i2 && bArr[i] >= 0) {
            i++;
        }
        if (i >= i2) {
            return true;
        }
        while (i < i2) {
            int i3 = i + 1;
            byte b = bArr[i];
            if (b >= 0) {
                i = i3;
            } else if (b < -32) {
                // a two-byte lead at the very end is incomplete
                if (i3 >= i2) {
                    return false;
                }
                // Leads 0xC0 and 0xC1 (-64, -63) could only give overlong encodings.
                if (b < -62) {
                    return false;
                }
                i += 2;
                if (bArr[i3] > -65) {
                    return false;
                }
            } else if (b < -16) {
                if (i3 >= i2 - 1) {
                    return incompleteSequenceValue(i3, bArr, i2) == 0;
                }
                int i4 = i + 2;
                byte b2 = bArr[i3];
                // 0xE0 with a second byte below 0xA0 is overlong; 0xED with 0xA0 or more would
                // encode a surrogate.
                if (b2 > -65 || (b == -32 && b2 < -96) || (b == -19 && b2 >= -96)) {
                    return false;
                }
                i += 3;
                if (bArr[i4] > -65) {
                    return false;
                }
            } else {
                if (i3 >= i2 - 2) {
                    return incompleteSequenceValue(i3, bArr, i2) == 0;
                }
                int i5 = i + 2;
                byte b3 = bArr[i3];
                // One test bounds lead and second byte together: lead 0xF0 (-16) shifts to 0, so
                // second byte 0x80 gives -16 >> 30 = -1 (overlong); lead 0xF4 (-12) shifts to
                // 0x40000000, so 0x90 gives 1 (past U+10FFFF).
                if (b3 > -65 || (((b << 28) + (b3 + 112)) >> 30) != 0) {
                    return false;
                }
                int i6 = i + 3;
                if (bArr[i5] > -65) {
                    return false;
                }
                i += 4;
                if (bArr[i6] > -65) {
                    return false;
                }
            }
        }
        return true;
    }
}
