/*
 * Runs the bag-drop flow for one appliance. It reads the appliance id and page referral from the
 * launch intent, has the view model load config and passenger data, and drives navigation inside
 * the nav_dorvotia graph. Connecting first needs runtime permissions from PermissionManager,
 * Bluetooth switched on through the system prompt, and a DorvotiaPassengerAPI kept in the
 * companion. Connection, scale and printer results come back through three callback lambdas that
 * write into view-model state, and observers added once in onResume turn scale and printer updates
 * into navigation. A receiver is registered in onResume and removed in onPause; when Bluetooth
 * goes off it stops the peripherals and routes to an error or timeout page.
 */
package com.callarix.ui_dorvotia.activity

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.dorvotia.airwareapplianceapi.DorvotiaPassengerAPI
import com.dorvotia.airwareapplianceapi.DorvotiaPrintData
import com.dorvotia.airwareapplianceapi.BagTagPrinterStatusResult
import com.dorvotia.airwareapplianceapi.ConnectionStatus
import com.dorvotia.airwareapplianceapi.ScalePeripheralStatus
import com.dorvotia.airwareapplianceapi.ScaleStatusResult
import com.callarix.dorvotia.R
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.PulseProgressIndicator
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_dorvotia.fragment.DorvotiaWelcomeFragment
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment
import com.callarix.ui_dorvotia.model.ConnectionTaskType
import com.callarix.ui_dorvotia.utils.AppKillService
import com.callarix.ui_dorvotia.utils.PermissionManager
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DorvotiaActivity : Hilt_DorvotiaActivity() {
    /**
     * Activity-scoped view model: the callbacks write into its LiveData, and the observers added
     * in onCreate and onResume read from it.
     */
    val dorvotiaViewModel: DorvoTiaViewModel by viewModels()
    /**
     * Empty when the launch intent has no "applianceId" extra. In that case onCreate never waits
     * for passenger data, and handleConnection shows a toast instead of connecting.
     */
    private var applianceId = ""
    private var lastPageReferral = ""
    /**
     * Set by startScalePeripheral and startBagTagPeripheral, and read later when the weigh and
     * bag-tag bundles are built. While it is null, the weigh pages get no "passenger" key.
     */
    private var selectedPassenger: Passenger? = null
    private var pageReferral: String? = null
    /**
     * Lazy because the nav host only exists after setContentView. The navController getter at the
     * bottom of the class reads it.
     */
    private val navControllerDelegate = lazy { findNavController(R.id.container) }
    private var busyDialog: BusyDialog? = null
    /**
     * Set only from the Bluetooth-enable result. checkIsBluetoothEnabled connects while it is
     * true.
     */
    private var pendingConnect = false
    /**
     * Initialised in onCreate only when error_from is not "welcome_show_error_page".
     * checkAllPermission and checkIsBluetoothEnabled read it, so they must not run on that launch
     * route.
     */
    private lateinit var permissionManager: PermissionManager
    private var savedApplianceId: String? = null
    /**
     * Keeps onResume from adding the scale and printer observers again on every resume. Duplicate
     * observers would navigate once per observer for each status.
     */
    private var statusObserversAdded = false

    /**
     * callback handler for connect()
     */
    private val connectionCallback: (ConnectionStatus) -> Unit = { status ->
        runOnUiThread {
            // Cleared for every status, including those the else branch ignores. runOnUiThread
            // wraps the whole block so that setting .value and navigating happen on the main
            // thread.
            dorvotiaViewModel.isConnectFragmentBusy.value = false
            when (status) {
                ConnectionStatus.CONNECTION_SUCCESSFUL -> {
                    // An active session makes connectToAppliance skip further connect calls, and
                    // keeps navigateToBagCheckIn from flagging the error route.
                    isDorvotiaSessionActive = true
                    busyDialog?.dismiss()
                }
                // Ended and timed-out sessions both clear the flag, so a later connect is
                // attempted again, and both show the timeout page.
                ConnectionStatus.SESSION_ENDED, ConnectionStatus.SESSION_TIMEOUT -> {
                    isDorvotiaSessionActive = false
                    navigateToSessionTimeoutPage()
                }
                // These three failures open the connection-failure error page. Any other status
                // only clears the busy flag.
                ConnectionStatus.NO_DEVICE_FOUND,
                ConnectionStatus.NO_SERVICES_FOUND,
                ConnectionStatus.OTHER_DEVICE_IN_SESSION -> showConnectionFailure()
                else -> Unit
            }
        }
    }

    /**
     * callback handler for startScale()
     */
    private val scaleCallback: (ScaleStatusResult) -> Unit = { status ->
        try {
            // postValue lets this run on any thread. If several statuses are posted before the
            // main thread runs, observers only see the last one.
            dorvotiaViewModel.scaleData.postValue(status)
        } catch (e: Exception) {
            // The exception is logged and not rethrown, so it never propagates out of the
            // callback.
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    /**
     * callback handler for startBagTagPrinter()
     */
    private val printerCallback: (BagTagPrinterStatusResult) -> Unit = { status ->
        try {
            // Each posted status reaches the printer observer added in onResume, which navigates
            // to the bag-tag page.
            dorvotiaViewModel.printerStatus.postValue(status)
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    /**
     * Injected by Hilt during super.onCreate. It is used only for the first-time Bluetooth prompt
     * event in initializeDorvotiaApi.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * These fields live in the companion, so they outlive any single activity instance and are
     * shared across recreations. onDestroy resets isDorvotiaSessionActive for that reason.
     */
    companion object {
        val TAG: String = DorvotiaActivity::class.java.simpleName
        /**
         * handleBluetoothDisabled matches this against four screen names. Any other value,
         * including the initial "null" string, means no navigation after the disconnect.
         */
        var currentDorvotiaScreen = "null"
        /**
         * Both session error navigations do nothing while this equals " timeout", with its leading
         * space. The initial value differs, so they navigate.
         */
        var currentDorvotiaErrorScreen = "API, SESSION_TRY_AGAIN, SESSION_TIMOUT"
        var currentWeighScreen = 0
        /**
         * Passed to the weigh and bag-tag pages as "atleast_one_bag_tagged". When Bluetooth turns
         * off it also decides between the session error page and the timeout page.
         */
        var atLeastOneBagCheckedIn = false
        var noOfCheckedIn = 0
        var isShowSessionScreen = false
        /**
         * Set true on CONNECTION_SUCCESSFUL and false on session end, timeout or onDestroy.
         * connectToAppliance only calls connect while it is false.
         */
        var isDorvotiaSessionActive = false
        /**
         * Held across activity instances. initializeDorvotiaApi only builds it while it is null, so
         * the first instance's API object is reused.
         */
        var passengerAPI: DorvotiaPassengerAPI? = null

        /**
         * Both stop helpers act on the shared passengerAPI and do nothing while it is null.
         * Exceptions are logged and not rethrown.
         */
        private fun stopBagTagPrinter() {
            try {
                passengerAPI?.stopBagTagPrinter()
            } catch ( e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
            }
        }

        private fun stopScale() {
            try {
                passengerAPI?.stopScale()
            } catch ( e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below and before navController is
        // first read.
        setContentView(R.layout.activity_dorvotia_main)

        val contentView: View = findViewById(R.id.container)
        val pulseProgressIndicator: PulseProgressIndicator = findViewById(com.callarix.block_widget.R.id.pulse_progress_bar)
        val constraintLayout: ConstraintLayout = findViewById(com.callarix.block_widget.R.id.busy_indicator)
        // Shown while connecting and dismissed on success or failure.
        busyDialog = BusyDialog(constraintLayout, pulseProgressIndicator)
        // hide the current Toolbar (Action Bar) //
        supportActionBar?.hide()
        // Missing extras become empty strings, so later checks only test for emptiness.
        applianceId = intent.getStringExtra("applianceId").orEmpty()
        pageReferral = intent.getStringExtra("page_referral").orEmpty()
        // set the pageRef //
        dorvotiaViewModel.pageRef.value = pageReferral
        // Config is requested on every launch, including the error route. Passenger loading below
        // is skipped on the error route.
        dorvotiaViewModel.getDorvotiaConfig()
        if (intent.getStringExtra("error_from") != "welcome_show_error_page") {
            dorvotiaViewModel.setCheckedInStatus()
            dorvotiaViewModel.addPassengerDataInDB()
            dorvotiaViewModel.getAllDorvotiaPaxData()
        }
        lastPageReferral = pageReferral.orEmpty()
        // reset the permissionDeniedFor Bluetooth state //
        SharedPrefUtils.remove("BLUETOOTH_DENIED")
        // Three outcomes: the error route opens the error page; a known appliance id waits for
        // passenger data and then opens bag check-in; otherwise no navigation happens here.
        if (intent.getStringExtra("error_from") == "welcome_show_error_page") {
            navigateToErrorPage("welcome_show_error_page", "", false)
        } else if (applianceId.isNotEmpty()) {
            dorvotiaViewModel.applianceId.value = applianceId
            // navigate to the bag check-in page once the pax data is available //
            dorvotiaViewModel.allPax.observe(this) { passengers ->
                if (passengers != null) {
                    navigateToBagCheckIn()
                }
            }
        }
        if (intent.getStringExtra("error_from") != "welcome_show_error_page") {
            // Add one time check for BLE permission //
            if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                getWelcomeFragment()?.showCannotContinueDialog(getString(R.string.required_feature_missing_error_text))
            }
            // From Android 12 Bluetooth uses the runtime BLUETOOTH_CONNECT and BLUETOOTH_SCAN
            // permissions. Older versions need the legacy Bluetooth permissions plus location for
            // scanning.
            val permissions = when {
                // For Android 12 (API level 31) and above //
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    listOf(
                        Manifest.permission.INTERNET,
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN
                    )
                }
                // For versions below Android 12 //
                else -> {
                    listOf(
                        Manifest.permission.INTERNET,
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.BLUETOOTH_ADMIN,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                }
            }
            // checkAllPermission relies on this instance to decide whether setup may go ahead.
            permissionManager = PermissionManager(this, permissions, 123)
        }
        // apply edge-to-edge handling to the content view //
        EdgeToEdgeUtils.setupEdgeToEdge(this, contentView)
    }

    /**
     * A true result does not mean the API exists. For example, with an adapter that is switched
     * off, the enable prompt is launched, creation is skipped because isEnabled is false, and true
     * is still returned. False means either no adapter or a failing constructor.
     */
    private fun initializeDorvotiaApi(isSecondTimePermission : Boolean): Boolean {
        // Validate credentials //
        if ("YOUR_DORVOTIA_API_KEY".isEmpty()) {
            dorvotiaViewModel.showConnectionTasks.value = false
            getWelcomeFragment()?.showCannotContinueDialog(getString(R.string.invalid_api_key_text))
        }
        if ("YOUR_DORVOTIA_APPLIANCE_IDENTIFIER".isEmpty()) {
            dorvotiaViewModel.showConnectionTasks.value = false
            getWelcomeFragment()?.showCannotContinueDialog(getString(R.string.invalid_identifier_text))
        }

        // requestPermissions is asynchronous, so the method goes on without waiting for the
        // answer.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.BLUETOOTH
                )
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.BLUETOOTH),
                    1
                )
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.BLUETOOTH),
                    1
                )
            }
        }
        val bluetoothManager: BluetoothManager = getSystemService(BluetoothManager::class.java)
        val bluetoothAdapter = bluetoothManager.adapter
        // An adapter that is switched off triggers the system enable prompt. Its result arrives in
        // bluetoothEnableLauncher and sets pendingConnect.
        if(bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            bluetoothEnableLauncher.launch(enableBtIntent)
            // if isSecondTimePermission = false means popup is being shown first time
            if (!isSecondTimePermission) {
                // A missing airport code or booking reference is sent as the string "null".
                val airportCode = dorvotiaViewModel.getCurrentAirportCodeForAnalytics() ?: "null"
                val currentBookingRef = dorvotiaViewModel.getCurrentBookingRefForAnalytics() ?: "null"
                firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                    "Impression",
                    "bluetooth_permissions",
                    "1st_time_bluetooth_permissions_popup",
                    "null",
                    airportCode = airportCode,
                    bookingReference = currentBookingRef,
                    pageReferral = "self_serve_bag_drop"
                )
            }
        }
        if (bluetoothAdapter != null) {
            try {
                // The API is built only while it is null and Bluetooth is on, then reused by every
                // later activity instance. It gets the application context, which outlives this
                // activity.
                if (bluetoothAdapter.isEnabled && passengerAPI == null) {
                    passengerAPI = DorvotiaPassengerAPI(
                        bluetoothAdapter,
                        "YOUR_DORVOTIA_API_KEY",
                        "YOUR_DORVOTIA_APPLIANCE_IDENTIFIER",
                        application
                    )
                }
                return true
            } catch (e: Exception) {
                // If the API cannot be created, hide the connection tasks //
                dorvotiaViewModel.showConnectionTasks.value = false
                return false
            }
        }
        // Reached only when the device has no Bluetooth adapter.
        return false
    }

    /**
     * Registered as a property initializer, which is before the activity starts, as
     * registerForActivityResult requires. RESULT_OK sets pendingConnect; any other result clears
     * it.
     */
    private val bluetoothEnableLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // connect on the next Bluetooth check once Bluetooth has been switched on
            pendingConnect = result.resultCode == Activity.RESULT_OK
        }

    override fun onPause() {
        super.onPause()
        // Passing zero for both animations disables the exit transition.
        overridePendingTransition(0, 0)
        // Pairs with the registration in onResume, so each pause removes exactly the receiver that
        // the previous resume added.
        unregisterReceiver(bluetoothStateReceiver)
    }

    override fun onResume() {
        super.onResume()
        if (!statusObserversAdded) {
            statusObserversAdded = true
            // route the scale status to the weigh pages
            dorvotiaViewModel.scaleData.observe(this@DorvotiaActivity) { status ->
                when (status.status) {
                    ScalePeripheralStatus.WEIGHT_STABLE,
                    ScalePeripheralStatus.RECEIVED,
                    ScalePeripheralStatus.WEIGHT_CHANGED -> Unit
                    ScalePeripheralStatus.IDLE -> navigateToWeighYourBag()
                    else -> navigateToWeighRetry()
                }
            }
            // move on to the bag tag page with the printer status
            dorvotiaViewModel.printerStatus.observe(this@DorvotiaActivity) { status ->
                navigateToBagTagPage(status)
            }
        }
        // register the broadcast receiver for tracking bluetooth enable
        val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Registered on every resume, because onPause unregisters it each time.
        registerReceiver(bluetoothStateReceiver, intentFilter)

    }

    /**
     * Async callback for checking whether Bluetooth is either On or Off when Bluetooth is disabled or enabled
     */
    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the state extra is treated as STATE_OFF, so it triggers the full
            // disconnect.
            val state: Int = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
            handleBluetoothStateChanged(state)
        }
    }

    private fun handleBluetoothStateChanged(state: Int) {
        // Transitional states, such as turning on or off, are ignored. Only the final off and on
        // states act.
        when (state) {
            BluetoothAdapter.STATE_OFF -> {
                Toast.makeText(this, "Bluetooth is OFF", Toast.LENGTH_SHORT).show()
                handleBluetoothDisabled()
            }
            BluetoothAdapter.STATE_ON -> {
                Toast.makeText(this, "Bluetooth is On", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The printer and scale are stopped before the disconnect. For example, on
     * BagCheckedInFragment with nothing tagged and no bag checked in, the session error page opens
     * with go_to_passenger_page. Once one bag is checked in, the timeout page opens instead.
     */
    private fun handleBluetoothDisabled() {
        // disconnect all connected devices if bluetooth turns off
        stopBagTagPrinter()
        stopScale()
        disconnectDorvotiaDevice()
        when (currentDorvotiaScreen) {
            "DorvotiaWelcomeFragment","DangerousGoodsFragment" -> {
                navigateToSessionErrorPage(false)
            }
            "BagCheckedInFragment", "WeightYourBagFragment" -> {
                if(BagCheckedInFragment.isAllPAXBagTagged){
                    navigateToSessionTimeoutPage()
                }else if(!atLeastOneBagCheckedIn){
                    navigateToSessionErrorPage(true)
                }else {
                    navigateToSessionTimeoutPage()
                }
            }
        }
    }


    // below function navigates to the session error screen when bluetooth is off//
    private fun navigateToSessionErrorPage(navigateToPassengerList: Boolean) {
        // Skipped entirely while currentDorvotiaErrorScreen equals " timeout".
        if(currentDorvotiaErrorScreen!=" timeout") {
            val bundle = Bundle()
            bundle.putBoolean("show_continue_button", true)
            bundle.putString(
                "error_from",
                if (navigateToPassengerList) "session_start_again" else "session_start_again"
            )
            bundle.putString("applianceId", applianceId)
            // The go_to_passenger_page key is added only when it is true. When it is false, the
            // key is absent.
            if (navigateToPassengerList) {
                bundle.putBoolean("go_to_passenger_page", true)
            }

            // Remove the current fragment from the back stack//
            navController.currentBackStackEntry?.destination?.id?.let { currentFragmentId ->
                if (currentFragmentId == R.id.dorvotiaErrorPageFragment) {
                    navController.popBackStack()
                }

            }

            navController.navigate(
                R.id.dorvotiaErrorPageFragment, bundle
            )
        }
    }

    // below function navigates to the timeout error screen when bluetooth is off//
    private fun navigateToSessionTimeoutPage() {
        if(currentDorvotiaErrorScreen != " timeout") {
            // Stores the errorPage preference before navigating to the timeout variant of the
            // error page.
            SharedPrefUtils.putPref(
                "errorPage",
                "dorvotia_activity_error"
            )
            val bundle = Bundle()
            bundle.putBoolean("show_continue_button", true)
            bundle.putString(
                "error_from",
                "session_time_out"
            )
            bundle.putString("applianceId", applianceId)

            // Remove the current fragment from the back stack//
            navController.currentBackStackEntry?.destination?.id?.let { currentFragmentId ->
                if (currentFragmentId == R.id.dorvotiaErrorPageFragment) {
                    navController.popBackStack()
                }
            }

            navController.navigate(
                R.id.dorvotiaErrorPageFragment, bundle
            )
        }
    }




    private fun connectToAppliance(applianceId: String) {
        // The log shows the view model's appliance id, which can differ from the parameter that is
        // actually used for connect.
        Log.i(
            "com.callarix.dorvotia",
            "Starting BT connection on appliance '${dorvotiaViewModel.applianceId.value}'..."
        )
        // Only connectionCallback clears this flag. If no connect call is made, for example when a
        // session is active or passengerAPI is null, it stays true.
        dorvotiaViewModel.isConnectFragmentBusy.value = true
        getWelcomeFragment()?.updateConnectionTasksUI(ConnectionTaskType.CONNECT, null)

        if(!isDorvotiaSessionActive) {

            // The SDK result object is reduced to its status before it reaches connectionCallback.
            passengerAPI?.connect(applianceId) { connectionCallback(it.status) }
        }
    }

    private fun navigateToErrorPage(errorFrom: String, appLinkValue: String,errorIsFromLaunch:Boolean) {
        // The bundle serves both as the graph's start arguments and as the error page arguments.
        // APP_LINK_VALUE is added only when it is non-empty.
        val bundle = Bundle().apply {
            putBoolean("show_close_button", true)
            putString("error_from", errorFrom)
            putBoolean("error_is_from_launch", errorIsFromLaunch)
            if (appLinkValue.isNotEmpty()) putString("APP_LINK_VALUE", appLinkValue)
        }
        // A printing failure drops the device connection before the graph is reset.
        if (errorFrom == "dorvotia_printing_failure"){
            disconnectDorvotiaDevice()
        }
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_dorvotia)
        navController.graph = navGraph
        navController.setGraph(R.navigation.nav_dorvotia, bundle)
        navController.navigate(R.id.dorvotiaErrorPageFragment, bundle)
    }

    /**
     * Connects to the appliance when permissions are granted and Bluetooth is enabled
     */
    fun handleConnection() {
        // The busy dialog appears before the checks. If Bluetooth is off, the connect waits until
        // checkIsBluetoothEnabled sees pendingConnect.
        if (applianceId.isNotBlank()) {
            busyDialog?.show()
            val bluetoothAdapter = getSystemService(BluetoothManager::class.java)?.adapter
            // checkAllPermission() with defaults also runs initializeDorvotiaApi, which may request
            // Bluetooth enablement and create passengerAPI.
            if(checkAllPermission() && bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
                // Reached only with permissions granted and the adapter switched on. Even then
                // passengerAPI may still be null if its constructor threw.
                onApplianceSpecified(applianceId)
            }
        } else {
            Toast.makeText(
                this, getString(R.string.error_appliance_id_is_empty), Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun onApplianceSpecified(applianceId: String) {
        // Marks the NFC read task as done before the connect task begins.
        getWelcomeFragment()?.updateConnectionTasksUI(ConnectionTaskType.READ_NFC, true)
        connectToAppliance(applianceId)
    }

    /**
     * Finishes the activity when the result code is 100
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request finishing with result code 100 ends this activity.
        if (resultCode == 100) {
            finish()
        }
    }

    private fun getWelcomeFragment(): DorvotiaWelcomeFragment? {
        // The unchecked cast throws if the primary navigation fragment is not a NavHostFragment.
        // The safe cast below returns null unless the welcome fragment is the current destination.
        val navHostFragment = supportFragmentManager.primaryNavigationFragment as NavHostFragment
        return navHostFragment.childFragmentManager.primaryNavigationFragment as? DorvotiaWelcomeFragment
    }


    /**
     * Invoked after retrieving the data of passengers and appliance id
     */
    private fun navigateToBagCheckIn() {
        // When no session is active, the view model is told the bag and weigh screens were reached
        // through the error route.
        if(!isDorvotiaSessionActive) {
            dorvotiaViewModel.isErrorToBagAndWeighScreen.value = true
        }
        // pass applianceId and page referral to the graph
        val bundle = Bundle().apply {
            putString("applianceId", applianceId)
            putString("page_referral", pageReferral)
        }
        // The graph is reset, so earlier back-stack entries are dropped before bag check-in opens.
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_dorvotia)
        navController.graph = navGraph
        navController.setGraph(R.navigation.nav_dorvotia, bundle)

        navController.navigate(
            R.id.bagCheckIn,
            bundle
        )
    }


    /**
     * start the scale peripheral for the selected passenger
     */
    fun startScalePeripheral(selectedPassenger: Passenger?) {
        try {
            // Recorded before the scale starts, so the scale observer's bundles carry this
            // passenger.
            this.selectedPassenger = selectedPassenger
            passengerAPI?.startScale(scaleCallback)

        } catch ( e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    fun startBagTagPeripheral(printData: DorvotiaPrintData? = null, selectedPassenger: Passenger?) {
        try {
            this.selectedPassenger = selectedPassenger
            // Null print data starts nothing, but the passenger is still recorded.
            printData?.let {
                passengerAPI?.startBagTagPrinter(printerCallback, it)
            }

        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }



    /**
     * Stops the printer and navigates to the bagTag page with the printer status
     */
    private fun navigateToBagTagPage(status: BagTagPrinterStatusResult?) {
        // The printer is stopped as soon as any status arrives, before the passenger's printing is
        // handled in the view model.
        stopBagTagPrinter()
        dorvotiaViewModel.handlePassengerBagPrinting(selectedPassenger)
        val bundle = Bundle().apply {
            putInt("bag_checkin_step", 3)
            putBoolean("is_checked_in", true)
            putParcelable("passenger", selectedPassenger)
            // Holds the status enum's name, or null when the result or its status is null.
            putString("bag_tag_print_status", status?.status?.name)
            putString("page_referral", "3_dot_loader_weight_confirmed_printing_bag_tag")
            putBoolean("atleast_one_bag_tagged", atLeastOneBagCheckedIn)
        }
        navController.navigate(
            R.id.action_weightConfirm_to_bagTag, bundle
        )
    }

    /**
     * Navigate to weightYourBag again at the unable-to-weigh step
     */
    private fun navigateToWeighRetry() {
        val bundle = Bundle().apply {
            // Step 6 is the unable-to-weigh retry state of the weigh page.
            putInt("bag_checkin_step", 6)
            selectedPassenger?.let {
                putParcelable("passenger", it)
            }
            putString("page_referral", "unable_to_weigh_please_try_again")
        }
        navController.navigate(R.id.weighYourBag, bundle)
    }

    /**
     * Navigate to weightYourBag again at the first step
     */
    private fun navigateToWeighYourBag() {
        val bundle = Bundle().apply {
            selectedPassenger?.let {
                putParcelable("passenger", it)
            }
            // Step 1 restarts weighing from the beginning. It reuses the unable-to-weigh page
            // referral.
            putInt("bag_checkin_step", 1)
            putBoolean("atleast_one_bag_tagged", atLeastOneBagCheckedIn)
            putString("page_referral", "unable_to_weigh_please_try_again")
        }

        navController.navigate(R.id.weighYourBag, bundle)
    }

    /**
     * If error in connecting the dorvotia api
     */
    private fun showConnectionFailure() {
        dorvotiaViewModel.isConnectFragmentBusy.value = false
        val bundle = Bundle().apply {
            putBoolean("show_continue_button", true)
            putBoolean("show_close_button", true)
            putString("applianceId", dorvotiaViewModel.applianceId.value ?: "")
            putString("error_from", "dorvotia_connection_failure")
        }
        // Dismissed only while it is visible.
        if (busyDialog?.isShowing == true) busyDialog?.dismiss()
        // If an error page is on the back stack, everything above it is popped (the error page
        // itself stays) before navigating, which limits duplicate error entries.
        val builder = NavOptions.Builder().setPopUpTo(R.id.dorvotiaErrorPageFragment, false)
        navController.navigate(
            R.id.dorvotiaErrorPageFragment,
            bundle,
            builder.build()
        )
    }

    /***
     * Function to disconnect from the Dorvotia device
     */
    fun disconnectDorvotiaDevice() {
        try {
            // Safe to call with no API, since it does nothing while passengerAPI is null.
            // Exceptions are logged.
            passengerAPI?.disconnect()
        } catch ( e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    /***
     * Function to stop the scale and printer and disconnect Dorvotia, used in weight page
     */
    fun disconnectBluetoothOnWeightPage(){
        // Stops the scale, then the printer, then ends the session. The bag-tag variant skips the
        // scale.
        stopScale()
        stopBagTagPrinter()
        disconnectDorvotiaDevice()
    }
    /***
     * Function to stop the printer and disconnect Dorvotia
     */
    fun disconnectBluetoothOnBagTagPage(){
        stopBagTagPrinter()
        disconnectDorvotiaDevice()
    }
    /***
     * Function to disconnect Dorvotia
     */
    fun disconnectDorvotiaOnBagDropPage(){
        disconnectDorvotiaDevice()
    }

    override fun onDestroy() {
        // The flag is reset here because companion fields outlive this instance. passengerAPI
        // itself is kept for the next instance.
        disconnectDorvotiaDevice()
        isDorvotiaSessionActive = false
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Start the app kill service when the activity stops
        val serviceIntent = Intent(this, AppKillService::class.java)
        // Starts on every stop, including a plain move to the background.
        startService(serviceIntent)
    }

    fun checkAllPermission(shouldCallSetupAPI: Boolean = true,isSecondTimePermission: Boolean = false): Boolean {
        // Returns false until all permissions are granted
        return if (permissionManager.checkPermissions()) {
            if (shouldCallSetupAPI) initializeDorvotiaApi(isSecondTimePermission) else true
        } else {
            false
        }
    }

    /***
     * Function to check if bluetooth is on, then connect to the appliance if a connection is pending
     */
    fun checkIsBluetoothEnabled(): Boolean {
        val bluetoothAdapter = getSystemService(BluetoothManager::class.java)?.adapter
        // Passes false so that no API setup or enable prompt runs here, only the permission check.
        return if (checkAllPermission(false) && bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
            // pendingConnect is not cleared, so every true result while it is set calls
            // connectToAppliance. That call skips connect once a session is active.
            if (pendingConnect) {
                busyDialog?.show()
                connectToAppliance(applianceId)
            }
            true
        } else {
            false
        }
    }

    /**
     * Reads the lazy delegate, so the nav controller is found on first use, after setContentView.
     */
    private val navController: NavController get() = navControllerDelegate.value

}
