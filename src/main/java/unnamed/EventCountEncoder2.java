/*
 * Firebase ObjectEncoder singleton for a common value type, whose static initializer chains the
 * descriptors logEventKey, eventCount and inferenceDurationStats.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzcj;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventCountEncoder2 implements ObjectEncoder {
    public static final EventCountEncoder2 INSTANCE = new EventCountEncoder2();

    static {
        // The nested calls run innermost first: the logEventKey builder gets eventCount with 1,
        // then inferenceDurationStats with 2, and the result goes to buildWithTag with 3.
        DetectionSchemaFinalizer.buildWithTag(3, DetectionFieldBuilder.withEncodedProperty(2, DetectionFieldBuilder.withEncodedProperty(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzcj value = (zzcj) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
