/*
 * Sets one Airship channel attribute when invoked as a Kotlin no-argument function, putting a
 * placeholder in place of a missing value.
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;
import com.urbanairship.channel.AttributeEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AirshipAttributeSetter implements Function0<Unit> {
    public final String attributeName;
    public final String attributeValue;

    public AirshipAttributeSetter(final String attributeName, final String attributeValue) {
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
    }

    @Override
    public final Unit invoke() {
        final AirshipAttributeManager manager = AirshipAttributeManager.INSTANCE;
        final AttributeEditor editor = Airship.getChannel().editAttributes();
        // A null or empty value is stored as "NA". For example, ("tier", "") stores tier = NA.
        // apply() commits the edit.
        editor.setAttribute(this.attributeName, this.attributeValue == null || this.attributeValue.length() == 0 ? "NA" : this.attributeValue).apply();
        return Unit.INSTANCE;
    }
}
