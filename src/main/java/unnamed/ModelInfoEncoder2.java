/*
 * A singleton Firebase ObjectEncoder for zzti values. Its static block passes field descriptors
 * named name, type, version and featureLevel, with the numbers 1 to 4, through ProtoFieldBuilder
 * and ProtoFieldFinisher.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzti;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelInfoEncoder2 implements ObjectEncoder {
    public static final ModelInfoEncoder2 INSTANCE = new ModelInfoEncoder2();

    static {
        // The nested calls run innermost first: they start from the name builder, then add type,
        // version and featureLevel in turn, and finish with 4.
        ProtoFieldFinisher.finish(4, ProtoFieldBuilder.addNext(3, ProtoFieldBuilder.addNext(2, ProtoFieldBuilder.addNext(1, FieldDescriptor.builder("name"), "type"), "version"), "featureLevel"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder, com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzti value = (zzti) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
