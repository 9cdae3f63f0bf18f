/*
 * Singleton ObjectEncoder for zznr values. Its static block runs once at class load and passes a
 * FieldDescriptor builder for "sampledSegmentations" and the name "actualCount" through
 * SegmentDescriptorChain and SegmentDescriptorTail with tag numbers 1 and 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zznr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SegmentationCountEncoder implements ObjectEncoder {
    public static final SegmentationCountEncoder INSTANCE = new SegmentationCountEncoder();

    static {
        SegmentDescriptorTail.tagAndBuild(2,
                SegmentDescriptorChain.tagAndNext(1, FieldDescriptor.builder("sampledSegmentations"), "actualCount"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zznr segmentationCount = (zznr) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
