/*
 * Writes the given hotel name to two Airship channel attributes, villas and
 * app_holidays_Saved_booking_Hotel_name, in one edit. NA is substituted when the name is null or
 * empty.
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;
import com.urbanairship.channel.AttributeEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HotelNameAttributeSetter implements Function0 {
    public final String hotelName;

    public HotelNameAttributeSetter(String hotelName) {
        this.hotelName = hotelName;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AirshipAttributeManager manager = AirshipAttributeManager.INSTANCE;
        AttributeEditor attributeEditor = Airship.getChannel().editAttributes();
        String str = this.hotelName;
        String villaValue;
        // For example, null or "" gives NA for both attributes, while "Sea View" is written
        // unchanged. A whitespace-only name counts as non-empty and is written as is.
        if (str != null && str.length() != 0) {
            villaValue = str;
        } else {
            villaValue = null;
        }
        String fallback = "NA";
        AttributeEditor attributeEditor2 = attributeEditor.setAttribute("villas", villaValue == null ? "NA" : villaValue);
        if (str == null || str.length() == 0) {
            str = null;
        }
        // Both setAttribute calls go through one editor chain, so apply() commits them together.
        attributeEditor2.setAttribute("app_holidays_Saved_booking_Hotel_name", str != null ? str : fallback).apply();
        return Unit.INSTANCE;
    }
}
