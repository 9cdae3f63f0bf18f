/*
 * Reacts to an error flag by showing a failure alert on the fragment, gives the alert's button a
 * FilterRetryListener, and then clears the view model's error-popup value.
 */
package unnamed

import com.callarix.block_common_utils.Utils
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.ui.fragment.ISPFilterBottomSheetFragment
import kotlin.jvm.functions.Function1

class FilterLoadFailureHandler(val context: ISPFilterBottomSheetFragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(isShowError: Boolean?) {
        // Null and false both skip the dialog and the reset.
        if (isShowError == true) {
            Utils.customAlertDialog(
                context.requireContext(),
                context.getString(R.string.filter_load_failure_msg),
                context.getString(R.string.smart_search_api_failure_title),
                context.getString(R.string.filter_load_failure_btn_text),
                null,
                FilterRetryListener(context),
                null
            )
            context.viewModel.resetShowErrorPopupValue()
        }
    }

}
