/*
 * Sets one string attribute on the channel and applies the edit, putting NA in place of an empty
 * value.
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;
import com.urbanairship.channel.AttributeEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetAttributeAction implements Function0 {
    public final String attributeName;
    public final String attributeValue;

    public SetAttributeAction(String attributeName, String attributeValue) {
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
    }

    @Override
    public Object invoke() {
        // The manager instance is read but not used.
        AirshipAttributeManager airshipAttributeManager = AirshipAttributeManager.INSTANCE;
        AttributeEditor editAttributes = Airship.getChannel().editAttributes();
        String str2 = this.attributeValue;
        // attributeValue must not be null, since length() is called on it. An empty string becomes
        // null here and then NA below, so an empty value is written as NA.
        if (str2.length() == 0) {
            str2 = null;
        }
        if (str2 == null) {
            str2 = "NA";
        }
        // The edit is committed only through this apply() call.
        editAttributes.setAttribute(this.attributeName, str2).apply();
        return Unit.INSTANCE;
    }
}
