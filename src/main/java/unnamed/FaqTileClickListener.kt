package unnamed

import android.view.View
import com.callarix.block_common_models.SharedEvents
import com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment
import com.callarix.ui_homescreen.utils.HomePanelAnalyticsUtils
import org.greenrobot.eventbus.EventBus

/**
 * The welcome-home FAQ tile of the flights panel (kind 1: a flight page): sends the tile event and opens the
 * configured FAQ page; nothing opens until welcome-home content with a FAQ link has loaded.
 */
class FaqTileClickListener(private val fragment: FlightsHomePanelFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        HomePanelAnalyticsUtils.sendHPBSWelcomeHomeTileEvent("faq", "faq")
        fragment.welcomeHomeContent?.faqRedirectionUrl?.let { faqUrl ->
            EventBus.getDefault().post(SharedEvents.OpenWebView(faqUrl, kind == 1))
        }
    }
}
