/*
 * Singleton ObjectEncoder for zzrv values. Its static initializer runs once at class load and
 * chains three helpers around an "errorCode" field descriptor builder. encode casts its arguments
 * to zzrv and ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzrv;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SubjectSegmenterOptionsEncoder implements ObjectEncoder {
    public static final SubjectSegmenterOptionsEncoder INSTANCE = new SubjectSegmenterOptionsEncoder();

    static {
        // Builds inside out: the "errorCode" builder goes with 1 and "subjectSegmenterOptions"
        // into buildThenBegin, and that result goes with 2 into buildWithTag.
        EncoderConfigRegistry.buildWithTag(2, ProtoFieldBuilder.buildThenBegin(1, FieldDescriptor.builder("errorCode"), "subjectSegmenterOptions"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzrv options = (zzrv) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
