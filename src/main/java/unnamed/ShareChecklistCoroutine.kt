/*
 * Builds a coroutine body that fetches a checklist's share text from the fragment's view model,
 * passing the current booking reference or an empty string when no booking exists, then opens the
 * system share chooser with that text as plain text.
 */
package unnamed

import android.content.Intent

import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment

import kotlinx.coroutines.CoroutineScope

fun shareChecklist(
    fragment: InteractiveChecklistFragment,
    checklistKey: String
): suspend CoroutineScope.() -> Unit = {
    val text =
        fragment.viewModel.getShareChecklistData(
            fragment.currentBooking?.bookingReference ?: "",
            checklistKey
        )
    // Handle the received text
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_TEXT, text)
    sendIntent.type = "text/plain"
    fragment.startActivity(
        Intent.createChooser(
            sendIntent, "Share via"
        )
    )
}
