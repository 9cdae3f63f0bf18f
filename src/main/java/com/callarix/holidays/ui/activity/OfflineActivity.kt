/*
 * Hosts the offline navigation graph and adapts it to an optional kill-switch flag carried in the
 * launch intent. onCreate reads that flag once and then either watches network state or records
 * the app as disconnected. It passes the flag to the graph's start destination and listens for
 * remote-config updates to the same key. While the activity is started, sticky EventBus events
 * toggle the toolbar and back view, change the theme or open boarding-pass screens. onStop and
 * onDestroy undo the event and config registrations in turn.
 */
package com.callarix.holidays.ui.activity

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.callarix.base.activities.setOrientation
import com.callarix.base.utils.LiveNetworkMonitor
import com.callarix.block_common_models.AppKillSwitch
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.R
import com.callarix.holidays.databinding.ActivityOfflineBinding
import com.callarix.holidays.ui.viewmodel.OfflineViewModel
import com.callarix.theme.getHolidayTypeByBrandName
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.ui_boardingpass.ui.fragment.FlowsController
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppKillSwitchBundles
import unnamed.AppKillSwitchListener
import unnamed.BackPressClickListener
import unnamed.MultiActionHandler2

@AndroidEntryPoint
class OfflineActivity : Hilt_OfflineActivity(), FlowsController {
    /**
     * Inflated in onCreate; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: ActivityOfflineBinding
    /**
     * Set in onCreate, and EventBus registration happens later in onStart, so onSharedEvent and
     * onBackPressed always find it initialised.
     */
    lateinit var navController: NavController
    val offlineViewModel: OfflineViewModel by viewModels()
    /**
     * True only when the intent carried an AppKillSwitch whose killSwitch is true; a missing
     * extra, a null value or false all give false.
     */
    private var killSwitchActive = false
    /**
     * Kept so that onDestroy can detach the remote-config listener.
     */
    private var configUpdateRegistration: ConfigUpdateListenerRegistration? = null
    /**
     * On offlineFragment, back does nothing while the kill switch is active and otherwise finishes
     * the whole task; offlineFragmentV2 always finishes the task; any other destination pops one
     * level.
     */
    override fun onBackPressed() {
        if (navController.currentDestination?.id == R.id.offlineFragment) {
            if (killSwitchActive) {
                return
            } else {
                finishAffinity()
            }
        } else if (navController.currentDestination?.id == R.id.offlineFragmentV2) {
            finishAffinity()
        } else {
            navController.navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        binding = ActivityOfflineBinding.inflate(layoutInflater)
        binding.viewModel = offlineViewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        setContentView(binding.root)
        supportActionBar?.hide()
        offlineViewModel.getFeatureConfigData()
        var killSwitch: AppKillSwitch? = null
        // Both branches read the same "app_kill_switch" key that is written into the graph
        // arguments below; API 33 and later go through the AppKillSwitchBundles helper instead of
        // the deprecated untyped getParcelable.
        if (Build.VERSION.SDK_INT >= 33) {
            val extras = intent.extras
            if (extras != null) {
                killSwitch = AppKillSwitchBundles.getAppKillSwitch(extras)
            }
        } else {
            val extras = intent.extras
            if (extras != null) {
                killSwitch = extras.getParcelable<AppKillSwitch>("app_kill_switch")
            }
        }
        killSwitchActive = killSwitch?.killSwitch == true
        // Network state is observed only without an active kill switch; with one, the
        // "is_connected" pref is forced to false instead.
        if (!killSwitchActive) {
            val liveNetworkMonitor = LiveNetworkMonitor.getInstance(this)
            liveNetworkMonitor?.let {
                // The observer is bound to this activity's lifecycle, so LiveData drops it when
                // the activity is destroyed.
                val observer = Observer<Boolean?> { MultiActionHandler2(this, 3).invoke(it) }
                it.observe(this, observer)
            }
        } else {
            SharedPrefUtils.putPref("is_connected", false)
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_offline) as NavHostFragment
        navController = navHostFragment.navController
        val bundle = Bundle()
        // killSwitch may be null here, and the start destination still receives the key, holding
        // null.
        bundle.putParcelable("app_kill_switch", killSwitch)
        navController.setGraph(R.navigation.offline_navigation_graph, bundle)
        binding.backView.setOnClickListener(BackPressClickListener(this))
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The listener stays attached until onDestroy removes it.
        configUpdateRegistration = firebaseRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onError(error: FirebaseRemoteConfigException) {
                Log.w("Remote config", "Config update error with code: " + error.code, error)
            }

            override fun onUpdate(configUpdate: ConfigUpdate) {
                Log.d("Remote config", "Updated keys: " + configUpdate.updatedKeys)
                // Updates that do not include the "app_kill_switch" key are only logged.
                if (configUpdate.updatedKeys.contains("app_kill_switch")) {
                    // activate() promotes the fetched values to active ones, and the completion
                    // callback receives both the config instance and this activity.
                    firebaseRemoteConfig.activate().addOnCompleteListener(
                        AppKillSwitchListener(
                            firebaseRemoteConfig,
                            this@OfflineActivity
                        )
                    )
                }
            }
        })
        EdgeToEdgeUtils.setupEdgeToEdge(this,binding.offlineActivity)
    }

    /**
     * Because the subscription is sticky, the last posted event of each type is delivered again on
     * each registration in onStart. Delivery on the main thread is needed because every branch
     * touches views or navigation.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSharedEvent(sharedEvents: SharedEvents?) {
        if (sharedEvents is SharedEvents.HideAppBar) {
            setToolbarVisibility(false)
        } else if (sharedEvents is SharedEvents.ShowAppBar) {
            setToolbarVisibility(true)
        } else if (sharedEvents is SharedEvents.OpenSingleAppBoardingPass) {
            val bookingRef = sharedEvents.bookingReference
            val holidayName: String? = sharedEvents.holidayType?.holidayName
            val boardingPassCount: String? = sharedEvents.boardingPassCount
            val tradeBooking = sharedEvents.tradeBooking
            val bundle = Bundle()
            // A non-empty count opens the boarding pass graph; a null or empty count opens the
            // offline no-boarding-pass screen. For example, "2" goes to the graph, while "" goes
            // to noBoardingPassFragmentOffline with the kill-switch state attached.
            if (boardingPassCount != null && boardingPassCount.isNotEmpty()) {
                bundle.putString("booking_ref", bookingRef)
                bundle.putString("CurrentHolidayType", holidayName)
                navController.navigate(
                    com.callarix.ui_boardingpass.R.id.boarding_pass_nav_graph,
                    bundle
                )
            } else {
                bundle.putString("CurrentHolidayType", holidayName)
                bundle.putString("booking_ref", bookingRef)
                // The trade flag is added only when it is known, so a null value leaves the key
                // absent.
                if (null != tradeBooking) {
                    bundle.putBoolean("Trade_booking", tradeBooking)
                }
                bundle.putBoolean("has_app_kill_switch", killSwitchActive)
                navController.navigate(R.id.noBoardingPassFragmentOffline, bundle)
            }
        } else if (sharedEvents is SharedEvents.SetTheme) {
            // A null holidayType falls back to the theme looked up from a fixed brand name.
            sharedEvents.holidayType?.let { offlineViewModel.handleTheme(it) } ?: offlineViewModel.handleTheme(
                getHolidayTypeByBrandName("Jet2Global")
            )
        } else if (sharedEvents is SharedEvents.ShowBack) {
            setBackVisibility(true)
        } else if (sharedEvents is SharedEvents.HideBack) {
            setBackVisibility(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids EventBus's error on a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // No events arrive while the activity is stopped; sticky events are redelivered on the
        // next onStart.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy, so the config instance stops holding
        // this activity.
        configUpdateRegistration?.remove()
        configUpdateRegistration = null
        super.onDestroy()
    }

    fun setBackVisibility(isBackVisible: Boolean) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        if (isBackVisible) binding.backView.visibility =
            View.VISIBLE else binding.backView.visibility =
            View.GONE
    }

    fun setToolbarVisibility(isToolbarVisible: Boolean) {
        if (isToolbarVisible) binding.toolbar.visibility =
            View.VISIBLE else binding.toolbar.visibility =
            View.GONE
    }

    /** The boarding pass screens' page view: the page they stored as the current one. */
    override fun trackPage() {
        // Falls back to an empty page name when nothing has been stored under "current_page_name".
        EntryPointAccessors.fromApplication(this, FirebaseAnalyticEntryPoint::class.java).analyticHelper()
            .sendScreenName(this, SharedPrefUtils.getPref("current_page_name", ""))
    }
}
