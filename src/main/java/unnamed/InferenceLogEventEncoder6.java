/*
 * Provides a singleton ObjectEncoder that writes a zzrz value as three fields: the common
 * inference log event, the image info, and the recognizer options. Each field is tagged 1, 2 and 3
 * through FormatUtils.addIntProperty.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzrz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceLogEventEncoder6 implements ObjectEncoder {
    public static final InferenceLogEventEncoder6 INSTANCE = new InferenceLogEventEncoder6();
    public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT = FormatUtils.addIntProperty(1, FieldDescriptor.builder("inferenceCommonLogEvent"));
    public static final FieldDescriptor IMAGE_INFO = FormatUtils.addIntProperty(2, FieldDescriptor.builder("imageInfo"));
    public static final FieldDescriptor RECOGNIZER_OPTIONS = FormatUtils.addIntProperty(3, FieldDescriptor.builder("recognizerOptions"));

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        zzrz zzrzVar = (zzrz) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The getters do not follow tag order: tag 1 takes zzb(), tag 2 takes zza(), and tag 3
        // takes zzc().
        objectEncoderContext.add(INFERENCE_COMMON_LOG_EVENT, zzrzVar.zzb());
        objectEncoderContext.add(IMAGE_INFO, zzrzVar.zza());
        objectEncoderContext.add(RECOGNIZER_OPTIONS, zzrzVar.zzc());
    }
}
