/*
 * Function0 that does one of two things depending on id. With id 0 it writes the stored value to
 * an Airship channel attribute. Any other id builds a text message from the list found under that
 * value in EmbeddedViewManager.
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;
import com.urbanairship.channel.AttributeEditor;
import com.urbanairship.embedded.EmbeddedViewManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckInAttributeSetter implements Function0 {
    public final int id;
    public final String value;

    public CheckInAttributeSetter(String value, int id) {
        this.id = id;
        this.value = value;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                AirshipAttributeManager airshipAttributeManager = AirshipAttributeManager.INSTANCE;
                AttributeEditor editAttributes = Airship.getChannel().editAttributes();
                // An empty value is replaced with "NA", so "" is written as "NA" and "yes" is
                // written as "yes". A null value fails here with NullPointerException.
                String str3 = this.value.length() > 0 ? this.value : null;
                if (str3 == null) {
                    str3 = "NA";
                }
                // Nothing is stored until apply() is called on the editor.
                editAttributes.setAttribute("app_holidays_Resort_Flight_Check_in", str3).apply();
                return unit;
            default:
                List list = (List) EmbeddedViewManager.a.get(this.value);
                // With 3 entries the message reads "Embedded view 'x' has 3 pending". When no list
                // is found, the count is the text "null".
                String valueOf = list != null ? String.valueOf(list.size()) : null;
                return "Embedded view '" + this.value + "' has " + valueOf + " pending";
        }
    }
}
