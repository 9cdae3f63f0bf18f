/*
 * Static helpers that size an encoded field, attach a field number to a field descriptor, and join
 * strings with a number.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.mlkit_translate.zzbo;
import com.google.firebase.encoders.FieldDescriptor;

public final class EncodingUtils {
    public static int computeFieldSize(int fieldNumber, int wireType, int size) {
        int totalSize = size;
        // The result is the sum of the zzz value for the field number, wireType and size; wireType
        // is added as a plain count, not combined into a tag.
        return zzlk.zzz(fieldNumber) + wireType + totalSize;
    }

    public static FieldDescriptor buildFieldDescriptor(int fieldNumber, FieldDescriptor.Builder builder) {
        zzbo encodingBuilder = new zzbo();
        encodingBuilder.zza(fieldNumber);
        // The field number is wrapped in a property built by zzbo and attached before the
        // descriptor is built.
        return builder.withProperty(encodingBuilder.zzb()).build();
    }

    public static StringBuilder concatenate(String str1, String str2, String str3, int number1, String str4) {
        // number1 is appended in decimal between str3 and str4, and the builder is returned so
        // callers can keep appending.
        return new StringBuilder(str1).append(str2).append(str3).append(number1).append(str4);
    }
}
