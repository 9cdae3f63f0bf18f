/*
 * Adapts one stored listener object to five callback interfaces. Each callback casts listener to
 * the type it expects, so an instance serves only the interface that matches its object, and any
 * other call fails with ClassCastException.
 */
package unnamed

import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.navigation.NavigationBarView
import com.callarix.holidays.ui.activity.OnBoardingJourneyActivity

class ListenerAdapter(
    @JvmField val listener: Any,
)
	: NavigationBarView.OnItemSelectedListener,
	ActivityResultCallback<ActivityResult>,
	CallbackToFutureAdapter.Resolver<Any>,
	ListenerSet.Event<Player.Listener>,
	OnSuccessListener<Any?> {
	override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
		(listener as RequestMonitor.a_2).b = completer
		return "RequestCompleteListener[$listener]"
	}

	override fun invoke(it: Player.Listener) {
		// Forwards the repeat mode held in the player state to each listener the event is
		// dispatched to.
		it.onRepeatModeChanged((this.listener as SimpleBasePlayer.State).repeatMode)
	}

	override fun onActivityResult(it: ActivityResult) {
		val activity = this.listener as OnBoardingJourneyActivity
		// Only result code 105 launches the main activity; any other code does nothing.
		if (it.resultCode == 105) {
			OnBoardingJourneyActivity.launchMainActivity(activity, null, null, 31)
		}
	}

	override fun onNavigationItemSelected(it: MenuItem): Boolean =
		NavigationUI.onNavDestinationSelected(it, this.listener as NavController)

	override fun onSuccess(it: Any?) {
		(this.listener as SuccessDispatcher).invoke(it)
	}
}
