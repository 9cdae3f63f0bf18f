/*
 * An ObjectEncoder singleton for zzgl statistics. Its static block builds field descriptors for
 * logEventKey, eventCount and inferenceDurationStats once, when the class initialises.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzgl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceDurationStatsEncoder implements ObjectEncoder {
    public static final InferenceDurationStatsEncoder INSTANCE = new InferenceDurationStatsEncoder();

    static {
        // The calls nest innermost first, so numbers 1, 2 and 3 are passed alongside logEventKey,
        // eventCount and inferenceDurationStats in that order.
        BarcodeDescriptorTag.tagAndBuild(3, BarcodeDescriptorChain.tagAndNext(2, BarcodeDescriptorChain.tagAndNext(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        zzgl stats = (zzgl) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
