/*
 * Formats a permission request result for logging, only when invoke is called.
 */
package unnamed;

import com.urbanairship.permission.Permission;
import com.urbanairship.permission.PermissionStatus;

import kotlin.jvm.functions.Function0;

public final class PermissionResultMessage
implements Function0 {
    public final Permission permission;
    public final PermissionStatus status;
    public PermissionResultMessage(Permission permission, PermissionStatus permissionStatus) {
        this.permission = permission;
        this.status = permissionStatus;
    }

    @Override
    public final Object invoke() {
        // Uses each object's toString: a permission printing CAMERA with status GRANTED gives
        // Permission CAMERA request result: GRANTED, and a null field prints as null.
        return "Permission " + this.permission + " request result: " + this.status;
    }
}
