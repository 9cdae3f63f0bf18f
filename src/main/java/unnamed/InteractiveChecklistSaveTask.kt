package unnamed

import com.callarix.block_logger.Jet2Log
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment

/**
 * Runs after a checklist save: on success it may leave the screen, and on failure it logs the
 * error.
 */
class InteractiveChecklistSaveTask(
    val result: Result<Unit>,
    val fragment: InteractiveChecklistFragment,
) : Runnable {
    override fun run() {
        // Tablets never pop the back stack, and a missing NavController also skips navigation.
        if (result.isSuccess && !fragment.isTablet) {
            fragment.navController?.popBackStack()
        }
        // Non-null only on failure, so the navigation and logging branches never both run.
        val error = result.exceptionOrNull()
        if (error != null) {
            Jet2Log.Log.e("InteractiveChecklistActivity", "Error saving checklist: " + error.message)
        }
    }
}
