package unnamed

import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity
import com.callarix.ui_smart_search.ui.adapter.GuestRoomRecyclerViewAdapter

/**
 * Click listener for the guest validation error modal.
 * Dismisses the modal and sends analytics based on the error type:
 * - Age validation: fires "pax_inf_validation_close" tracking event and validates the child age selectors
 * - Infant validation: fires "pax_inf_validation_close" tracking event
 */
class GuestValidationDialogClickListener(
    val validationError: GuestRoomRecyclerViewAdapter.ValidationError,
    val activity: GuestModalActivity,
    val recyclerView: RecyclerView
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The modal is dismissed first for either error type, before analytics or validation run.
        dialog.dismiss()
        // Any message other than the select-age text is reported as infant validation.
        if (validationError.messageId == R.string.warning_dialog_select_age_message_text) {
            GuestModalActivity.sendGuestAnalytics(
                activity, "pax_inf_validation_close", "page_view",
                "page_redirect",
                "age_validation", "guests"
            )
            // Only the age error re-checks the child age selectors in the list.
            activity.validateChildAgeSelectors(recyclerView)
        } else {
            GuestModalActivity.sendGuestAnalytics(
                activity, "pax_inf_validation_close", "page_view",
                "page_redirect",
                "inf_validation", "guests"
            )
        }
    }
}
