/*
 * Holds one shared ObjectEncoder for a zzpp value and, during class loading, registers field
 * descriptors for totalGroups, addedGroups and removedGroups.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzpp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class GroupCountsEncoder implements ObjectEncoder {
    public static final GroupCountsEncoder encoder;

    static {
        encoder = new GroupCountsEncoder();
        // Built from the inside out: totalGroups with tag 1 and addedGroups, then tag 2 with
        // removedGroups, and the whole chain is registered with 3.
        EncoderRegistrar.register(3, FieldDescriptorChain.add(2, FieldDescriptorChain.add(1, FieldDescriptor.builder("totalGroups"), "addedGroups"), "removedGroups"));
    }

    @Override
    public void encode(Object ob, Object encoderContext) {
        zzpp value = (zzpp) ob;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
