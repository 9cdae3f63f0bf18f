/*
 * Firebase ObjectEncoder singleton for zzif values. Class initialization builds descriptors from
 * an options builder through chained helper calls that add eventType and errorCode.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzif;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventTypeEncoder implements ObjectEncoder {
	public static final EventTypeEncoder INSTANCE = new EventTypeEncoder();

	static {
		// The calls run innermost first: the options builder gets tag 1, the eventType step tag 2,
		// and the errorCode step tag 3.
		VisionDescriptors.withTag(3, VisionDescriptorChain.withTag(2, VisionDescriptorChain.withTag(1, FieldDescriptor.builder("options"), "eventType"), "errorCode"));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		zzif value = (zzif) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
		throw null;
	}
}
