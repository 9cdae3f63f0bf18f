/*
 * A function chosen by kind. Kinds 0 and 1 map a PromoOfferItem through PromoOfferMapper with
 * offers and either insurance or meals. Any other kind logs a Result<Unit> and returns Unit: a
 * verbose log on success, an error log carrying the throwable on failure.
 */
package unnamed

import com.callarix.block_common_models.single_app.PromoOfferItem
import com.urbanairship.UALog

class PromoOfferHandler(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val offerItem: PromoOfferItem
        val analyticsUri: String
        when (kind) {
            0 -> {
                offerItem = p1 as PromoOfferItem
                analyticsUri = "insurance"
            }
            1 -> {
                offerItem = p1 as PromoOfferItem
                analyticsUri = "meals"
            }
            else -> {
                val result = p1 as Result<Unit>
                val throwable = result.exceptionOrNull()
                if (throwable == null) {
                    val value = result.getOrNull() as Unit
                    UALog.v(null, LogMessageBuilder(value, 4))
                } else {
                    UALog.e(throwable, ConstantLogMessage(1))
                }
                return Unit
            }
        }
        return PromoOfferMapper.map(offerItem, "offers", analyticsUri)
    }
}
