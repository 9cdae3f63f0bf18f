/*
 * Supplies a fixed log message saying that attribute edits cannot be applied while tags and
 * attributes are opted out.
 */
package unnamed;

import com.urbanairship.channel.AirshipChannel$editAttributes$1;

import kotlin.jvm.functions.Function0;

public final class OptOutAttributeMessage implements Function0 {
    @Override
    public Object invoke() {
        int i = AirshipChannel$editAttributes$1.d;
        return "AirshipChannel - Unable to apply attribute edits when opted out of tags and attributes.";
    }
}
