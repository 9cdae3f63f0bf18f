/*
 * Holds one shared ObjectEncoder for a zzqc event and, during class loading, registers field
 * descriptors for errorCode, durationMs and subjectSegmenterOptions.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzqc;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder8 implements ObjectEncoder {
    public static final ErrorEventEncoder8 encoder;

    static {
        encoder = new ErrorEventEncoder8();
        // The helper chain is built from the inside out: the errorCode builder is passed with tag
        // 1 and durationMs, then with tag 2 and subjectSegmenterOptions, and the result is
        // registered with 3.
        EncoderRegistrar2.register(3, FieldDescriptorChain2.add(2, FieldDescriptorChain2.add(1, FieldDescriptor.builder("errorCode"), "durationMs"), "subjectSegmenterOptions"));
    }

    @Override
    public void encode(Object o, Object encoderContext) {
        zzqc event = (zzqc) o;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
