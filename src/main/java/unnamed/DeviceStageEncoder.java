/*
 * Singleton Firebase object encoder for zzvs values, whose descriptor setup runs once when the
 * class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzvs;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DeviceStageEncoder implements ObjectEncoder {

    public final static DeviceStageEncoder INSTANCE = new DeviceStageEncoder();

    static {
        // Builds a descriptor from the name stageId, chains it with tag 1 and the name device, and
        // then passes it with tag 2 to EncoderUtils.addCodeProperty.
        EncoderUtils.addCodeProperty(2, FieldBuilder
                .addField(1, FieldDescriptor.builder("stageId"), "device"));
    }

    @Override
    public final void encode(Object value, Object target) {
        zzvs event = (zzvs) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // Encoding always fails with a NullPointerException.
        throw null;
    }
}
