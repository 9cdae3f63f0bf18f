package unnamed;

import androidx.navigation.NavController;

import com.callarix.block_logger.Jet2Log;
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment;

import kotlin.Result;
import kotlin.Unit;

/**
 * Runs after a checklist save: on success it may leave the screen, and on failure it logs the
 * error.
 */
public final class InteractiveChecklistSaveTask implements Runnable {
    public final Result<Unit> result;
    public final InteractiveChecklistFragment fragment;

    public InteractiveChecklistSaveTask(Result<Unit> result, InteractiveChecklistFragment interactiveChecklistFragment) {
        this.result = result;
        this.fragment = interactiveChecklistFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InteractiveChecklistFragment interactiveChecklistFragment = this.fragment;
        Result<Unit> result = this.result;
        Object unboxed = result.unbox_impl();
        // Tablets never pop the back stack, and a missing NavController also skips navigation.
        if (Result.isSuccess_impl(unboxed) && (!interactiveChecklistFragment.isTablet)) {
            NavController navController = interactiveChecklistFragment.navController;
            if (navController != null) {
                navController.popBackStack();
            }
        }
        // Non-null only on failure, so the navigation and logging branches never both run.
        Throwable error = Result.exceptionOrNull_impl(unboxed);
        if (error != null) {
            Jet2Log.Log.e("InteractiveChecklistActivity", "Error saving checklist: " + error.getMessage());
        }
    }
}
