/*
 * Declares a shared Firebase ObjectEncoder for zzrp options. Its static initializer starts a
 * FieldDescriptor builder for "mode" and threads it through nested FieldChain calls numbered 1 to
 * 5, paired with "landmark", "classification", "prominentFaceOnly", "tracking" and "minFaceSize",
 * closing with FieldChainEnd and 6.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzrp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceDetectorOptionsEncoder2 implements ObjectEncoder {
    public static final FaceDetectorOptionsEncoder2 INSTANCE = new FaceDetectorOptionsEncoder2();

    @Override
    public final void encode(Object obj, Object obj2) {
        zzrp options = (zzrp) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        FieldChainEnd.finish(6, FieldChain.then(5,
                FieldChain.then(4,
                FieldChain.then(3, FieldChain.then(2, FieldChain.then(1, FieldDescriptor.builder("mode"), "landmark"), "classification"),
                "prominentFaceOnly"), "tracking"), "minFaceSize"));
    }
}
