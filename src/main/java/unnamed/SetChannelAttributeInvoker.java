/*
 * No-argument function that writes one integer attribute to the Airship channel. It opens an
 * attribute editor, sets the stored name to the stored value, and applies the edit.
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetChannelAttributeInvoker implements Function0 {
    public final String attributeName;
    public final int value;

    public SetChannelAttributeInvoker(String attributeName, int value) {
        this.attributeName = attributeName;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        AirshipAttributeManager manager = AirshipAttributeManager.INSTANCE;
        // The edit takes effect only through the apply call at the end of this chain.
        Airship.getChannel().editAttributes().setAttribute(this.attributeName, this.value).apply();
        return Unit.INSTANCE;
    }
}
