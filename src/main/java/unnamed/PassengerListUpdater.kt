package unnamed

import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.`ContextualFlowColumnOverflow$Companion$a`
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.`BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$8$lambda$7$$inlined$onDispose$1`
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.PassengersItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_homescreen.databinding.FragmentTripPassengersBinding
import com.callarix.ui_homescreen.ui.adapter.PassengerDetailsAdapter
import com.callarix.ui_homescreen.ui.fragment.flight.TripPassengersFragment
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Date

/**
 * Callback shared by several callers; [kind] selects the work: 0 disposes a text context menu
 * provider, 1 builds a flow column overflow indicator, anything else fills the passenger list
 * from a flight booking response.
 */
class PassengerListUpdater(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // kind fixes the types of target and value. A mismatch throws ClassCastException at the
        // cast.
        when (kind) {
            0 -> {
                val provider = target as BasicTextContextMenuProvider
                return `BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$8$lambda$7$$inlined$onDispose$1`(provider)
            }
            1 -> {
                val content = target as Function3<*, *, *, *>
                val state = value as FlowLayoutOverflowState
                // The key is passed unchanged, and changing it changes the lambda's identity in
                // composition.
                return composableLambdaInstance(-800948529, true, `ContextualFlowColumnOverflow$Companion$a`(state, content))
            }
            else -> {
                val tripPassengersFragment = target as TripPassengersFragment
                val passengerList = value as FlightBookingResponse?
                if (passengerList != null) {
                    val viewModel = tripPassengersFragment.tripPassengersViewModel
                    // Nothing is rebuilt when the top-level passengers list is null, even if the
                    // flights carry passengers.
                    if (passengerList.passengers != null) {
                        val map: HashMap<Int, ArrayList<PassengersItem?>> = HashMap()
                        val flightsList = passengerList.flights
                        if (flightsList != null) {
                            for (flight in flightsList) {
                                if (flight != null) {
                                    val flightPassengers = flight.passengers
                                    if (flightPassengers != null) {
                                        for (passenger in flightPassengers) {
                                            // Passengers not yet checked in (null or false) get an
                                            // explicit false, but only when check-in is open on
                                            // that flight.
                                            if (passenger == null || passenger.checkedIn == null || passenger.checkedIn == false) {
                                                val checkIn = flight.checkIn
                                                if (checkIn?.checkInStateCode == "CheckInIsOpen" && passenger != null) {
                                                    passenger.checkedIn = false
                                                }
                                            }
                                            run {
                                                if (passenger != null) {
                                                    val direction = flight.direction
                                                    // The match on "outBound" ignores case. The same
                                                    // passenger object on a later flight has its flag
                                                    // overwritten by that flight's direction.
                                                    passenger.setOutbound(direction != null && direction.contains("outBound", true))
                                                }
                                            }
                                            run {
                                                val direction = flight.direction
                                                if (direction != null && direction.contains("outBound", true) && flightsList.size == 1 && passenger != null) {
                                                    passenger.setOutbound(true)
                                                }
                                                // Entries are grouped by passenger id across all
                                                // flights, so a passenger on two legs gets one list
                                                // with two items.
                                                val pass = map[passenger?.id] ?: ArrayList()
                                                pass.add(passenger)
                                                map[passenger?.id ?: 0] = pass
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        val hpbsStatesCondition = viewModel.getHPBSStatesCondition(tripPassengersFragment.currentBooking, false)
                        // Joda treats a null instant as the current time, so a missing departure
                        // time gives zero days to departure.
                        val departureDate: Date = DateTime(tripPassengersFragment.currentBooking?.departTimeMillis, DateTimeZone.UTC).toDate()
                        val daysToDeparture: Int = DateUtils.getDaysToDeparture(departureDate).toInt()
                        // A new adapter is built on every update. The expanded row is restored
                        // from the view model so it stays open.
                        val passengerDetailsAdapter = PassengerDetailsAdapter(tripPassengersFragment.passengerTabConfig, tripPassengersFragment, hpbsStatesCondition, daysToDeparture)
                        passengerDetailsAdapter.setPassengerList(passengerList.passengers)
                        passengerDetailsAdapter.setPassengerDetail(map)
                        passengerDetailsAdapter.setExpandedPosition(viewModel.expandedPosition)
                        // Stored on the fragment before the binding check, so the adapter is
                        // replaced even when the view is gone.
                        tripPassengersFragment.passengerAdapter = passengerDetailsAdapter
                        val fragmentTripPassengersBinding: FragmentTripPassengersBinding? = tripPassengersFragment.viewBinding
                        if (fragmentTripPassengersBinding != null) {
                            val rvPassanger: RecyclerView? = fragmentTripPassengersBinding.rvPassanger
                            if (rvPassanger != null) {
                                rvPassanger.adapter = tripPassengersFragment.passengerAdapter
                            }
                        }
                        val adapter: RecyclerView.Adapter<*> = tripPassengersFragment.passengerAdapter
                        // A full refresh is needed because both lists were replaced wholesale.
                        adapter.notifyDataSetChanged()
                    }
                }
                return Unit
            }
        }
    }
}
