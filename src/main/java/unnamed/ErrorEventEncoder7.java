/*
 * Object encoder for the zzoz error event type, shared as INSTANCE; encode expects the event first
 * and an ObjectEncoderContext second, and any other types throw ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzoz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder7 implements ObjectEncoder {
	public static final ErrorEventEncoder7 INSTANCE = new ErrorEventEncoder7();

	static {
		// Passes a descriptor builder for errorCode, the name durationMs and the tags 1 and 2
		// through helper methods.
		FieldDescriptorTags.withTag(
			2,
			ErrorFieldDescriptors.withTag(
				1,
				FieldDescriptor.builder("errorCode"),
				"durationMs"
			)
		);
	}

	@Override
	public final void encode(final Object obj, final Object ctx) {
		zzoz errorEvent = (zzoz) obj;
		ObjectEncoderContext objectEncoderContext =
			(ObjectEncoderContext) ctx;
		throw null;
	}
}
