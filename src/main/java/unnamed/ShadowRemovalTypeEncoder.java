/*
 * Firebase ObjectEncoder singleton for zzrm values. Class initialization passes a
 * shadowRemovalType descriptor builder with tag 1 to the text descriptor helper.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzrm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ShadowRemovalTypeEncoder implements ObjectEncoder {
	public static final ShadowRemovalTypeEncoder INSTANCE = new ShadowRemovalTypeEncoder();

	static {
		TextDescriptors.withTag(1, FieldDescriptor.builder("shadowRemovalType"));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		zzrm value = (zzrm) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
		throw null;
	}
}
