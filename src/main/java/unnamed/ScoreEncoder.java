/*
 * Exposes a single shared Firebase ObjectEncoder for zzme. Its static block, run when the class
 * loads, passes the field names scoreType and score with the numbers 1 and 2 through
 * DetectionFieldBuilder.tagThenNext and DetectionSchemaFinalizer.tag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzme;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ScoreEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ScoreEncoder INSTANCE = new ScoreEncoder();

    static {
        DetectionSchemaFinalizer.tag(2, DetectionFieldBuilder.tagThenNext(1, FieldDescriptor.builder("scoreType"), "score"));
    }

    @Override
    public final void encode(Object object, Object objectEncoderContext) {
        zzme scoreObject = (zzme) object;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
