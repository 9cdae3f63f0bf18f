/*
 * No-arg action whose two slots change type with classId: case 0 writes an Int channel attribute
 * through Airship, and any other id passes the second CTA of a WelcomeHomeCTAModel to a callback.
 */
package unnamed

import com.callarix.block_common_models.WelcomeHomeCTAModel
import com.urbanairship.Airship

class ChannelAttributeAction(val classId: Int, val `$key`: Any?, val `$value`: Any?) : () -> Unit {

    override operator fun invoke() {
        when (classId) {
            0 -> saveAttribute()
            else -> {
                showSecondCta()
            }
        }
    }

    private fun saveAttribute() {
        val key = this.`$key` as String
        // A null value is stored as 0.
        val num = this.`$value` as Int?
        Airship.getChannel().editAttributes().setAttribute(key, num ?: 0).apply()
    }

    private fun showSecondCta() {
        val list = this.`$key` as WelcomeHomeCTAModel
        @Suppress("UNCHECKED_CAST")
        val function1 = this.`$value` as (Any) -> Unit
        // Needs at least two CTAs; with zero or one the callback is never called.
        if (list.ctaList.isNotEmpty()) {
            if (list.ctaList.size > 1) {
                val ctaData = list.ctaList[1]
                function1.invoke(ctaData)
            }
        }
    }
}
