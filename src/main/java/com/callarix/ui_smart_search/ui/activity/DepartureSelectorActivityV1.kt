/*
 * Hosts the departure-airport picker, whose selection is kept in two hash sets copied from
 * SearchDataManager.recentSearchData and rendered through the Compose DepartureSelectorUI.
 * Airports come from the view model's loadAirportList, first without a location and later with the
 * device location, which lists the nearest airports first. Getting a location needs the foreground
 * permission, asked for in onCreate or from the find-nearest row. When location is switched off,
 * it also needs a settings check, whose success reaches onGpsUsable. confirmDeparture turns the
 * chosen codes into the reachable destination codes from sectorData and passes them to
 * SearchBaseActivity.searchPanelListener. It then validates the rest of the search, sends
 * analytics, and either opens SelectDestinationActivity or closes.
 */
package com.callarix.ui_smart_search.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.dynatrace.UserActionHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.geolocation.LocationProvider
import com.callarix.ui_smart_search.model.DepartureListItemType
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.provider.SearchValidator
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.ui.compose.DepartureSelectorUI
import com.callarix.ui_smart_search.util.SearchUtils
import com.callarix.ui_smart_search.viewmodel.DepartureSelectorViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepartureSelectorActivityV1 : Hilt_DepartureSelectorActivityV1() {
    /**
     * Supplies the airport list and busy flag that the UI collects, and the sectorData read in
     * confirmDeparture.
     */
    internal val departureSelectorViewModel: DepartureSelectorViewModel by viewModels()
    /**
     * While true, fetchCurrentLocation skips the settings check when location is off; internal, so
     * code outside the class can set it.
     */
    internal var isLocationSettingsPrompted = false
    /**
     * Passed unchanged to the departure analytics event.
     */
    private var flexibleSearch = false
    /**
     * Changes the analytics label, whether an empty selection is saved to preferences, and whether
     * Done opens the destination screen or only closes.
     */
    private var openedFromInspirational = false

    /**
     * Read from preferences, default 1; 1 picks the "Touch on Done CTA" user action name, and it
     * also picks the brand name sent with geo events.
     */
    private var holidayType = 1

    /**
     * Lower-case codes of the ticked airports, matched in lower case against sectorData in
     * confirmDeparture.
     */
    private var departureAirports: HashSet<String> = HashSet()
    /**
     * Kept apart from the codes, so an airport's name is added and removed by its name alone.
     */
    private var departureAirportNames: HashSet<String> = HashSet()
    /**
     * Results for the GPS request code reload the plain airport list whatever resultCode is; any
     * other code goes to the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == LocationProvider.REQUEST_GPS_PERMISSIONS_REQUEST_CODE) {
            departureSelectorViewModel.loadAirportList(this@DepartureSelectorActivityV1)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);setOrientation()

        intent?.extras?.apply {
            // True only when the "open from" extra equals "inspirational_search"; with no extras
            // it stays false.
            openedFromInspirational = getString("open from") == "inspirational_search"
        }

        holidayType = SharedPrefUtils.getPref("HolidayType", 1)

        // Load current selection list
        departureAirports =
            (SearchDataManager.recentSearchData.departureSelected ?: HashSet()).toHashSet()
        departureAirportNames =
            (SearchDataManager.recentSearchData.departureSelectedName ?: HashSet()).toHashSet()

        // Loads the list without a location first, so airports show before any location fix
        // arrives.
        departureSelectorViewModel.loadAirportList(this)

        // Its answer arrives in onRequestPermissionsResult under the startup request code.
        if (!LocationProvider.foregroundPermissionApproved(this)) {
            LocationProvider.requestForegroundPermissions(
                this@DepartureSelectorActivityV1,
                LocationProvider.REQUEST_FOREGROUND_PERMISSIONS_REQUEST_CODE
            )
        }

        setContent { DispatcherLaunch() }
    }

    override fun onPause() {
        // Paired with onResume, which writes the same name as the current page.
        SharedPrefUtils.putPref("last_page_name", "airportselect")
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Same label as the dialog listeners below receive: "inspirational_search" or "click".
        val isGPSClicked = if (openedFromInspirational) "inspirational_search" else "click"
        when (requestCode) {
            // Both request codes are handled alike, except that the settings dialog can only
            // follow the find-nearest code.
            LocationProvider.REQUEST_FOREGROUND_PERMISSIONS_REQUEST_CODE, LocationProvider.REQUEST_FOREGROUND_ON_FIND_REQUEST_PERMISSIONS_REQUEST_CODE -> {
                // If user interaction was interrupted, the permission request is cancelled and you receive empty arrays.
                when {
                    // Empty arrays mean the request was cancelled, so a cancel event is sent and
                    // the list is shown without a location.
                    grantResults.isEmpty() -> {
                        searchAnalytics.sendGeoPopupEvent(
                            "geo_popup",
                            "Search",
                            isGPSClicked,
                            "cancel_geo",
                            getHolidayType(holidayType).bradNameForAnalytics,
                            "geo"
                        )
                        departureSelectorViewModel.loadAirportList(this@DepartureSelectorActivityV1)
                    }

                    // Only the first result is checked.
                    grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                        searchAnalytics.sendGeoPopupEvent(
                            "geo_popup",
                            "Search",
                            isGPSClicked,
                            "allow_geo",
                            getHolidayType(holidayType).bradNameForAnalytics,
                            "geo"
                        )
                        // With permission granted, this may still end in a settings check if
                        // location is switched off.
                        fetchCurrentLocation()
                    }

                    else -> {
                        // For example, a denial at startup only sends "donotallow_geo"; a
                        // find-nearest denial with no rationale to show opens the settings dialog
                        // instead.
                        if (!LocationProvider.showRequestPermissionRationale(this)
                            && requestCode == LocationProvider.REQUEST_FOREGROUND_ON_FIND_REQUEST_PERMISSIONS_REQUEST_CODE
                        ) {
                            //User denied and checked never show again
                            Jet2AlertDialog.showDialog(
                                this,
                                R.string.location_permission,
                                getString(R.string.location_permission_message),
                                R.string.setting,
                                R.string.cancel,
                                GoToSettingListener(
                                    this,
                                    if (openedFromInspirational) {
                                        "inspirational_search"
                                    } else {
                                        "click"
                                    }
                                ),
                                CancelLocationPermission(
                                    this,
                                    if (openedFromInspirational) {
                                        "inspirational_search"
                                    } else {
                                        "click"
                                    }
                                )
                            )
                        } else {
                            searchAnalytics.sendGeoPopupEvent(
                                "geo_popup",
                                "Search",
                                isGPSClicked,
                                "donotallow_geo",
                                getHolidayType(holidayType).bradNameForAnalytics,
                                "geo"
                            )
                        }
                    }
                }
            }

            else -> return
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume.
        getAppKillSwitchRemoteConfig()
        //setting current page name
        SharedPrefUtils.putPref("current_page_name", "airportselect")
        // Each resume with permission fetches again, so returning from the settings screen
        // refreshes the nearest list.
        if (LocationProvider.foregroundPermissionApproved(this)) {
            fetchCurrentLocation()
        }
    }

    /**
     * Applies the selected departure airports and continues the search flow.
     */
    @SuppressLint("VisibleForTests")
    fun confirmDeparture() {
        // Collects lower-case arrival codes reachable from the chosen departures.
        val airportCodes = HashSet<String>()
        // An empty selection clears the departure, destination, calendar and nights fields and
        // closes without analytics.
        if (departureAirports.isEmpty()) {
            // Deselect, close window
            if (openedFromInspirational) {
                // Only the inspirational flow writes the emptied recent search into the
                // "inspirational_departure_change" preference.
                SearchDataManager.recentSearchData.departureSelected = HashSet()
                SearchDataManager.recentSearchData.departureSelectedName =
                    HashSet()
                SharedPrefUtils.putPref(
                    "inspirational_departure_change",
                    SearchDataManager.recentSearchData
                )
            }
            SearchBaseActivity.searchPanelListener?.clearDepartureAndDestinationField()

            SearchBaseActivity.searchPanelListener?.clearCalendarAndNightField()
            finish()
            return
        }
        // With no sectorData, airportCodes stays empty and is passed on as such.
        if (departureSelectorViewModel.sectorData != null) {
            for (sectorData in departureSelectorViewModel.sectorData!!) {
                // The chosen codes and the related destination codes are kept in lower case
                if (departureAirports.contains(
                        sectorData.departureAirport.lowercase()
                    )
                ) {
                    // For example, departures {"aaa"} and a sector for "AAA" arriving at ["B1",
                    // "C2"] give airportCodes {"b1", "c2"}.
                    for (airpCode in sectorData.arrivalAirports) {
                        airportCodes.add(airpCode.lowercase())
                    }
                }
            }
        }
        // The listener gets the new departures before validation, whatever the result.
        SearchBaseActivity.searchPanelListener?.departureSelected(
            departureAirports, departureAirportNames, airportCodes
        )

        val isDestinationValid = SearchValidator.validateDestination(
            airportCodes,
            SearchDataManager.recentSearchData.destinationSelected
        )
        // Counts as valid when the validator accepts it or when no destination group has been
        // chosen.
        val validateDestination = isDestinationValid || SearchDataManager.recentSearchData.destinationSelected.destinationGroup.isEmpty()
        // Checks the chosen date and nights against the departures and the destination's airport
        // codes.
        val validateDate = SearchValidator.validateDateAndNights(
            departureAirports,
            SearchDataManager.recentSearchData.destinationSelected.airportCodeGroup,
            SearchDataManager.recentSearchData.leavingDateSelected,
            SearchDataManager.recentSearchData.durationNightsSelected
        )

        // Only the calendar and nights are cleared here; the destination is left as it is.
        if (!validateDate) {
            SearchBaseActivity.searchPanelListener?.clearCalendarAndNightField()
        }

        val name = if (holidayType == 1) {
            "Touch on Done CTA"
        } else {
            "Choose CityBreaks Departure Airport"
        }
        // Uses activityClassName, the V1 class name constant.
        UserActionHelper.fireUserAction(name, activityClassName)
        val departureFromNames = SearchUtils.formatIDsForEvent(departureAirportNames)
        val departureAirportIdByDataSet = SearchUtils.formatIDsForEvent(departureAirports)
        // Codes go to the event in upper case, while names are sent as given.
        val departureAirportId = departureAirportIdByDataSet.uppercase()
        val departureAirportsSize = departureAirports.size

        searchAnalytics.sendEventDeparture(
            true,
            departureFromNames,
            departureAirportId,
            true,
            departureAirportsSize,
            validateDestination,
            flexibleSearch,
            holidayType,
            isFromInspirationalSearch = openedFromInspirational
        )

        // A valid destination triggers departureChanged; outside the inspirational flow it then
        // opens the destination picker, otherwise the screen only closes.
        if (validateDestination) {
            SearchBaseActivity.searchPanelListener?.departureChanged()
            if (!openedFromInspirational) {
                // Read before the next line replaces the activity's intent, after which this extra
                // could no longer be read.
                val isFlexibleSearchChecked =
                    intent.getBooleanExtra("is_flexible_search_checked", false)
                // Assigning intent replaces this activity's own intent with the one for the
                // destination screen.
                intent = Intent(this, SelectDestinationActivity::class.java)
                intent.putExtra(
                    "activity_source",
                    "departure_activity"
                )
                intent.putExtra(
                    "activity_launch",
                    "destination_activity"
                )
                intent.putExtra(
                    "is_flexible_search_checked",
                    isFlexibleSearchChecked
                )
                startActivity(intent)
                // Slides the new screen in from the right.
                overridePendingTransition(
                    com.callarix.block_widget.R.anim.right_in,
                    com.callarix.block_widget.R.anim.left_out
                )
                finish()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Checks whether the device location settings
     * satisfy a high accuracy location request.
     */

    @SuppressLint("VisibleForTests")
    private fun requestLocationSettings() {
        // Asks for high-accuracy updates every 100 ms, the strictest settings to check against.
        val locationRequest =
            LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 100)
                .setMinUpdateIntervalMillis(100)
                .build()

        val locationSettingsRequest =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()

        val result =
            LocationServices.getSettingsClient(this).checkLocationSettings(locationSettingsRequest)

        // Activity-scoped listeners are removed when the activity stops; success leads to
        // onGpsUsable.
        result.addOnSuccessListener(this, SuccessLocationSettingsListener(this))
            .addOnFailureListener(this, ResolutionRequiredSettingsFailureListener(this))
    }

    /*** Fetching the current location of the user with lat and long via locationProvider **/
    @SuppressLint("MissingPermission")
    private fun fetchCurrentLocation() {
        // Without permission, the list is reloaded with no location.
        if (!LocationProvider.foregroundPermissionApproved(this)) {
            //refreshing airport list
            departureSelectorViewModel.loadAirportList(this@DepartureSelectorActivityV1)
            return
        }
        // With location off and the settings check already prompted, nothing further happens.
        if (!LocationProvider.isLocationEnabled(this)) {
            if (!isLocationSettingsPrompted) {
                requestLocationSettings()
            }
        } else {
            // Shows the busy state; getExactLatLang clears it when the location result arrives.
            departureSelectorViewModel.setBusyDialog(true)
            // Both fine and coarse permissions must be granted before asking for a location.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Requests a high-accuracy fix with getExactLatLang as the callback.
                LocationProvider.getCurrentLocation(
                    this,
                    LocationRequest.PRIORITY_HIGH_ACCURACY,
                    4000,
                    ::getExactLatLang
                )
            }
        }
    }

    // The screen's content (written from its call in onCreate): the view
    // model's airports in DepartureSelectorUI, ticked from this screen's selection. Find nearest
    // asks for the location permission (request 37) before it looks the location up.
    @Composable
    private fun DispatcherLaunch() {
        // Both flows feed DepartureSelectorUI; the loader shows while busy or while items is
        // Resource.Loading.
        val items by departureSelectorViewModel.departureItems.collectAsState()
        val busy by departureSelectorViewModel.busyDialogStateFlow.collectAsState()
        // remember seeds the ticks once from the loaded selection; afterwards onCheckedChange
        // keeps them updated.
        var checked by remember { mutableStateOf(departureAirports.toSet()) }
        DepartureSelectorUI(
            singleToSingle = SearchDataManager.isSingleToSingleFlexibleSearchEnabled,
            isLoading = busy || items is Resource.Loading,
            // the airports only: the screen draws its own find-nearest row, and the list's titles and
            // find-nearest item are rows of the older picker's list
            departureItems = (items as? Resource.Success)?.response?.filterNotNull()?.filter {
                // Null entries are dropped, and any state other than Resource.Success gives an
                // empty list.
                it.itemType == DepartureListItemType.NORMAL_LIST_ITEM || it.itemType == DepartureListItemType.NEAREST_LIST_ITEM
            } ?: emptyList(),
            checkedAirportCodes = checked,
            onClose = { finish() },
            onFindNearestClick = {
                if (LocationProvider.foregroundPermissionApproved(this)) fetchCurrentLocation()
                else LocationProvider.requestForegroundPermissions(this, LocationProvider.REQUEST_FOREGROUND_ON_FIND_REQUEST_PERMISSIONS_REQUEST_CODE)
            },
            onDone = { confirmDeparture() },
            onCheckedChange = { item, isChecked ->
                if (isChecked) {
                    // Codes are stored in lower case to match the sectorData lookup; the new copy
                    // assigned to checked afterwards is a different set, so Compose redraws.
                    departureAirports.add(item.airportCode.lowercase())
                    departureAirportNames.add(item.airportName)
                } else {
                    // Removal also lower-cases the code, so it matches the code stored when the
                    // airport was ticked.
                    departureAirports.remove(item.airportCode.lowercase())
                    departureAirportNames.remove(item.airportName)
                }
                checked = departureAirports.toSet()
            }
        )
    }

    // The location fix from fetchCurrentLocation: the airports are listed again, nearest first.
    private fun getExactLatLang(location: Location?) {
        // Clears the busy state before reloading; a null location reloads the list without
        // location ordering.
        departureSelectorViewModel.setBusyDialog(false)
        departureSelectorViewModel.loadAirportList(this, location)
    }

    // Location settings now allow a fix (SuccessLocationSettingsListener).
    fun onGpsUsable() {
        // Starts the fetch again, now that location settings pass.
        fetchCurrentLocation()
    }
}
