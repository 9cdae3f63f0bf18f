/*
 * Exposes a single shared encoder for one ML Kit common logging type, with static setup that
 * builds descriptors for numSamples, errorCode and metricResults.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzrm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SampleMetricsEncoder implements ObjectEncoder<zzrm> {
    public static final SampleMetricsEncoder INSTANCE = new SampleMetricsEncoder();

    static {
        // The names are chained through the detection helpers with the numbers 1, 2 and 3 in the
        // order they appear.
        DetectionSchemaFinalizer.finishField(3, DetectionFieldBuilder.addField(2, DetectionFieldBuilder.addField(1, FieldDescriptor.builder("numSamples"), "errorCode"), "metricResults"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder, com.google.firebase.encoders.Encoder
    public final void encode(zzrm obj, ObjectEncoderContext obj2) {
        throw null;
    }
}
