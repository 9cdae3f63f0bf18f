/*
 * Switches on switchType to apply one of three callbacks to its single argument, casting factory
 * and navigate to that branch's inputs first. Type 0 sets a semantics content description from a
 * customer location and a suffix. Type 1 forwards an experience and an item to a callback. Any
 * other value fills a lazy list with a fragment-bound item, a static item, and one entry per
 * account item.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_adobe.ItemExperience
import com.callarix.block_common_models.CustomerHelper
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.holidays.ui_myjet2_account.ui.ComposableSingletonsMyJet2AccountFragment
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountFragment
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountItemContent
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountItemContentType
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountItemTransform

class ListContentLambda(val switchType: Int, val factory: Any?, val navigate: Any?) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (switchType) {
            0 -> {
                val customerHelper = factory as CustomerHelper?
                val suffix = navigate as String?
                val receiver = obj as SemanticsPropertyReceiver
                // A null helper or location gives an empty string, so the description starts with
                // a space. A null suffix is printed as null: location X with suffix null gives "X
                // null".
                val location = customerHelper?.locationText ?: ""
                receiver.contentDescription = "$location $suffix"
            }
            1 -> {
                // Because of type erasure, this cast does not check the lambda's parameter types.
                // A mismatch only shows up when the callback runs.
                val onExperience = factory as (ItemExperience?, HPBSItem?) -> Unit
                val item = navigate as HPBSItem?
                onExperience(obj as ItemExperience?, item)
            }
            else -> {
                val accountItems = factory as ArrayList<*>
                val fragment = navigate as MyJet2AccountFragment
                val scope = obj as LazyListScope
                // Items appear in the order they are added: the fragment-bound item first, then
                // the static content, then the account entries.
                scope.item(
                    content = composableLambdaInstance(-625655287, true, FragmentComposableLambda(fragment, 1))
                        as @Composable LazyItemScope.() -> Unit
                )
                scope.item(content = ComposableSingletonsMyJet2AccountFragment.staticItemContent)
                // The count is read once, here, and an empty list adds no entries. A null key
                // makes Compose key entries by position. MyJet2AccountItemTransform supplies each
                // entry's content type.
                scope.items(
                    accountItems.size,
                    null,
                    MyJet2AccountItemTransform(MyJet2AccountItemContentType, accountItems),
                    composableLambdaInstance(802480018, true, MyJet2AccountItemContent(accountItems, fragment))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
}
