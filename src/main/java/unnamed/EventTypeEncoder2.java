/*
 * Exposes one shared encoder instance for zzpe values; when the class first loads, its static
 * block builds field descriptors named eventType and errorCode, passing tag numbers 1 and 2 to the
 * helper calls.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzpe;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventTypeEncoder2 implements ObjectEncoder {

    public static final EventTypeEncoder2 instance = new EventTypeEncoder2();

    static {
        DescriptorTags.tagAndBuild(2, DescriptorChain.tagAndNext(1, FieldDescriptor.builder("eventType"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzpe event = (zzpe) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
