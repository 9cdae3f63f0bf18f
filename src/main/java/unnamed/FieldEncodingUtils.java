/*
 * Small static helpers for hashing, building field descriptors and reading exception messages.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.firebase.encoders.FieldDescriptor;

import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class FieldEncodingUtils {
    /**
     * Adds i to the assigner's hash code and multiplies the sum by i2; a hash of 7 with i 3 and i2
     * 31 gives 310.
     */
    public static int hashCombine(Assigner assigner, int i, int i2) {
        return (assigner.hashCode() + i) * i2;
    }

    // Tags and builds the given builder, then starts a builder for the next field
    public static FieldDescriptor.Builder withEncodedProperty(int i, FieldDescriptor.Builder builder, String str) {
        zzae property = new zzae();
        property.zza(i);
        builder.withProperty(property.zzb()).build();
        return FieldDescriptor.builder(str);
    }

    /**
     * Appends the exception's message, or the text null when it has none, and returns the
     * builder's whole contents.
     */
    public static String appendMessage(Exception exc, StringBuilder sb) {
        sb.append(exc.getMessage());
        return sb.toString();
    }
}
