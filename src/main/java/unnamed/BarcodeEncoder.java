/*
 * Firebase ObjectEncoder singleton for zzsp values. Its static block passes a chain built from the
 * names durationMs, errorCode, options and pageCount and the numbers 1 to 4 through FieldBuilder
 * and EncoderUtils.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzsp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeEncoder implements ObjectEncoder {

	public static final BarcodeEncoder instance = new BarcodeEncoder();

	static {
		// Runs after instance is assigned, because static initializers execute in source order.
		EncoderUtils.addCodeProperty(4, FieldBuilder.addField(3, FieldBuilder.addField(2, FieldBuilder.addField(1, FieldDescriptor.builder("durationMs"), "errorCode"), "options"), "pageCount"));
	}

	@Override
	public final void encode(Object value, Object _encoderContext) {
		zzsp m = (zzsp) value;
		ObjectEncoderContext encoderContext = (ObjectEncoderContext) _encoderContext;
		throw null;
	}
}
