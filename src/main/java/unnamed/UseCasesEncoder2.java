/*
 * Firebase ObjectEncoder singleton for zzic values; class initialization passes a descriptor
 * builder named useCases with the number 1 to SchemaBuilder.addProperty.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzic;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UseCasesEncoder2 implements ObjectEncoder {

	public static final UseCasesEncoder2 instance = new UseCasesEncoder2();

	static {
		// Runs after instance is assigned, since static initializers execute in source order.
		SchemaBuilder.addProperty(1, FieldDescriptor.builder("useCases"));
	}

	@Override
	public final void encode(Object value, Object objectencoderContext) {
		zzic m = (zzic) value;
		ObjectEncoderContext oectx = (ObjectEncoderContext) objectencoderContext;
		throw null;
	}
}
