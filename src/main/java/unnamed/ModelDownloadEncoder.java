/*
 * Holds one shared encoder instance for a model record type. The static block builds field
 * descriptors from the names modelType, isDownloaded and modelName together with the numbers 1, 2
 * and 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzol;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelDownloadEncoder implements ObjectEncoder {
    public static final ModelDownloadEncoder INSTANCE = new ModelDownloadEncoder();

    static {
        FieldTagger.tag(3, FieldDescriptorChain.chain(2, FieldDescriptorChain.chain(1, FieldDescriptor.builder("modelType"), "isDownloaded"), "modelName"));
    }

    @Override
    public final void encode(final Object value, final Object context) {
        final zzol model = (zzol) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
