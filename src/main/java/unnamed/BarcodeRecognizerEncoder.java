/*
 * Firebase ObjectEncoder singleton for the zzui barcode recognizer event. Its static block chains
 * field descriptors named inferenceCommonLogEvent, imageInfo and recognizerOptions through helper
 * calls numbered 1 to 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzui;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeRecognizerEncoder implements ObjectEncoder {
    public static final BarcodeRecognizerEncoder INSTANCE = new BarcodeRecognizerEncoder();

    static {
        // The chain starts from the first field name. Each nested helper takes the previous
        // builder, a number and the next name, and tagAndBuild closes it with 3.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        EncoderUtils.tagAndBuild(3, FieldBuilder.tagAndNext(2, FieldBuilder.tagAndNext(1, builder, "imageInfo"), "recognizerOptions"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzui event = (zzui) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
