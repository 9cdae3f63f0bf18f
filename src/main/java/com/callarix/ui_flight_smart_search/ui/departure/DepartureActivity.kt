/*
 * Lets the user pick one or more departure airports from either a UK-airport list or a by-country
 * list loaded by DepartureViewModel, then reports the choice through searchPanelListener and opens
 * DestinationActivity. onCreate copies earlier selections and mode from the listener, wires the
 * radio group, footer buttons and LiveData observers, and asks for foreground location permission
 * if it is missing. Permission results, onResume and the location-settings resolution each end in
 * startLocationUpdates or loadAirportsForLocation(null). isGeoLocation records whether the last
 * reload used a real location and is passed on to the destination screen.
 */
package com.callarix.ui_flight_smart_search.ui.departure

import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.block_widget.Jet2BusyDialog
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.databinding.ActivityDepartureBinding
import com.callarix.ui_flight_smart_search.ui.SearchBaseActivity
import com.callarix.ui_flight_smart_search.ui.departure.adapter.DepartureListAdapter
import com.callarix.ui_flight_smart_search.ui.departure.adapter.UK_COUNTRY_CODE
import com.callarix.ui_flight_smart_search.ui.departure.location.LocationProvider
import com.callarix.ui_flight_smart_search.ui.departure.viewmodel.DepartureViewModel
import com.callarix.ui_flight_smart_search.ui.destination.activity.DestinationActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DialogDismissListener5
import unnamed.PermissionSettingsAction

@AndroidEntryPoint
class DepartureActivity : SearchBaseActivity(), DepartureListAdapter.OnInteractionListener {

