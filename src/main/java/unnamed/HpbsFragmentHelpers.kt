package unnamed

import android.util.Log
import com.callarix.block_common_models.SharedEvents
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment
import com.callarix.ui_homescreen.utils.setDownloadCompleted
import com.callarix.ui_homescreen.utils.setDownloadFailed
import com.callarix.ui_homescreen.utils.setDownloadStarted
import org.greenrobot.eventbus.EventBus

/** Marks the given bottom-navigation tab as active. */
object FragmentListener {
    fun postNavTabActive(tab: Int, bus: EventBus) = bus.post(SharedEvents.SetNavTabActive(tab))
}

/** Marks the given bottom-navigation tab as active once a tile has opened its web page. */
object EventBusPoster {
    fun postEvent(tab: Int, bus: EventBus) = bus.post(SharedEvents.SetNavTabActive(tab))
}

object ExceptionLogger {
    fun logError(where: String, message: String?, tag: String?) {
        Log.e(tag, where + message)
    }
}

/** An analytics label: the prefix followed by the value, e.g. "boarding_passes_2". */
object LabelFormatter {
    fun format(value: String?, prefix: String): String = prefix + value
}

/** The translator tile: opens the translator when the language pack is on the device, else its download sheet. */
class LanguagePackCheckCallback(private val fragment: HPBSFragment, private val languageCode: String) : (Boolean) -> Unit {
    override fun invoke(isDownloaded: Boolean) {
        if (isDownloaded) EventBus.getDefault().post(SharedEvents.OpenLanguageTranslator)
        else EventBus.getDefault().post(SharedEvents.OpenLanguageTranslatorBottomSheet(false))
    }
}

/** The language pack's download finished. */
class TranslateDownloadCallback(private val case: Int) : () -> Unit {
    override fun invoke() {
        setDownloadStarted(false)
        setDownloadFailed(false)
        setDownloadCompleted(true)
    }
}

/** The language pack's download failed. */
class FragmentCallback(private val fragment: HPBSFragment, private val case: Int) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        setDownloadStarted(false)
        setDownloadFailed(true)
    }
}

/** Keeps the fragment's latest live flight update from the view model's live flight data. */
suspend fun LiveFlightUpdatesCollectorJob(fragment: HPBSFragment) {
    fragment.hpbsViewModel.getLiveFlightsUpdateData().collect {
        if (it is com.callarix.ui_homescreen.datasource.Resource.Success) {
            fragment.liveFlightUpdate = it.response
        }
    }
}

/** The push prompt's positive button: opens the app's notification settings. */
class NotificationPermissionClickListener(private val fragment: HPBSFragment) : android.content.DialogInterface.OnClickListener {
    override fun onClick(di: android.content.DialogInterface, which: Int) {
        val intent = android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
        intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(intent)
        di.dismiss()
    }
}
