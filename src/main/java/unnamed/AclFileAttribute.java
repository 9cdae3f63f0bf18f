/*
 * Wraps a zzt as a java.nio FileAttribute named "acl:acl", so the entry can be handed to
 * file-creation calls that accept attributes.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzt;

import java.nio.file.attribute.FileAttribute;

public final class AclFileAttribute implements FileAttribute {
    public final zzt aclEntry;

    public AclFileAttribute(zzt aclEntry) {
        this.aclEntry = aclEntry;
    }

    @Override // java.nio.file.attribute.FileAttribute
    public final String name() {
        return "acl:acl";
    }

    @Override // java.nio.file.attribute.FileAttribute
    public final Object value() {
        return this.aclEntry;
    }
}
