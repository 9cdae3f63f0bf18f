/*
 * Shows the departure-airport picker for a holiday search, keeping the user's choice in two
 * parallel sets: lowercase airport codes and display names. Airports are loaded by loadAirportList
 * from AirportsDetailManager, off the main thread, and are passed through LocationData with the
 * device location when one is known, or with null otherwise. The location path runs from the
 * permission prompt through onRequestPermissionsResult to getLocation, which falls back to
 * requestLocationSettings; the settings dialog's answer comes back in onActivityResult. List rows
 * call back through AirportRecyclerViewAdapter.OnInteractionListener to update the sets.
 * handleDoneClick then hands the choice to searchPanelListener, checks the stored destination and
 * dates, and either closes or opens SelectDestinationActivity. Coroutines started with launch run
 * on Main under job, which onDestroy cancels.
 */
package com.callarix.ui_smart_search.ui.activity

import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.block_common_models.flight.sector.FlightSectorModel
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.dynatrace.UserActionHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.smart_search.geo_location.LocationData
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.ActivityDepartureSelectorBinding
import com.callarix.ui_smart_search.geolocation.LocationProvider
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.provider.SearchValidator
import com.callarix.ui_smart_search.repo.SearchFlightData
import com.callarix.ui_smart_search.ui.adapter.AirportRecyclerViewAdapter
import com.callarix.ui_smart_search.util.SearchUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityFinishClickListener
import unnamed.BackButtonListener
import unnamed.DepartureSelectorDismissListener
import unnamed.DoneClickListener
import unnamed.GeoPopupCancelListener
import unnamed.GeoSettingsClickListener

