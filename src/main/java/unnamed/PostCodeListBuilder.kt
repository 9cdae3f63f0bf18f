/*
 * Builds lazy-list content from the current postcode list. It emits one PostCodeItemContent per
 * entry with its index, and passes every row the same enabled flag, select, edit and delete
 * callbacks, and callout state.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.callarix.holidays.ui_myjet2_account.compose_ui.PostCodeItemContent

internal class PostCodeListBuilder(
    private val `$postcodes`: State<ArrayList<String>>,
    private val `$isEnabled`: Boolean,
    private val `$onSelect`: (String) -> Unit,
    private val `$onEditClick`: (String) -> Unit,
    private val `$onDeleteClick`: (String) -> Unit,
    private val `$postcodeCallOut$delegate`: MutableState<String?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(mainPostCodeList: LazyListScope) {
        // The list is read from state each time this builder runs. Every row gets the same callout
        // state, so all rows share one callout value.
        val postcodes = `$postcodes`.value
        // An empty list adds no items.
        mainPostCodeList.itemsIndexed(postcodes) { index, postcode ->
            PostCodeItemContent(
                index,
                postcode,
                `$isEnabled`,
                `$onSelect`,
                `$onEditClick`,
                `$onDeleteClick`,
                `$postcodeCallOut$delegate`
            )
        }
    }
}
