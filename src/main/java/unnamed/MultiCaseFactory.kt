package unnamed

import androidx.compose.foundation.pager.DefaultPagerState
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_utils.Jet2FileUtils
import com.callarix.ui_homescreen.utils.downloadCompleted
import com.callarix.ui_homescreen.utils.downloadFailed
import com.callarix.ui_homescreen.utils.downloadFailedStorage
import com.callarix.ui_homescreen.utils.downloadStarted

/**
 * Applies one of several small functions to its argument, chosen by [kind].
 */
class MultiCaseFactory(kind: Int) : (Any?) -> Any? {
    @JvmField
    val kind: Int = kind

    /**
     * A mismatched argument type throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val list = arg as List<*>
                // Expects [page, offset], e.g. [2, 0.5f]. The whole list is also handed to the
                // page-count provider.
                val page = list[0] as Int
                val pageOffsetFraction = list[1] as Float
                return DefaultPagerState(page, pageOffsetFraction, MultiCaseProvider(list, 1))
            }
            1 -> return PromoOfferMatcher.matches(arg as PromoOfferItem, "offers", "meals")
            2 -> return PromoOfferMatcher.matches(arg as PromoOfferItem, "offers", "baggage")
            3 -> {
                val exception = arg as Exception
                // Clears both progress flags first, then sets exactly one failure flag depending
                // on whether storage was full.
                downloadStarted = false
                downloadCompleted = false
                if (Jet2FileUtils.isStorageFullError(exception)) {
                    downloadFailedStorage = true
                } else {
                    downloadFailed = true
                }
                return Unit
            }
            else -> {
                // Cast only: null is accepted and nothing else happens.
                arg as List<*>?
                return Unit
            }
        }
    }
}