@Deprecated(message = "use DepartureSelectorActivityV1 instead")
@AndroidEntryPoint
class DepartureSelectorActivity : Hilt_DepartureSelectorActivity(), AirportRecyclerViewAdapter.OnInteractionListener,
    CoroutineScope {
    @Inject
    lateinit var searchFlightData: SearchFlightData

    /**
     * Airport codes the user has chosen, stored lowercase so that adds and removes match
     * regardless of the case the adapter passes in; kept in step with departureSelectedSet.
     */
    lateinit var airportsSelected: HashSet<String>
    var adapter: AirportRecyclerViewAdapter? = null

    /**
     * Display names of the chosen airports, changed only alongside airportsSelected.
     */
    lateinit var departureSelectedSet: HashSet<String>
    /**
     * Departure sectors, set by each loadAirportList run; handleDoneClick reads it to collect
     * arrival airports, and while it is still null that step adds nothing.
     */
    var sectorModel: FlightSectorModel? = null
    /**
     * Parent of every coroutine started through this activity's own launch; cancelling it in
     * onDestroy stops unfinished airport loads.
     */
    val job: CompletableJob = Job()

    @JvmField
    val arrivalAirports: HashSet<String> = HashSet()

    @JvmField
    var holidayType: Int = 1

    @JvmField
    var locationReceived: Boolean = false

    @JvmField
    var isInspirationalSearch: Boolean = false

    @JvmField
    var isCityBreaksFlow = false

    @JvmField
    var settingsPromptShown: Boolean = false

    lateinit var activityDepartureSelectorBinding: ActivityDepartureSelectorBinding

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job // to run code in Main(UI) Thread

    lateinit var jet2BusyDialog: BusyDialog

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The location-settings dialog returns here whatever the user chose, and the list is then
        // loaded without a location.
        if (requestCode == LocationProvider.REQUEST_GPS_PERMISSIONS_REQUEST_CODE) {
            loadAirportList(null)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // finish() runs after the default back handling, so the screen closes even when the back
        // action does not finish it.
        super.onBackPressed()
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        activityDepartureSelectorBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_departure_selector,
        )
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        // The choice starts as the stored search's, since the list's rows report only the user's changes.
        airportsSelected = (SearchDataManager.recentSearchData.departureSelected ?: HashSet()).mapTo(HashSet()) { it.lowercase() }
        departureSelectedSet = (SearchDataManager.recentSearchData.departureSelectedName ?: HashSet()).toHashSet()
        jet2BusyDialog = BusyDialog(
            activityDepartureSelectorBinding.viewBusyDialog.busyIndicator,
            activityDepartureSelectorBinding.viewBusyDialog.pulseProgressBar
        )
        activityDepartureSelectorBinding.header.ivClose.setOnClickListener(BackButtonListener(this))

        isInspirationalSearch = intent.extras?.getString("open from") == "inspirational_search"
        // Falls back to 1 when no HolidayType preference is stored.
        holidayType = SharedPrefUtils.getPref("HolidayType", 1)

        activityDepartureSelectorBinding.btnDone.setText(R.string.search_panel_list_done)
        // A view keeps only one click listener, so this replaces the BackButtonListener set on
        // ivClose above.
        activityDepartureSelectorBinding.header.ivClose.setOnClickListener(ActivityFinishClickListener(this, 0))
        activityDepartureSelectorBinding.btnDone.setBackgroundResource(getHolidayType(holidayType).buttonBackground)
        activityDepartureSelectorBinding.header.rlHeader.setBackgroundResource(getHolidayType(holidayType).brandColor)
        activityDepartureSelectorBinding.header.ivClose.setBackgroundResource(getHolidayType(holidayType).shadow)
        if (holidayType == 1 || holidayType == 8) activityDepartureSelectorBinding.btnDone.setTextColor(
            ContextCompat.getColor(this, R.color.yellow_cta_text_color)
        )
        // City breaks hide the footer and use the singular title; the adapter is built in
        // city-breaks mode too.
        if (holidayType == 2) {
            activityDepartureSelectorBinding.rlFooter.visibility = View.GONE
            activityDepartureSelectorBinding.header.txtTitle.setText(R.string.choose_departure_airport)
            isCityBreaksFlow = true
        } else activityDepartureSelectorBinding.header.txtTitle.setText(R.string.choose_departure_airports)
        activityDepartureSelectorBinding.btnDone.setOnClickListener(DoneClickListener(this, 0))
        val llm = LinearLayoutManager(this)
        activityDepartureSelectorBinding.rvDepartureAirport.layoutManager = llm
        adapter = AirportRecyclerViewAdapter(this, isCityBreaksFlow)
        adapter?.copyDepartureToLocalList()
        activityDepartureSelectorBinding.rvDepartureAirport.adapter = adapter

        // Without location permission the list is shown at once with no location, and the
        // permission is then requested. With permission already granted, onResume loads the list
        // through getLocation instead.
        if (!LocationProvider.foregroundPermissionApproved(this)) {
            loadAirportList(null)
        }

        if (!LocationProvider.foregroundPermissionApproved(this)) {
            LocationProvider.requestForegroundPermissions(this, LocationProvider.REQUEST_FOREGROUND_PERMISSIONS_REQUEST_CODE)
        }
        EdgeToEdgeUtils.setupEdgeToEdge(this, activityDepartureSelectorBinding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling after super.onDestroy stops any loadAirportList coroutine that is still
        // fetching.
        job.cancel()
    }

    override fun onFindNearestClick() {
        // Asks for permission first, then for location services. When both are already available
        // nothing is done here, since onResume has already asked for the location.
        if (!LocationProvider.foregroundPermissionApproved(this)) {
            LocationProvider.requestForegroundPermissions(this, LocationProvider.REQUEST_FOREGROUND_ON_FIND_REQUEST_PERMISSIONS_REQUEST_CODE)
        } else if (!LocationProvider.isLocationEnabled(this)) {
            requestLocationSettings()
        }
    }

    override fun onListInteraction(
        airportCode: String,
        airportName: String,
        sendEvent: Boolean,
        brand: String,
        distance: Float
    ) {
        // A HashSet ignores duplicates, so picking the same airport again leaves its size
        // unchanged.
        airportsSelected.add(airportCode.lowercase())
        departureSelectedSet.add(airportName)
        // Only interactions the adapter flags send an analytics event; the selection sets change
        // either way.
        if (sendEvent) {
            searchAnalytics.sendEventDeparture(
                false,
                airportName,
                airportCode,
                true,
                airportsSelected.size,
                false,
                locationReceived,
                holidayType,
                distance,
                isInspirationalSearch
            )
        }

        // The departure schedule is fetched on lifecycleScope, not on this class's job, and the
        // result is not used here.
        lifecycleScope.launch {
            searchFlightData.getDepartureSchedule(airportCode, brand, isPurgeRequired = false)
        }
    }

    /**
     * Stores this page as the last visited page
     */
    override fun onPause() {
        // The page name is written before super.onPause.
        SharedPrefUtils.putPref("last_page_name", "airportselect")
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // comesFrom labels the source of the geo-popup events sent below.
        var comesFrom = if (isInspirationalSearch) {
            "inspirational_search"
        } else {
            "click"
        }
        if (requestCode == LocationProvider.REQUEST_FOREGROUND_PERMISSIONS_REQUEST_CODE || requestCode == LocationProvider.REQUEST_FOREGROUND_ON_FIND_REQUEST_PERMISSIONS_REQUEST_CODE) {
            // An empty result means the request was interrupted; it counts as a cancel, and the
            // list is reloaded without a location.
            if (grantResults.isEmpty()) {
                searchAnalytics.sendGeoPopupEvent(
                    "geo_popup",
                    "Search",
                    comesFrom,
                    "cancel_geo",
                    getHolidayType(holidayType).bradNameForAnalytics,
                    "geo"
                )
                loadAirportList(null)
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                searchAnalytics.sendGeoPopupEvent(
                    "geo_popup",
                    "Search",
                    comesFrom,
                    "allow_geo",
                    getHolidayType(holidayType).bradNameForAnalytics,
                    "geo"
                )
                getLocation()
            } else if (LocationProvider.showRequestPermissionRationale(this) || requestCode != LocationProvider.REQUEST_FOREGROUND_ON_FIND_REQUEST_PERMISSIONS_REQUEST_CODE) {
                searchAnalytics.sendGeoPopupEvent(
                    "geo_popup",
                    "Search",
                    comesFrom,
                    "donotallow_geo",
                    getHolidayType(holidayType).bradNameForAnalytics,
                    "geo"
                )
            } else {
                comesFrom = if (isInspirationalSearch) "inspirational_search" else "click"
                Jet2AlertDialog.showDialog(
                    this,
                    R.string.location_permission,
                    getString(R.string.location_permission_message),
                    R.string.setting,
                    R.string.cancel,
                    GeoSettingsClickListener(this, comesFrom),
                    GeoPopupCancelListener(this, comesFrom)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getAppKillSwitchRemoteConfig()
        SharedPrefUtils.putPref("current_page_name", "airportselect")
        // The location is fetched on every resume while permission is granted, so the list reloads
        // with a fresh location, for example after returning from Settings.
        if (LocationProvider.foregroundPermissionApproved(this)) {
            getLocation()
        }
    }

    override fun onSingleSelection(airportCode: String, airportName: String) {
        // Both sets are cleared first, so exactly one airport remains selected.
        departureSelectedSet.clear()
        departureSelectedSet.add(airportName)
        airportsSelected.clear()
        airportsSelected.add(airportCode.lowercase())
        // Taps Done in code, so the single choice goes through the button's listener straight
        // away.
        activityDepartureSelectorBinding.btnDone.performClick()
    }

    fun requestLocationSettings() {
        // Only a high-accuracy request is described here. The settings check asks whether the
        // device can meet it and does not start updates itself.
        val locationRequest = LocationRequest.create().setInterval(100).setFastestInterval(100)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        // When the settings are satisfied, the location is fetched straight away.
        result.addOnSuccessListener(this, object : OnSuccessListener<LocationSettingsResponse> {
            override fun onSuccess(locationSettingsResponse: LocationSettingsResponse?) {
                getLocation()
            }
        }).addOnFailureListener(this, object : OnFailureListener {
            override fun onFailure(e: Exception) {
                // Only a ResolvableApiException can show the system dialog; any other failure is
                // ignored, and the list stays as it is.
                if (e is ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                        settingsPromptShown = true
                        e.startResolutionForResult(
                            this@DepartureSelectorActivity,
                            LocationProvider.REQUEST_GPS_PERMISSIONS_REQUEST_CODE
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        sendEx.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * fetch current location of user and load the airport list with it
     */
    fun getLocation() {
        // With location services off, the settings check is tried at most once per activity
        // instance, as settingsPromptShown controls.
        if (LocationProvider.isLocationEnabled(this)) {
            // The busy dialog is shown here and again by loadAirportList, which dismisses it when
            // the list is ready.
            jet2BusyDialog.show()
            LocationProvider.callLocation(this, object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    Log.i(activityClassName, locationResult.lastLocation.toString())
                    // Each location result reloads the whole list, with the airports arranged by
                    // LocationData for that location.
                    loadAirportList(locationResult.lastLocation)
                    locationReceived = true
                }
            })
        } else {
            if (!settingsPromptShown) {
                requestLocationSettings()
            }
        }
    }

    override fun removeFromList(airportCode: String, airportName: String, distance: Float) {
        airportsSelected.remove(airportCode.lowercase())
        departureSelectedSet.remove(airportName)
        searchAnalytics.sendEventDeparture(
            false,
            airportName,
            airportCode,
            false,
            airportsSelected.size,
            false,
            locationReceived,
            holidayType,
            distance,
            isInspirationalSearch
        )
    }

    /**
     * Load all departure airports into the recycler view adapter
     */
    fun loadAirportList(location: Location?) {
        // The coroutine runs on Main under job. Only the two AirportsDetailManager fetches are
        // moved to IO, and all view and adapter work returns to Main.
        launch {
            jet2BusyDialog.show()
            withContext(Dispatchers.IO) {
                try {
                    sectorModel = AirportsDetailManager.getAllDeparture()
                    // Both lists must be fetched before getAirportList can join the sectors with
                    // the airport details.
                    val airportList = AirportsDetailManager.getAllAirport()
                    withContext(Dispatchers.Main) {
                        // sectorModel was assigned just above on IO; a null result throws here,
                        // and the catch below logs it and shows the failure dialog.
                        val airportData =
                            AirportsDetailManager.getAirportList(sectorModel!!, airportList)
                        // The adapter is updated even with an empty list, so any earlier rows are
                        // replaced.
                        adapter?.updateAirportList(LocationData.getAllDepartureWithLocation(this@DepartureSelectorActivity, airportData, location))
                        // An empty airport list is treated as a load failure and shows the same
                        // dialog as the catch block; dismissing it is left to
                        // DepartureSelectorDismissListener.
                        if (airportData.isEmpty()) {
                            jet2BusyDialog.dismiss()
                            withContext(Dispatchers.Main) {
                                Jet2AlertDialog.showDialog(this@DepartureSelectorActivity,
                                    R.string.smart_search_api_failure_title,
                                    R.string.smart_search_api_failure_msg,
                                    R.string.smart_search_api_failure_btn_text,
                                    DepartureSelectorDismissListener(this@DepartureSelectorActivity), false)
                            }
                        }
                        jet2BusyDialog.dismiss()
                    }
                } catch (e: Exception) {
                    // This catch covers failures on both the IO and Main parts of the load, since
                    // the inner Main block runs inside this try.
                    Log.e(activityClassName, "loadAirportList: " + e.localizedMessage)
                    withContext(Dispatchers.Main) {
                        jet2BusyDialog.dismiss()
                        Jet2AlertDialog.showDialog(this@DepartureSelectorActivity,
                            R.string.smart_search_api_failure_title,
                            R.string.smart_search_api_failure_msg,
                            R.string.smart_search_api_failure_btn_text,
                            DepartureSelectorDismissListener(this@DepartureSelectorActivity), false)
                    }
                }
            }
        }
    }

    fun handleDoneClick() {
        // An empty Done from inspirational search also clears the stored departure choice and
        // saves the search under inspirational_departure_change.
        if (airportsSelected.isEmpty()) {
            if (intent.extras?.getString("open from") == "inspirational_search") {
                SearchDataManager.recentSearchData.departureSelected = HashSet()
                SearchDataManager.recentSearchData.departureSelectedName = HashSet()
                SharedPrefUtils.putPref(
                    "inspirational_departure_change",
                    SearchDataManager.recentSearchData
                )
            }
        }
        if (!airportsSelected.isEmpty()) {
            // The user-action label depends only on holidayType 1; every other brand value gets
            // the city-breaks label.
            val selection = if (holidayType == 1) {
                "Touch on Done CTA"
            } else {
                "Choose CityBreaks Departure Airport"
            }
            UserActionHelper.fireUserAction(
                selection,
                DepartureSelectorActivity::class.java.name
            )
            // contains is case-sensitive, and airportsSelected holds lowercase codes, so a sector
            // adds its arrivals only when departureAirport matches in lowercase.
            sectorModel?.forEach { sector ->
                if (airportsSelected.contains(sector.departureAirport)) {
                    sector.arrivalAirports.forEach { airport ->
                        arrivalAirports.add(airport)
                    }
                }
            }

            // The choice is reported before the destination and date checks, so the panel gets it
            // even when the screen only closes.
            searchPanelListener?.departureSelected(
                airportsSelected,
                departureSelectedSet,
                arrivalAirports
            )
            val isDestinationValid = SearchValidator.validateDestination(
                arrivalAirports,
                SearchDataManager.recentSearchData.destinationSelected
            )
            // If the stored leaving date and nights no longer fit the new departures, only the
            // calendar fields are cleared and the rest of the search is kept.
            if (!SearchValidator.validateDateAndNights(
                    airportsSelected,
                    SearchDataManager.recentSearchData.destinationSelected.airportCodeGroup,
                    SearchDataManager.recentSearchData.leavingDateSelected,
                    SearchDataManager.recentSearchData.durationNightsSelected
                )
            ) {
                searchPanelListener?.clearCalendarAndNightField()
            }
            // an unmatched destination group only closes this screen
            val closeOnly = !isDestinationValid &&
                !SearchDataManager.recentSearchData.destinationSelected.destinationGroup.isNullOrEmpty()
            // Names and codes are sent formatted as single strings, with the codes in upper case.
            // The sixth argument is false when the screen only closes.
            searchAnalytics.sendEventDeparture(
                true,
                SearchUtils.formatIDsForEvent(departureSelectedSet),
                SearchUtils.formatIDsForEvent(airportsSelected).uppercase(),
                true,
                airportsSelected.size,
                !closeOnly,
                locationReceived,
                holidayType,
                0F,
                isInspirationalSearch
            )
            // Example: the stored destination does not match the new arrivals and has
            // destinationGroup "X", so closeOnly is true and the screen closes without
            // departureChanged or the destination step.
            if (closeOnly) {
                finish()
                return
            }
            searchPanelListener?.departureChanged()
            // Inspirational search returns to its caller instead of moving on to destination
            // selection.
            if (intent.extras?.getString("open from") == "inspirational_search") {
                finish()
                return
            }
            // The flag must be read before intent is reassigned below, because the reassignment
            // replaces the Intent this activity was started with.
            val isFlexibleSearchChecked = intent.getBooleanExtra("is_flexible_search_checked", false)
            intent = Intent(
                this@DepartureSelectorActivity,
                SelectDestinationActivity::class.java
            )
            intent.putExtra("activity_source", "departure_activity")
            intent.putExtra("activity_launch", "destination_activity")
            intent.putExtra(
                "is_flexible_search_checked",
                isFlexibleSearchChecked
            )
            startActivity(intent)
            // The slide transition is set right after startActivity and before finish.
            overridePendingTransition(com.callarix.block_widget.R.anim.right_in, com.callarix.block_widget.R.anim.left_out)
            finish()
        } else {
            // Done with nothing selected clears departure, destination, calendar and nights in the
            // panel.
            searchPanelListener?.clearDepartureAndDestinationField()
            searchPanelListener?.clearCalendarAndNightField()
            finish()
        }
    }

    companion object {
        /**
         * Compares codes ignoring case and returns on the first match; a null set gives false.
         * Example: {"LBA"} with "lba" returns true.
         */
        fun checkFromDeparture(departureData: HashSet<String>?, airportCode: String): Boolean {
            departureData?.forEach { airport ->
                if (airport.equals(airportCode, true)) {
                    return true
                }
            }
            return false
        }
    }
}
