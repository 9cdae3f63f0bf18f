/*
 * A Firebase ObjectEncoder singleton for zzng values. Its class initializer builds a chain of
 * field descriptors for five named fields.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzng;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TranslateModelEncoder implements ObjectEncoder {
    public static final TranslateModelEncoder INSTANCE = new TranslateModelEncoder();

    static {
        // The chain is built innermost first: remoteModelOptions goes with 1, then
        // localModelOptions 2, errorCodes 3, modelInitializationMs 4 and isNnApiEnabled 5.
        EncoderConfigRegistry.tagAndBuild(5, ProtoFieldBuilder.tagAndNext(4, ProtoFieldBuilder.tagAndNext(3, ProtoFieldBuilder.tagAndNext(2, ProtoFieldBuilder.tagAndNext(1, FieldDescriptor.builder("remoteModelOptions"), "localModelOptions"), "errorCodes"), "modelInitializationMs"), "isNnApiEnabled"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzng value = (zzng) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
