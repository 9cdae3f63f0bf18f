/*
 * ObjectEncoder singleton for the zznz type. Its class initializer chains
 * ProtoFieldBuilder.withTag and EncoderConfigRegistry.withTag over a scoreType field descriptor
 * builder, the name score, and the tags 1 and 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zznz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ScoreEncoder2 implements ObjectEncoder {
    public static final ScoreEncoder2 INSTANCE = new ScoreEncoder2();

    @Override
    public final void encode(Object obj, Object obj2) {
        zznz value = (zznz) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        EncoderConfigRegistry.withTag(2, ProtoFieldBuilder.withTag(1, FieldDescriptor.builder("scoreType"), "score"));
    }
}
