/*
 * ObjectEncoder singleton for zzdw values. Class initialisation hands the names logEventKey,
 * eventCount and inferenceDurationStats, with the numbers 1, 2 and 3, through nested
 * ProtoFieldBuilder.tagAndNext calls into EncoderConfigRegistry.withTag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzdw;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder7 implements ObjectEncoder {
    public static final InferenceStatsEncoder7 INSTANCE = new InferenceStatsEncoder7();

    static {
        // Evaluation goes innermost first: 1 with logEventKey, then 2, then withTag with 3.
        EncoderConfigRegistry.withTag(3, ProtoFieldBuilder.tagAndNext(2,
                ProtoFieldBuilder.tagAndNext(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzdw zzdw = (zzdw) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
