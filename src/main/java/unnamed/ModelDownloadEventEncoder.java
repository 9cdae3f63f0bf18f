/*
 * Firebase object encoder that writes a zznj event as three tagged fields: the model type under
 * tag 1, the success flag under tag 2 and the model name under tag 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zznj;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ModelDownloadEventEncoder implements ObjectEncoder {
    public static final ModelDownloadEventEncoder INSTANCE = new ModelDownloadEventEncoder();
    /**
     * The protobuf tag numbers fix where each field appears in the encoded message, so changing a
     * tag changes the output format.
     */
    public static final FieldDescriptor MODEL_TYPE = ProtobufFieldDescriptors.withTag(1, FieldDescriptor.builder("modelType"));
    public static final FieldDescriptor IS_SUCCESSFUL = ProtobufFieldDescriptors.withTag(2, FieldDescriptor.builder("isSuccessful"));
    public static final FieldDescriptor MODEL_NAME = ProtobufFieldDescriptors.withTag(3, FieldDescriptor.builder("modelName"));

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        zznj event = (zznj) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(MODEL_TYPE, event.zza());
        objectEncoderContext.add(IS_SUCCESSFUL, event.zzb());
        // The name is always added as null, whatever the event holds.
        objectEncoderContext.add(MODEL_NAME, (Object) null);
    }
}
