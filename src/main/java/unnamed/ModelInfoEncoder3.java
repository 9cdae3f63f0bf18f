/*
 * Firebase object encoder singleton for model info objects. Its static block passes the field
 * names name, type, version and featureLevel, with tags 1 to 4, through the chained tagging
 * helpers.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzlk;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelInfoEncoder3 implements ObjectEncoder {
    public static final ModelInfoEncoder3 INSTANCE = new ModelInfoEncoder3();

    static {
        TaggedFieldBuilder.tagAndBuild(4, TaggedFieldChain.tagAndNext(3, TaggedFieldChain.tagAndNext(2, TaggedFieldChain.tagAndNext(1, FieldDescriptor.builder("name"), "type"), "version"), "featureLevel"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode casts its two arguments to the info type and the encoder context.
        zzlk info = (zzlk) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
