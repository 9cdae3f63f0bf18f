/*
 * Firebase ObjectEncoder singleton for zzry values; class initialization passes a descriptor
 * builder named errorCode with the number 1 to EncoderConfigRegistry.addProperty.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzry;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder19 implements ObjectEncoder {

	public static final ErrorCodeEncoder19 instance = new ErrorCodeEncoder19();

	static {
		// Runs after instance is assigned, since static initializers execute in source order.
		EncoderConfigRegistry.addProperty(1, FieldDescriptor.builder("errorCode"));
	}

	@Override
	public final void encode(Object value, Object objectencoderContext) {
		zzry m = (zzry) value;
		ObjectEncoderContext oectx = (ObjectEncoderContext) objectencoderContext;
		throw null;
	}
}
