/*
 * Firebase ObjectEncoder singleton for zzhp values. Class initialization builds descriptors from
 * an inferenceCommonLogEvent builder, chained with options and imageInfo.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzhp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder3 implements ObjectEncoder {
	public static final InferenceCommonLogEventEncoder3 INSTANCE = new InferenceCommonLogEventEncoder3();

	static {
		// The calls run innermost first, with tags 1, 2 and 3 in the order
		// inferenceCommonLogEvent, options, imageInfo.
		VisionDescriptors.withTag(3, VisionDescriptorChain.withTag(2, VisionDescriptorChain.withTag(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		zzhp value = (zzhp) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
		throw null;
	}
}
