/*
 * Turns a click into an OfferDataModel built from the current offer info state's title, click URL
 * and click action, and hands it to onOfferClick.
 */
package unnamed

import androidx.compose.runtime.State
import com.callarix.holidays.data.OfferDataModel
import com.callarix.holidays.data.OfferInfoDataModel

class OfferClickHandler(
    private val onOfferClick: (OfferDataModel) -> Unit,
    private val offerInfoState: State<OfferInfoDataModel>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // The state is read at click time, so the latest offer info is used.
        val offerInfo = offerInfoState.value
        // An empty click URL sends nothing; the string argument is never used.
        if ((offerInfo.onOfferClickURL.length) > 0) {
            val offer =
                OfferDataModel(
                    offerInfo.title,
                    offerInfo.onOfferClickURL,
                    offerInfo.onOfferClickAction
                )
            onOfferClick(offer)
        }
    }
}
