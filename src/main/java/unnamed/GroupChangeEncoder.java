/*
 * A Firebase ObjectEncoder singleton for zzny values. Its class initializer assembles field
 * descriptors named totalGroups, addedGroups and removedGroups.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzny;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class GroupChangeEncoder implements ObjectEncoder {
    public static final GroupChangeEncoder INSTANCE = new GroupChangeEncoder();

    static {
        // The chain is built innermost first: the totalGroups builder goes with 1, then
        // addedGroups with 2, then removedGroups with 3.
        DetectionSchemaFinalizer.tagAndBuild(3, DetectionFieldBuilder.tagAndNext(2, DetectionFieldBuilder.tagAndNext(1, FieldDescriptor.builder("totalGroups"), "addedGroups"), "removedGroups"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzny value = (zzny) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
