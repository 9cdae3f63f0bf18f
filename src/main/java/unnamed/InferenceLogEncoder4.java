/*
 * Firebase ObjectEncoder singleton for an ML Kit translate event. Its static initializer hands
 * EncoderConfigAdder.registerEncoder the number 5 and a descriptor chain that starts from the
 * field inferenceCommonLogEvent and adds options, inputsFormats, outputFormats and
 * modelInitializationMs through nested calls numbered 1 to 4.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zznf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder4 implements ObjectEncoder {
    public static final InferenceLogEncoder4 INSTANCE = new InferenceLogEncoder4();

    static {
        // Nested calls run innermost first, so fields join the chain in the order written.
        EncoderConfigAdder.registerEncoder(5, TranslateFieldChain.chain(4,
                TranslateFieldChain.chain(3,
                TranslateFieldChain.chain(2, TranslateFieldChain.chain(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "inputsFormats"),
                "outputFormats"), "modelInitializationMs"));
    }


    @Override
    public final void encode(Object o, Object o1) {
        zznf event = (zznf) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        throw null;
    }
}
