/*
 * Casts a captured target and its argument to the types a mode expects: mode 0 sets a Compose
 * Boolean state, mode 2 handles the splash activity's status result, and any other mode throws.
 * When the status is true, mode 2 starts the splash view model's fetches, enqueues background
 * workers that each need a connected network, and checks the OS retirement threshold. When it is
 * false, mode 2 logs a crash and, only once the splash animation has ended, replaces any existing
 * dialog with a retry popup that cannot be cancelled.
 */
package unnamed

import android.content.res.Resources
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.callarix.base.activities.checkOSRetire
import com.callarix.block_common_utils.Utils
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.R
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.holidays.workmanager.AEMNativeAppAllAirports
import com.callarix.holidays.workmanager.DorvotiaConfigWorker
import com.callarix.holidays.workmanager.MyJet2ConfigWorker
import com.callarix.holidays.workmanager.MyJet2LoadBookingsWorker
import com.callarix.holidays.workmanager.RemoveExpiredRecentViewWorker
// out with their cases (see below): UsefulDocumentFragment (not in the build), Airship's ScoreModel (its internals)
// import com.callarix.ui_homescreen.ui.fragment.UsefulDocumentFragment
// import com.urbanairship.android.layout.model.ScoreModel

class SplashCallback(val target: Any?, val mode: Int) : (Any?) -> Any? {
    private fun invoke(mutableState: MutableState<Boolean>, it: Boolean) {
        mutableState.value = it
    }

    /* Airship's score model (a library internal): out of the build
    // A score below zero is only invalid when an answer is required
    private fun invoke1(model: ScoreModel, minValue: Int): Boolean =
        !(minValue <= -1 && model.viewInfo.isRequired)
    */

    private fun invoke2(splashActivity: SplashActivity, status: Boolean) {
        if (status) {
            // The success branch runs its view model calls and worker enqueues one after another,
            // in the order written.
            splashActivity.splashViewModel.getConfigForDotNotification()
            // Resources.getSystem gives the metrics of the whole display, not values adjusted for
            // this app's resources.
            splashActivity.splashViewModel.getSplashScreenUrl(
                Resources.getSystem().displayMetrics.widthPixels,
                Resources.getSystem().displayMetrics.heightPixels
            )
            // The airport worker is enqueued only when the view model reports that its refresh
            // interval has passed.
            if (splashActivity.splashViewModel.shouldCallAEMApiAfterRefreshInterval()) {
                val inputData = Data.EMPTY
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val oneTimeWorkRequest = OneTimeWorkRequest.Builder(AEMNativeAppAllAirports::class.java)
                    .setConstraints(constraints)
                    .setInputData(inputData)
                    .build()
                WorkManager.getInstance(splashActivity).enqueue(oneTimeWorkRequest)
            }

            // These constraints and the empty input are reused by the next two requests.
            val inputData = Data.EMPTY
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val configWorkRequest = OneTimeWorkRequest.Builder(DorvotiaConfigWorker::class.java)
                .setConstraints(constraints)
                .setInputData(inputData)
                .build()

            // Each enqueue stands alone, with no chaining or unique name, so WorkManager may run
            // the requests in any order, and each call adds new requests.
            WorkManager.getInstance(splashActivity).enqueue(configWorkRequest)

            val removeExpiredRecentViewWorker =
                OneTimeWorkRequest.Builder(RemoveExpiredRecentViewWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(inputData)
                    .build()

            WorkManager.getInstance(splashActivity).enqueue(removeExpiredRecentViewWorker)

            // Runs only when isMyJet2Disable returns exactly false.
            if (Utils.isMyJet2Disable() == false) {
                val myjet2ConfigWorker: OneTimeWorkRequest =
                    OneTimeWorkRequest.Builder(MyJet2ConfigWorker::class.java).setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    ).setInputData(
                        Data.EMPTY
                    ).build()
                WorkManager.getInstance(splashActivity)
                    .enqueue(myjet2ConfigWorker)
            }
            // Loading bookings also needs the stored logged-in flag, which defaults to false.
            if (Utils.isMyJet2Disable() == false && SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
                val myJet2LoadBookingsWorker: OneTimeWorkRequest =
                    OneTimeWorkRequest.Builder(MyJet2LoadBookingsWorker::class.java).setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    ).setInputData(
                        Data.EMPTY
                    ).build()
                WorkManager.getInstance(splashActivity)
                    .enqueue(myJet2LoadBookingsWorker)
            }
            // Build.VERSION_CODES.N (API 24) is the threshold used when no value is stored.
            splashActivity.checkOSRetire(
                SharedPrefUtils.getPref(
                    "MIN_SDK_VERSION_OS_RETIRE",
                    Build.VERSION_CODES.N
                ),
                ActivityRetryCallback(splashActivity, 1),
                OsDismissCallback()
            )
            splashActivity.splashViewModel.getTranslationConfigData()
            splashActivity.splashViewModel.loadBrandNavigation()
        } else {
            // The crash log is written on every failure, whether or not a dialog follows.
            Utils.loggedCustomCrash("popup_failure", "feature_config_failure")
            // Before the animation ends, a failure only logs and shows nothing.
            if (splashActivity.isAnimationEnded) {
                // The dialog may not have been created yet
                val previousDialog = try {
                    // Reading alertDialog before it has been assigned throws
                    // UninitializedPropertyAccessException, which is treated as there being no
                    // previous dialog.
                    splashActivity.alertDialog
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                // Dismissing first keeps a repeated failure from stacking popups.
                previousDialog?.dismiss()
                splashActivity.alertDialog = Jet2AlertDialog.showInternetNotAvailablePopup(
                    splashActivity,
                    splashActivity.getString(R.string.no_internet_dialog_title),
                    splashActivity.getString(R.string.no_internet_dialog_message),
                    R.string.no_internet_dialog_button,
                    InternetRetryCallback(splashActivity)
                )
                // With cancelling turned off, back presses and outside taps cannot close the
                // popup, so its button and retry callback are the only way out.
                splashActivity.alertDialog.setCancelable(false)
            }
        }
    }

    /* UsefulDocumentFragment is not in the build
    private fun invoke3(usefulDocumentFragment: UsefulDocumentFragment, it: Boolean?) {
        // A null value throws NullPointerException here.
        usefulDocumentFragment.isThemeApplied = it!!
    }
    */

    override fun invoke(p1: Any?): Any? =
        when (mode) {
            // Only modes 0 and 2 are dispatched; every other mode throws IllegalStateException via
            // error.
            0 -> invoke(target as MutableState<Boolean>, p1 as Boolean)
            // 1 -> invoke1(target as ScoreModel, p1 as Int)
            2 -> invoke2(target as SplashActivity, p1 as Boolean)
            // else -> invoke3(target as UsefulDocumentFragment, p1 as Boolean?)
            else -> error("mode $mode is out of the build")
        }
}
