/*
 * Routes four unrelated callbacks through one function type: kind picks the branch, and first and
 * second hold the captured values that the branch casts back. The argument is cast per branch too,
 * so a kind paired with the wrong values fails with a cast exception when called. Only kind 2
 * returns something other than Unit: the new pager state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.brandPanelDataModel.BrandNavigationItem
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.model.PageRequest
import kotlin.jvm.internal.Ref

class ActionHandler2(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = first as MyJet2BookingsFragment
                val showDialog = second as MutableState<Boolean>
                // A false argument does nothing; a true one clears the access request before
                // showing the dialog.
                if (obj as Boolean) {
                    // Only the exact saved value split counts, so the two flags passed last to
                    // analytics are always opposites.
                    val isSplit = SharedPrefUtils.getPref("saved_booking_source_in_app", "") == "split"
                    fragment.accessRequested.value = false
                    showDialog.value = true
                    fragment.firebaseAnalyticsHelper.sendAnalyticsForMyJet2Flight(null, null, null, null, null, !isSplit, isSplit)
                }
                return Unit
            }
            1 -> {
                val str = first as String?
                val value = second as String?
                val setContentDescription = obj as SemanticsPropertyReceiver
                // Kotlin concatenation writes a null part as the text null; values Book and now
                // give Book now.
                setContentDescription.contentDescription = str + " " + value
                return Unit
            }
            2 -> {
                val request = first as PageRequest
                val didAutoAdvance = second as Ref.BooleanRef
                val pager = obj as State.Pager
                val copyWithPageRequest = pager.copyWithPageRequest(request)
                // This is true only when the request moved the pager to another page index, for
                // example from 2 to 3; a request that stays on index 2 leaves it false.
                didAutoAdvance.element = copyWithPageRequest.pageIndex != pager.pageIndex
                return copyWithPageRequest
            }
            else -> {
                val data = first as List<*>
                val openWebView = second as (String) -> Any?
                val selectedTitle = obj as String
                var brandNavigationItem: BrandNavigationItem? = null
                // The first item whose title matches wins. With no match, or a matching item that
                // has a null URL, an empty string is passed to the callback.
                for (element in data) {
                    if ((element as BrandNavigationItem).itemTitle == selectedTitle) {
                        brandNavigationItem = element
                        break
                    }
                }
                val itemUrl = brandNavigationItem?.itemUrl
                openWebView.invoke(itemUrl ?: "")
                return Unit
            }
        }
    }
}