    /**
     * Set just before the location-settings resolution is launched, so that startLocationUpdates,
     * which runs again on every onResume, does not reopen the settings prompt while location stays
     * off.
     */
    private var locationPromptShown = false
    private lateinit var binding: ActivityDepartureBinding
    private lateinit var departureViewModel: DepartureViewModel
    /**
     * Decides which of the two LiveData observers may render its list; the other list is still
     * loaded and is used only when the radio group switches.
     */
    private var ukAirportsMode: Boolean = false
    /**
     * True with UK mode gives the plural title, and it is the multi-choice flag passed to the
     * adapter in showAirportList.
     */
    private var returnJourney = true
    /**
     * Earlier departures copied from the listener, handed to the adapter so they show as
     * preselected.
     */
    private var selectedDepartures: ArrayList<DepartureData> = ArrayList()
    private lateinit var departureListAdapter: DepartureListAdapter
    private lateinit var busyDialog: Jet2BusyDialog
    /**
     * True only after a reload driven by an actual location fix; forwarded as the "isGeoLocation"
     * extra.
     */
    private var isGeoLocation = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_departure)
        busyDialog = Jet2BusyDialog(binding.busyIndicator, binding.pulseProgressBar)
        departureViewModel = ViewModelProvider(this)[DepartureViewModel::class.java]
        departureListAdapter = DepartureListAdapter(this)
        with(binding.rvDestination) {
            layoutManager = LinearLayoutManager(context)
            adapter = departureListAdapter
        }
        // The group is hidden but its checked state is still set below; the change listener is
        // attached afterwards, so these initial checks do not trigger a reload.
        binding.rgAirports.visibility = View.INVISIBLE
        if (searchPanelListener?.isUkAirports == true) binding.rbUkAirports.isChecked = true
        else binding.rbCountry.isChecked = true
        searchPanelListener?.departureSelected?.let {
            selectedDepartures.addAll(it)
        }
        searchPanelListener?.let { ukAirportsMode = it.isUkAirports }
        searchPanelListener?.let { returnJourney = it.isReturnJourney }

        binding.ivClose.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.left_out, R.anim.right_out)
        }
        // Reads each list's current LiveData value rather than observing, so a list that has not
        // loaded yet shows empty (UK) or leaves the adapter unchanged (by country).
        binding.rgAirports.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbUkAirports) {
                // UK airports
                val list: List<DepartureData> =
                    departureViewModel.getUkAirportList().value ?: emptyList()
                departureListAdapter.updateAirportList(list)
                binding.rvDestination.smoothScrollToPosition(0)
            } else {
                // Airports by country
                binding.rvDestination.visibility = View.VISIBLE
                departureViewModel.getAirportListByCountry().value?.let {
                    departureListAdapter.updateAirportList(it)
                }
            }
            binding.rvDestination.smoothScrollToPosition(0)
        }

        binding.footerSmartsearch.btnDone.setOnClickListener {
            finishWithSelection()
        }

        binding.footerSmartsearch.clearSelection.setOnClickListener {
            departureListAdapter.clearSelection()
            binding.relBottom.visibility = View.GONE
        }

        // Both loads start together; the observers below show only the list that matches
        // ukAirportsMode.
        departureViewModel.getAllUKAirports()
        departureViewModel.getAllAirportsByCountry()

        departureViewModel.getUkAirportList().observe(this) {
            if (ukAirportsMode) showAirportList(it)
        }

        departureViewModel.getAirportListByCountry().observe(this) {
            if (!ukAirportsMode) showAirportList(it)
        }

        departureViewModel.isShowProgress().observe(this) {
            if (it) busyDialog.show() else busyDialog.dismiss()
        }

        // Unlike the earlier copy, a null listener gives false here, so the default of true only
        // stands when a listener is present.
        returnJourney = searchPanelListener?.isReturnJourney == true

        if (returnJourney && ukAirportsMode)
            binding.lblTitle.setText(R.string.choose_departure_airports)
        else binding.lblTitle.setText(R.string.choose_departure_airport)

        // The result comes back in onRequestPermissionsResult under the start-up request code,
        // which keeps silent on a plain denial.
        if (!LocationProvider.foregroundPermissionApproved(this)) {
            LocationProvider.requestForegroundPermissions(this, LocationProvider.REQUEST_FOREGROUND_PERMISSIONS_REQUEST_CODE)
        }

        EdgeToEdgeUtils.setupEdgeToEdge(this, binding.root)
    }

    /**
     * With permission missing it requests it under the find code; with permission but location off
     * it opens the settings check. With both in place nothing runs here, since onResume already
     * starts updates.
     */
    override fun onFindNearestClick() {
        if (!LocationProvider.foregroundPermissionApproved(this)) {
            LocationProvider.requestForegroundPermissions(this, LocationProvider.REQUEST_FOREGROUND_ON_FIND_REQUEST_PERMISSIONS_REQUEST_CODE)
            return
        } else if (!LocationProvider.isLocationEnabled(this)) requestLocationSettings()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 36: requested on start, 37: requested from "find nearest"
        if (!(requestCode == LocationProvider.REQUEST_FOREGROUND_PERMISSIONS_REQUEST_CODE || requestCode == LocationProvider.REQUEST_FOREGROUND_ON_FIND_REQUEST_PERMISSIONS_REQUEST_CODE)) {
            return
        }

        // An empty result means the request was interrupted, so airports load without a location.
        if (grantResults.isEmpty()) {
            loadAirportsForLocation(null)
            isGeoLocation = false
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates()
        } else if (!LocationProvider.showRequestPermissionRationale(this) && requestCode == LocationProvider.REQUEST_FOREGROUND_ON_FIND_REQUEST_PERMISSIONS_REQUEST_CODE) {
            Jet2AlertDialog.showDialog(
                this,
                R.string.jet2flights,
                getString(R.string.location_permission_message),
                R.string.setting,
                R.string.cancel,
                PermissionSettingsAction(this),
                DialogDismissListener5()
            )
            isGeoLocation = false
        } else {
            loadAirportsForLocation(null)
            isGeoLocation = false
        }
    }

    /**
     * Checked on every resume, so coming back from system settings with permission now granted
     * starts updates without another tap.
     */
    override fun onResume() {
        super.onResume()
        getAppKillSwitchRemoteConfig()
        if (LocationProvider.foregroundPermissionApproved(this)) {
            startLocationUpdates()
        }
    }

    /**
     * Whatever resultCode the settings resolution returns, airports reload without a location
     * first; onResume runs after this and starts updates if location is now enabled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 38: location settings resolution
        if (requestCode == LocationProvider.REQUEST_GPS_PERMISSIONS_REQUEST_CODE)
            loadAirportsForLocation(null).also { isGeoLocation = false }
        else super.onActivityResult(requestCode, resultCode, data)
    }

    private fun requestLocationSettings() {
        // The one-second, high-accuracy request is used only to ask the settings client whether
        // the device can meet it; no updates are requested with it here.
        val locationRequest: LocationRequest = LocationRequest.create()
            .setInterval(1000)
            .setFastestInterval(1000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val settingsClient = LocationServices.getSettingsClient(this)
        settingsClient.checkLocationSettings(builder.build())
            .addOnSuccessListener(this) {
                // Success alone is not enough; updates start only when the states report location
                // as present.
                if (it.locationSettingsStates?.isLocationPresent == true)
                    startLocationUpdates()
            }
            .addOnFailureListener(this) { exception ->
                if (exception is ResolvableApiException) {
                    try {
                        // Set before the launch so the flag holds even if startResolutionForResult
                        // throws.
                        locationPromptShown = true
                        exception.startResolutionForResult(this, LocationProvider.REQUEST_GPS_PERMISSIONS_REQUEST_CODE)
                    } catch (sendException: IntentSender.SendIntentException) {
                        // The settings dialog could not be shown; nothing else to do
                    }
                }
            }
    }

    /**
     * A null location clears isGeoLocation, so each fallback path resets it through this call; the
     * geo_list string array goes to the view model together with the location.
     */
    private fun loadAirportsForLocation(location: Location?) {
        isGeoLocation = location != null
        val geoList: Array<String> = resources.getStringArray(R.array.geo_list_resource)
        departureViewModel.getUKAirportsWithLocation(geoList, location)
    }

    private fun startLocationUpdates() {
        if (LocationProvider.isLocationEnabled(this)) {
            // The busy indicator shows only in UK mode, where the location-based reload changes
            // the visible list.
            if (ukAirportsMode) busyDialog.show()
            LocationProvider.callLocation(this, object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    Jet2Log.Log.i(locationResult.lastLocation.toString())
                    // LocationProvider.callLocation resets isUpdated before each request, so only
                    // the first fix of each request reloads the airports.
                    if (!LocationProvider.isUpdated) {
                        LocationProvider.isUpdated = true
                        loadAirportsForLocation(locationResult.lastLocation)
                    }
                }
            })
        } else if (!locationPromptShown) {
            requestLocationSettings()
        }
    }

    /**
     * The footer bar with Done and Clear is shown only while at least one airport is selected.
     */
    override fun onSelectionChange(selectedCount: Int) {
        binding.relBottom.visibility =
            if (selectedCount == 0) View.GONE
            else View.VISIBLE
    }

    /**
     * The list is set before multi-choice mode and earlier selections are applied, then the view
     * scrolls back to the top.
     */
    private fun showAirportList(list: List<DepartureData>) {
        departureListAdapter.updateAirportList(list)
        departureListAdapter.isMultiChoice(
            returnJourney,
            selectedDepartures
        )
        binding.rvDestination.smoothScrollToPosition(0)
    }

    companion object {
        /**
         * An extension on DepartureActivity inside the companion, so it reaches the activity's
         * private fields. A change means a different count or any newly picked airport; for
         * example, previous [A, B] and now [A, C] have equal sizes, but the minus gives [C], so it
         * is true. A null listener or no earlier departures leaves it null, and destinations are
         * not re-sent. It reads selectedItems[0], so it relies on at least one item being
         * selected.
         */
        @Suppress("KotlinConstantConditions")
    private fun DepartureActivity.finishWithSelection() {
            val selectedItems = departureListAdapter.selectedItems
            val isAvailableChanges = searchPanelListener?.departureSelected?.let {
                selectedItems.size != it.size || selectedItems.minus(it.toSet()).isNotEmpty()
            }
            if (isAvailableChanges == true) searchPanelListener?.destinationSelected?.let {
                searchPanelListener?.destinationSelected(it)
            }
            // Two or more picks always set UK mode; a single pick sets it only when the country
            // code is UK_COUNTRY_CODE and the airport code is not "JER".
            if (selectedItems.size > 1) searchPanelListener?.setUkAirport(true)
            else searchPanelListener?.setUkAirport(
                selectedItems[0].countryCode == UK_COUNTRY_CODE && selectedItems[0].airportCode != "JER"
            )
            searchPanelListener?.departureSelected(selectedItems)
            searchAnalytics.sendEventDeparture("Search_destination", returnJourney, departureListAdapter.selectedItems)
            // The activity finishes before DestinationActivity starts, and the activity's own
            // intent property is overwritten to carry the isGeoLocation extra.
            finish()
            intent = Intent(this, DestinationActivity::class.java)
            intent.putExtra("isGeoLocation", isGeoLocation)
            startActivity(intent)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }
}
