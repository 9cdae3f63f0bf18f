/*
 * Firebase ObjectEncoder for an ML Kit translation value with a single useRecognition field. It
 * exposes one shared instance, and its static block passes that field's descriptor, with the
 * number 1, to EncoderConfigRegistry when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzpr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RecognitionEncoder implements ObjectEncoder {
    public static final RecognitionEncoder INSTANCE = new RecognitionEncoder();
    static {
        EncoderConfigRegistry.registerField(1, FieldDescriptor.builder("useRecognition"));
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        zzpr value = (zzpr) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
