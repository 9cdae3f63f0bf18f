/*
 * Singleton Firebase ObjectEncoder for a vision recognizer log record. Its static block builds
 * five field descriptors: errorCode, hasResult, isColdCall, imageInfo and recognizerOptions. The
 * tags 1 to 5 are passed in that same order through the nested builder calls. The shared INSTANCE
 * is the only instance created here.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzbo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RecognizerOptionsEncoder implements ObjectEncoder {
    public static final RecognizerOptionsEncoder INSTANCE = new RecognizerOptionsEncoder();

    static {
        EncoderConfigRegistrar.tagAndBuild(5, FieldAttributeBuilder.tagAndStartNext(4, FieldAttributeBuilder.tagAndStartNext(3, FieldAttributeBuilder.tagAndStartNext(2, FieldAttributeBuilder.tagAndStartNext(1, FieldDescriptor.builder("errorCode"), "hasResult"), "isColdCall"), "imageInfo"), "recognizerOptions"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzbo value = (zzbo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
