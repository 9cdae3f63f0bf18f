/*
 * ObjectEncoder for zzgd values, shared through its single static instance. Class loading runs a
 * chain of FieldBuilder and FieldCompleter calls over the field names logEventKey, eventCount and
 * inferenceDurationStats with the numbers 1, 2 and 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzgd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder5 implements ObjectEncoder {
    public static final InferenceStatsEncoder5 instance = new InferenceStatsEncoder5();
    
    static {
        FieldCompleter.tagAndBuild(3, FieldBuilder.tagThenNext(2,
                FieldBuilder.tagThenNext(1, FieldDescriptor.builder("logEventKey"), "eventCount"),
                "inferenceDurationStats"));
    }
    
    @Override
    public void encode(Object obj, Object objectEncoderContext) {
        zzgd event = (zzgd)obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)objectEncoderContext;
        throw null;
    }
}
