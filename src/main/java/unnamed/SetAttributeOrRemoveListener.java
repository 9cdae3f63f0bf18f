/*
 * Zero-argument callback whose behaviour is picked by kind. Kind 0 writes a channel attribute
 * named by first with the value second through the Airship attribute editor. Any other kind
 * removes the listener in second from the ActivityMonitor in first. Both branches return Unit.
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;
import com.urbanairship.app.ActivityMonitor;
import com.urbanairship.channel.AttributeEditor;
import com.urbanairship.permission.PermissionsManagerKt$resumedActivities$1$listener$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetAttributeOrRemoveListener implements Function0 {

    public final int kind;

    public final Object first;

    public final Object second;

    public SetAttributeOrRemoveListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                String str2 = (String) this.second;
                AirshipAttributeManager airshipAttributeManager = AirshipAttributeManager.INSTANCE;
                AttributeEditor editor = Airship.getChannel().editAttributes();
                // Example: first "tier" with second "" becomes null here, so tier is saved as NA.
                // apply() on the editor then completes the single-attribute edit.
                if (str2.length() == 0) {
                    str2 = null;
                }
                // Empty values are stored as "NA"
                editor.setAttribute(str, str2 == null ? "NA" : str2).apply();
                return Unit.INSTANCE;
            default:
                PermissionsManagerKt$resumedActivities$1$listener$1 listener = (PermissionsManagerKt$resumedActivities$1$listener$1) this.second;
                ((ActivityMonitor) this.first).removeActivityListener(listener);
                return Unit.INSTANCE;
        }
    }
}
