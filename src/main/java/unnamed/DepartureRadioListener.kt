/*
 * Listens to the departure airport radio group. On each change it sets the activity's UK mode
 * flag, shows the matching view-model airport list and sends an analytics toggle event.
 */
package unnamed

import android.widget.RadioGroup
import com.callarix.ui_flight_smart_search.ui.departure.DepartureActivity

internal class DepartureRadioListener(val activity: DepartureActivity) : RadioGroup.OnCheckedChangeListener {
   override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
	  // This reads the UK button's state, not the checked id, so any other button means
	  // by-country.
	  if (activity.activityDepartureBinding.rbUkAirports.isChecked) {
		  activity.ukAirportsMode = true
		  activity.setAirportList(activity.departureViewModel.ukAirportList.value)
		  activity.searchAnalytics.sendEventAirportToggle("UK", activity.returnJourney)
      } else {
		  activity.ukAirportsMode = false
		  activity.setAirportList(activity.departureViewModel.airportListByCountry.value)
		  activity.searchAnalytics.sendEventAirportToggle("By_Country", activity.returnJourney)
      }

   }
}
