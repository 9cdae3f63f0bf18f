/*
 * Firebase ObjectEncoder singleton for zzqx values. Class initialization builds descriptors from
 * an options builder, chained through latencyMs, frameCount and errorCode.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzqx;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsLatencyEncoder implements ObjectEncoder {
	public static final OptionsLatencyEncoder INSTANCE = new OptionsLatencyEncoder();

	static {
		// The calls run innermost first, with tags 1 to 4 in the order options, latencyMs,
		// frameCount, errorCode.
		BarcodeDescriptors.withTag(4, BarcodeDescriptorChain.withTag(3, BarcodeDescriptorChain.withTag(2, BarcodeDescriptorChain.withTag(1, FieldDescriptor.builder("options"), "latencyMs"), "frameCount"), "errorCode"));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		zzqx value = (zzqx) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
		throw null;
	}
}
