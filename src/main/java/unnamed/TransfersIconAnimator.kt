/*
 * Drives the live transfer status icon of a TransfersFragment from a coroutine.
 */
package unnamed

import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.fragment.TransfersFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class `TransfersIconAnimator`(
    private val fragment: TransfersFragment,
) {
    // Alternates the live transfer icon every second for seven seconds, then leaves the live icon shown.
    suspend fun animate(coroutineScope: CoroutineScope) {
        val startTime = System.currentTimeMillis()
        val duration = 7000L
        // The time is checked only at the top of each pass, and each pass takes two seconds.
        // Checks at 0, 2, 4 and 6 s pass, and the check at 8 s fails, so the swapping lasts about
        // eight seconds.
        while (coroutineScope.isActive && System.currentTimeMillis() - startTime < duration) {
            // viewBinding is read fresh each time, so once it is null the icon updates are skipped
            // and nothing fails.
            fragment.viewBinding?.ivLiveTransferStatusIcon?.setImageResource(R.drawable.transfer_live_icon)
            delay(1000)
            fragment.viewBinding?.ivLiveTransferStatusIcon?.setImageResource(R.drawable.transfer_available_icon)
            delay(1000)
        }
        // If the calling coroutine is cancelled, delay throws, so this final update does not run.
        fragment.viewBinding?.ivLiveTransferStatusIcon?.setImageResource(R.drawable.transfer_live_icon)
    }
}
