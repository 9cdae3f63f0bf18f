/*
 * Groups several unrelated single-argument callbacks in one class, with opcode deciding how the
 * captured value and the argument are read. Opcodes 0 to 3 set a passenger content description,
 * store a boolean in state, read a field from a Wire Kotlin builder, and react to web view events.
 * Any other opcode replaces the available lists in a handy-link section state. Both values are
 * cast without checks, so each opcode must be paired with its matching types.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.aem_home_page_config.AvailableLists
import com.callarix.holidays.ui.fragment.SearchCityBreakWebViewFragment
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_homescreen.ui.fragment.homev2.HandyLinkListModelSectionUiState
import com.callarix.ui_webviewkit.event.WebEvents
import com.squareup.wire.KotlinConstructorBuilder
import com.squareup.wire.Message
import com.squareup.wire.WireField
import org.greenrobot.eventbus.EventBus

class MixedActionFunction1(private val opcode: Int, private val captured: Any) : (Any?) -> Any? {

	override fun invoke(p1: Any?): Any? {
		when (opcode) {
			0 -> {
				val passenger = captured as Passenger
				val receiver = p1 as SemanticsPropertyReceiver
				receiver.contentDescription = PassengerNameFormatter.concat(
					passenger.title,
					" ",
					passenger.firstName,
					" ",
					passenger.lastName
				)
				return Unit
			}
			1 -> {
				val state = captured as MutableState<Boolean>
				val b1 = p1 as Boolean
				state.value = b1
				return Unit
			}
			2 -> {
				val field = captured as WireField
				val builder = p1 as Message.Builder<*, *>
				// Unlike the other branches, this returns the builder's current value for the
				// field rather than Unit.
				return (builder as KotlinConstructorBuilder<*, *>).get(field)
			}
			3 -> {
				val fragment = captured as SearchCityBreakWebViewFragment
				val events = p1 as WebEvents
				// For a confirmed booking, posts a shared BookingConfirmation(false) event, passes
				// the header brand to the web view interface when one is set, and marks the popup
				// as shown.
				if (events is WebEvents.BookingConfirmationLoaded) {
					EventBus.getDefault().post(SharedEvents.BookingConfirmation(false))
					val wvki = fragment.webViewKitInterface
					if (wvki != null) {
						wvki.getBrand(events.headerBrand)
					}
					fragment.popupShown = true
				} else if (events is WebEvents.PageLoaded) {
					val dialog = fragment.busyDialog!!
					dialog.dismiss()
					// When a page finishes loading, the busy dialog is dismissed and a follow-up
					// runnable is posted to the main thread 50 ms later.
					Handler(Looper.getMainLooper()).postDelayed(TaggedRunnable(fragment, 1), 50)
				} else if (events is WebEvents.NewPageLoaded) {
					val dialog = fragment.busyDialog!!
					dialog.show()
				}
				return Unit
			}
		}
		// Every opcode outside 0 to 3 reaches this branch.
		val lists = captured as AvailableLists
		return (p1 as HandyLinkListModelSectionUiState)
			.copy(
				lists
			)
	}
}
