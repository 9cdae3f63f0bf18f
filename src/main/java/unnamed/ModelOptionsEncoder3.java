/*
 * A singleton Firebase ObjectEncoder for zzpd values. Its static block chains descriptor helpers
 * over the field names maxLabels, confidenceThreshold and customLocalModelOptions, with the
 * numbers 1, 2 and 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzpd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelOptionsEncoder3 implements ObjectEncoder {
    public static final ModelOptionsEncoder3 instance = new ModelOptionsEncoder3();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("maxLabels");
        // The helper calls nest inside out, so the maxLabels builder is handled first and
        // customLocalModelOptions last.
        DetectionSchemaFinalizer.tagAndBuild(3, DetectionFieldBuilder.tagAndNext(2, DetectionFieldBuilder.tagAndNext(1, builder, "confidenceThreshold"), "customLocalModelOptions"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzpd value = (zzpd) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
