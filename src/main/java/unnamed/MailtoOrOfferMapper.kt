package unnamed

import com.callarix.block_common_models.single_app.PromoOfferItem

class MailtoOrOfferMapper(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Modes 0 and 1 require a PromoOfferItem; any other mode requires a String.
        return when (mode) {
            0 -> PromoOfferMapper.map(value as PromoOfferItem, "offers", "insurance")
            1 -> PromoOfferMapper.map(value as PromoOfferItem, "offers", "insurance")
            // Any other mode turns an e-mail address into a mailto link
            else -> "mailto:" + (value as String)
        }
    }
}
