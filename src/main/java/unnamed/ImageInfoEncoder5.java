/*
 * Singleton ObjectEncoder for zzej messages whose static block chains four field descriptors,
 * errorCode, imageInfo, isColdCall and params, numbered 1 to 4 through FieldChain.next and
 * FieldChainEnd.finish.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzej;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageInfoEncoder5 implements ObjectEncoder {
    public static final ImageInfoEncoder5 INSTANCE = new ImageInfoEncoder5();

    static {
        FieldChainEnd.finish(4, FieldChain.next(3, FieldChain.next(2, FieldChain.next(1, FieldDescriptor.builder("errorCode"), "imageInfo"), "isColdCall"), "params"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both arguments are cast on entry, so passing the wrong type fails with
        // ClassCastException.
        zzej message = (zzej) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
