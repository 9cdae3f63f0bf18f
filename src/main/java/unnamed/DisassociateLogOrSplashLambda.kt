/*
 * Runs one of two unrelated deferred actions chosen by kind, casting first and second to the types
 * that branch needs.
 */
package unnamed

import androidx.appcompat.widget.AppCompatImageView
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.holidays.utils.Orientation
import com.urbanairship.json.JsonSerializable
import com.urbanairship.http.RequestResult

class DisassociateLogOrSplashLambda(
	val kind: Int,
	val first: Any?,
	val second: Any?,
) : Function0<Any?> {

	override fun invoke(): Any? {
		// Only 0 selects the message branch; any other kind runs the splash branch.
		when (kind) {
			0 -> {
				val payload = first as JsonSerializable
				val result = second as RequestResult
				// Only builds a string from both values' toString; nothing is sent.
				return "Disassociating contact channel with payload $payload result: $result"
			}
			else -> {
				val activity = first as SplashActivity
				val urls = second as ArrayList<String>
				// Takes the URL at PORTRAIT's ordinal, so a shorter list throws.
				val url = urls[Orientation.PORTRAIT.ordinal]
				val callback = MultiTargetLambda(activity, 2)
				val splashImage: AppCompatImageView = activity.activitySplashBinding.imageSplash
				activity.loadSplashImage(url, callback, splashImage)
				activity.splashViewModel.setLoadSuccessForLandscapeImage()
				// Returns Unit so both branches fit the Any? result.
				return Unit
			}
		}
	}
}
