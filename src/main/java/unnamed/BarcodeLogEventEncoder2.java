/*
 * Stateless Firebase ObjectEncoder singleton declared for the zzuc log type. Its static
 * initializer threads FieldDescriptor.builder("inferenceCommonLogEvent") through
 * FieldBuilder.chain and FieldBuilderTerminator.finish, adding imageInfo, errorCode and params in
 * that order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzuc;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeLogEventEncoder2 implements ObjectEncoder {
    
	public static final BarcodeLogEventEncoder2 INSTANCE = new BarcodeLogEventEncoder2();

	static {
		FieldBuilderTerminator.finish(4, FieldBuilder.chain(3,
				FieldBuilder.chain(2, FieldBuilder.chain(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"), "errorCode"),
				"params"));
	}

	@Override
	public final void encode(final Object $source, final Object $target) {
		// Both casts run first, so a wrongly typed argument ends in ClassCastException.
		zzuc subject = (zzuc) $source;
		ObjectEncoderContext target = (ObjectEncoderContext) $target;
		// Always fails with a NullPointerException.
		throw null;
	}

}
