/*
 * Runs one of six unrelated actions, chosen by kind, on a stored payload and a single argument,
 * casting both to the types that branch needs. Branches 0, 1 and 4 act only through side effects
 * and return Unit; branches 2, 3 and the fallback return a computed value.
 */
package unnamed

import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import coil.disk.DiskLruCache
import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui.fragment.SearchHolidayWebViewFragment
import com.callarix.ui_webviewkit.event.WebEvents
import java.io.IOException
import kotlin.time.Duration
import kotlinx.coroutines.toDelayMillis
import org.greenrobot.eventbus.EventBus

class DispatchFunction12(
    private val payload: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val diskLruCache = payload as DiskLruCache
                val iOException = p1 as IOException
                // The IOException argument is not read; any failure just sets the cache's m to
                // true.
                diskLruCache.m = true
                Unit
            }
            1 -> {
                val clicksApplyTus = payload as String
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                semanticsPropertyReceiver.contentDescription = clicksApplyTus
                Unit
            }
            2 -> {
                val block = payload as (Any?) -> Duration
                // The payload maps the argument to a Duration, and the result is that duration in
                // delay milliseconds.
                block(p1).toDelayMillis()
            }
            3 -> {
                val immutableList = payload as Collection<*>
                // Returns a Boolean saying whether the argument is in the payload collection.
                immutableList.contains(p1)
            }
            4 -> {
                val fragment = payload as SearchHolidayWebViewFragment
                val event = p1 as WebEvents
                val companion = SearchHolidayWebViewFragment.Companion
                // Events of any other WebEvents type are ignored.
                when (event) {
                    is WebEvents.BookingConfirmationLoaded -> {
                        EventBus.getDefault().post(SharedEvents.BookingConfirmation(false))
                        fragment.webViewKitInterface?.getBrand(event.headerBrand)
                        fragment.resumePopupShown = true
                    }
                    is WebEvents.PageLoaded -> {
                        // Needs busyDialog to be set already, or the !! throws; the same holds
                        // when a new page load shows the dialog below.
                        fragment.busyDialog!!.dismiss()
                    }
                    is WebEvents.NewPageLoaded -> {
                        fragment.busyDialog!!.show()
                    }
                    is WebEvents.SetTheme -> {
                        fragment.holidayType = event.holidayType
                        fragment.applyHolidayTheme(event.holidayType)
                    }
                    else -> {}
                }
                Unit
            }
            else -> {
                val nis = payload as LinkedHashMap<LayoutInfo?, List<Any?>>
                val layoutInfo = (p1 as ViewInfoNode).viewInfo.layoutInfo
                // A layout info that is not a LayoutInfo gives a null key, so the lookup then uses
                // the map's null entry.
                val layoutInfo2 = if (layoutInfo is LayoutInfo) layoutInfo else null
                // Returns the list stored under the parent layout info, or an empty list when
                // there is no entry.
                nis[layoutInfo2?.parentInfo].orEmpty()
            }
        }
    }
}
