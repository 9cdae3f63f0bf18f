/*
 * Writes the return date to two channel attributes in one edit, and a null date throws at !!
 * before anything is written.
 */
package unnamed

import com.urbanairship.Airship
import java.util.Date

public class ReturnDateAttributeAction(
    private val returnDate: Date?
) : () -> Unit {

    public override fun invoke() {
        Airship.channel.editAttributes().setAttribute("return_date", returnDate!!)
            .setAttribute("holidays_return_date", returnDate).apply()
    }
}
