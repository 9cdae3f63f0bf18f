package unnamed

import com.urbanairship.Airship

/** Sends the brand of the booking. */
class BrandTask(private val brand: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        Airship.channel.editAttributes().setAttribute("booked_brand", brand.ifEmpty { "NA" }).apply()
    }
}
