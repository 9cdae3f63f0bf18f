/*
 * Decodes text written in a 64-character alphabet into bytes, turning each group of up to four
 * characters into up to three bytes. The constructor builds the Alphabet with '=' as padding.
 * decode trims trailing padding, checks the remaining length, then packs each character's 6-bit
 * value into a 24-bit chunk and writes a byte as soon as enough bits are present.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzao;
import com.google.android.gms.internal.mlkit_translate.zzf;

public final class Base64Decoder2 extends BaseCodec {
    private static final int CHARS_PER_CHUNK = 4;

    public Base64Decoder2(String name, String alphabetChars) {
        super(new Alphabet(name, alphabetChars.toCharArray()), '=');
        // Six bits per character is what the 18/12/6/0 shifts in decode rely on, so any other
        // alphabet size is rejected here.
        zzf.zzc(this.b.chars.length == 64);
    }

    @Override
    public final int decode(byte[] bArr, CharSequence charSequence) throws zzao {
        CharSequence input = trimTrailingPadding(charSequence);
        int length = input.length();
        Alphabet alphabet = this.b;
        int charsPerChunk = alphabet.charsPerChunk;
        // The trimmed length modulo the chunk size indexes validPadding; a false entry rejects the
        // input with zzao before any byte is written.
        if (!alphabet.validPadding[length % charsPerChunk]) {
            throw new zzao(IntConcat.withPrefix(input.length(), "Invalid input length "));
        }
        int outIndex = 0;
        for (int inIndex = 0; inIndex < input.length(); inIndex += CHARS_PER_CHUNK) {
            // Two characters give bits 23..12, enough for the first byte; e.g. values 16 and 16
            // give 0x410000, and >>>16 yields 65.
            int chunk = (alphabet.decode(input.charAt(inIndex)) << 18) | (alphabet.decode(input.charAt(inIndex + 1)) << 12);
            int secondIndex = outIndex + 1;
            bArr[outIndex] = (byte) (chunk >>> 16);
            // A short final group writes fewer bytes: two characters give one byte, three give
            // two, four give three.
            if (inIndex + 2 < input.length()) {
                chunk |= alphabet.decode(input.charAt(inIndex + 2)) << 6;
                int thirdIndex = outIndex + 2;
                bArr[secondIndex] = (byte) ((chunk >>> 8) & 255);
                if (inIndex + 3 < input.length()) {
                    chunk |= alphabet.decode(input.charAt(inIndex + 3));
                    outIndex += 3;
                    bArr[thirdIndex] = (byte) (chunk & 255);
                } else {
                    outIndex = thirdIndex;
                }
            } else {
                outIndex = secondIndex;
            }
        }
        // The count of bytes written; the caller must supply bArr large enough for the decoded
        // length.
        return outIndex;
    }
}
