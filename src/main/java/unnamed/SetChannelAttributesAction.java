/*
 * Writes the same integer under two attribute names on the channel in one edit, then applies it.
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;
import com.urbanairship.channel.AttributeEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetChannelAttributesAction implements Function0 {
    public final String attributeName;
    public final int intValue;
    public final String otherAttributeName;

    public SetChannelAttributesAction(String attributeName, int intValue, String otherAttributeName) {
        this.attributeName = attributeName;
        this.intValue = intValue;
        this.otherAttributeName = otherAttributeName;
    }

    @Override
    public Object invoke() {
        // The manager instance is read but not used.
        AirshipAttributeManager manager = AirshipAttributeManager.INSTANCE;
        AttributeEditor editor = Airship.getChannel().editAttributes();
        // Both setAttribute calls chain on one editor, so a single apply commits the pair
        // together. For example, names x and y with value 3 set x=3 and y=3.
        editor.setAttribute(this.attributeName, this.intValue).setAttribute(this.otherAttributeName, this.intValue).apply();
        return Unit.INSTANCE;
    }
}
