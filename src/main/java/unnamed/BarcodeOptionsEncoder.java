/*
 * Firebase object encoder singleton for barcode option objects. Its static block passes the field
 * names maxLabels, confidenceThreshold and customLocalModelOptions, with tags 1, 2 and 3, through
 * the chained tagging helpers.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzth;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeOptionsEncoder implements ObjectEncoder {
    public static final BarcodeOptionsEncoder INSTANCE = new BarcodeOptionsEncoder();

    static {
        LastFieldTagger.tagAndBuild(3, FieldChainBuilder.tagAndNext(2, FieldChainBuilder.tagAndNext(1, FieldDescriptor.builder("maxLabels"), "confidenceThreshold"), "customLocalModelOptions"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode casts its two arguments to the options type and the encoder context.
        zzth options = (zzth) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
