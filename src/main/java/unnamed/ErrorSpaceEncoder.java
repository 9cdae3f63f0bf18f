/*
 * Firebase ObjectEncoder singleton for zzsf values. Class initialization builds field descriptors
 * through helper calls on the names errorSpace and errorCode.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzsf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorSpaceEncoder implements ObjectEncoder {
	public static final ErrorSpaceEncoder INSTANCE = new ErrorSpaceEncoder();

	static {
		// The calls run innermost first: the errorSpace builder goes to the chain helper with tag
		// 1, and that result goes on with tag 2.
		TranslateDescriptors.withTag(2, TranslateDescriptorChain.withTag(1, FieldDescriptor.builder("errorSpace"), "errorCode"));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		zzsf value = (zzsf) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
		throw null;
	}
}
