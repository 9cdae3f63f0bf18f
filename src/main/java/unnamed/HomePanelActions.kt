/*
 * Routes each call by mode to one of four callbacks, casting target and argument for that branch.
 * Mode 0 wraps an overflow-state lambda in a composable lambda instance. Mode 1 reports visible
 * promo cards to analytics, mode 2 sets a content description, and any other mode sets a
 * fragment's boarding pass list.
 */
package unnamed

import androidx.compose.foundation.layout.`ContextualFlowRowOverflow$Companion$a`
import androidx.compose.foundation.layout.ContextualFlowRowOverflowScope
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment
import com.callarix.ui_homescreen.ui.fragment.flight.TripPassengersFragment
import com.callarix.ui_homescreen.utils.HomePanelAnalyticsUtils

class HomePanelActions(@JvmField val target: Any?, @JvmField val mode: Int) :
	Function1<Any?, Any> {
	override fun invoke(_argument: Any?): Any =
			when (mode) {
				// This branch returns the composable lambda itself rather than Unit.
				0 ->
					composableLambdaInstance(
					1173882609,
					true,
					`ContextualFlowRowOverflow$Companion$a`(
					_argument as FlowLayoutOverflowState,
					target as Function3<ContextualFlowRowOverflowScope, Composer, Int, Unit>
					)
					)
		1 -> {
		// The tracking names are sent without the builder's last character, so "a,b," is sent as
		// "a,b".
		HomePanelAnalyticsUtils.sendAnalyticsEventForPromoCardVisible(
		_argument as ArrayList<String>,
		BookingProvider.getCurrentBooking(),
		AnalyticsUtils.getCurrentBookingBrandForAnalytics().toString(),
		(target as HomePanelFragment).trackingNamesBuilder.toString()
		.substring(0, (target as HomePanelFragment).trackingNamesBuilder.length - 1)
		)
		Unit
		}

 2 -> {
							(_argument as SemanticsPropertyReceiver).contentDescription =
									target as String
							Unit
 }

	else -> {
	// A null argument leaves the existing list as it is; otherwise the list is replaced by a
	// one-item list.
	val boardingPassData = _argument as BoardingPassData?
	if (boardingPassData != null) {
	(target as TripPassengersFragment).boardingPassList =
	listOf(boardingPassData)
	}
	Unit
	}
}
}
