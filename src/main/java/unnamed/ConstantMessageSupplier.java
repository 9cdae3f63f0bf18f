/*
 * Supplies one of two fixed log messages, chosen by the kind given at construction. Kind 0 gives
 * the AirshipChannel opted-out message, and any other value gives the notification intent
 * exception message.
 */
package unnamed;

import com.urbanairship.push.NotificationProxyActivity;

import kotlin.jvm.functions.Function0;

public final class ConstantMessageSupplier implements Function0 {
    public final int kind;

    public ConstantMessageSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "AirshipChannel - Unable to apply tag group edits when opted out of tags and attributes.";
            default:
                int i = NotificationProxyActivity.a;
                return "NotificationProxyActivity - Exception when processing notification intent.";
        }
    }
}
