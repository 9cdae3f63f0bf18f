/*
 * Parameterless callback that acts on a single payload according to a selector. 0 writes an area
 * string to two channel attributes, 1 builds an error message from an exception, and any other
 * value sets a Compose state to false. The payload's runtime type must match the selector, since
 * each branch casts it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;
import com.urbanairship.channel.AttributeEditor;
import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AirshipCallbackAction implements Function0 {
    public final int kind;
    public final Object payload;

    public AirshipCallbackAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String str = (String) this.payload;
                AirshipAttributeManager sharedInstance = AirshipAttributeManager.INSTANCE;
                AttributeEditor channel = Airship.getChannel()
                        .editAttributes();

                String area = str;
                // Null and empty strings both end up as "NA", so a payload of "" sets both area
                // and holidays_area to "NA".
                if (str != null && str.length() != 0) {} else {
                    area = null;
                }
                if (area == null) {
                    area = "NA";
                }

                AttributeEditor attribute = channel.setAttribute("area", area).setAttribute("holidays_area", area);
                attribute.apply();
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable th = (Exception) this.payload;
                InboxJobHandler.Companion companion = InboxJobHandler.Companion;
                // Unlike the other branches this returns a String: the fixed prefix joined with
                // the exception's message.
                return StringConcatHelper2.concat("Failed to load Airship layout: ", th.getMessage());
            }
            default: {
                MutableState mutableState = (MutableState) this.payload;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
