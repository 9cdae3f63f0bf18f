/*
 * Kinds 0–3 turn the argument into a pager state, a promo offer match or a download-failure
 * update. Any other kind only casts the argument and returns Unit, so a non-list argument there
 * throws.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_utils.Jet2FileUtils
import com.callarix.ui_homescreen.utils.setDownloadCompleted
import com.callarix.ui_homescreen.utils.setDownloadFailed
import com.callarix.ui_homescreen.utils.setDownloadFailedStorage
import com.callarix.ui_homescreen.utils.setDownloadStarted

/**
 * Applies one of several small functions to its argument, chosen by [kind].
 */
class MultiCaseFactory(kind: Int) : (Any?) -> Any? {
    @JvmField
    val kind: Int = kind

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val list = arg as List<*>
                // Expects a list ordered page, offset fraction, page count; for example, [2, 0.5f,
                // 5] gives a state on page 2 at offset 0.5, with the page count 5 read lazily from
                // list[2].
                val page = list[0] as Int
                val pageOffsetFraction = list[1] as Float
                return PagerState(page, pageOffsetFraction) { list[2] as Int }
            }
            1 -> return PromoOfferMatcher.matches(arg as PromoOfferItem, "offers", "meals")
            2 -> return PromoOfferMatcher.matches(arg as PromoOfferItem, "offers", "baggage")
            3 -> {
                val exception = arg as Exception
                // Clears the started and completed flags first, then sets one failure flag, chosen
                // by whether the exception is recognised as a full-storage error.
                setDownloadStarted(false)
                setDownloadCompleted(false)
                if (Jet2FileUtils.isStorageFullError(exception)) {
                    setDownloadFailedStorage(true)
                } else {
                    setDownloadFailed(true)
                }
                return Unit
            }
            else -> {
                arg as List<*>?
                return Unit
            }
        }
    }
}
