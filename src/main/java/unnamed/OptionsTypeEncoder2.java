/*
 * Firebase ObjectEncoder singleton for zzrc values. Class initialization passes an optionsType
 * field descriptor builder with tag 1 to the translate descriptor helper.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzrc;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsTypeEncoder2 implements ObjectEncoder {
	public static final OptionsTypeEncoder2 INSTANCE = new OptionsTypeEncoder2();

	static {
		TranslateDescriptors.withTag(1, FieldDescriptor.builder("optionsType"));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		zzrc value = (zzrc) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
		throw null;
	}
}
