/*
 * Holds one shared encoder instance for a log event type and registers five numbered field names
 * when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zznk;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelInitializationEncoder implements ObjectEncoder {
    public static final ModelInitializationEncoder INSTANCE = new ModelInitializationEncoder();

    static {
        // Read from the inside out: the remoteModelOptions builder goes into next with 1 and
        // localModelOptions, and each later next call adds 2 with errorCodes, 3 with
        // modelInitializationMs, and 4 with isNnApiEnabled; tag receives 5 last.
        FieldDescriptorTags.tag(5, FieldDescriptorChain.next(4, FieldDescriptorChain.next(3, FieldDescriptorChain.next(2, FieldDescriptorChain.next(1, FieldDescriptor.builder("remoteModelOptions"), "localModelOptions"), "errorCodes"), "modelInitializationMs"), "isNnApiEnabled"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zznk logEvent = (zznk) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
