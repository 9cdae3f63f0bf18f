/*
 * Runs one of three operations chosen by caseIndex: 0 returns the argument as a
 * CoroutineDispatcher or null, 1 checks a promo offer type, any other index hides a semantics
 * receiver from users.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import com.callarix.block_common_models.single_app.PromoOfferItem
import kotlinx.coroutines.CoroutineDispatcher

class MultiCaseFilter(
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> { p1 as? CoroutineDispatcher }
        // True for type "seats" or "Cabin luggage"; unlike case 0, a non-PromoOfferItem argument
        // throws ClassCastException.
        1 -> { (p1 as PromoOfferItem).type == "seats" || p1.type == "Cabin luggage" }
        else -> { (p1 as SemanticsPropertyReceiver).invisibleToUser() } }
}
