/*
 * Routes taps on contact-card buttons to an action chosen by view id: a phone call, a web view or
 * screen opened through an EventBus event, or a WhatsApp link. Most branches also log an analytics
 * event through the fragment's view model. The fragment supplies the context, starts activities
 * and gives access to the view model, so clicks must arrive while it is attached. The helpline
 * object is the same instance the fragment updates from app config, so the link is read at click
 * time and is the latest one.
 */
package com.callarix.holidays.ui.fragment

import android.content.Intent
import android.net.Uri
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.WhatsAppHelpLine
import com.callarix.block_common_utils.Utils
import com.callarix.holidays.R
import com.callarix.holidays.ui.adapter.ContactUsAdapter
import org.greenrobot.eventbus.EventBus

class ContactUsFragmentContactListener(private val fragment: ContactUsFragment,
                                       private val helpLineRef: WhatsAppHelpLine): ContactUsAdapter.ContactListener{
    /**
     * The viewId picks the branch, and an id that matches no branch does nothing. Only the call
     * branches use phnNo, and btnLable becomes the event label in the call, transfer-info and
     * WhatsApp branches.
     */
    override fun onContactButtonClick(viewId: Int, phnNo: String, btnLable: String) {
        when (viewId) {
            R.id.btnContactBookHoliday -> {
                    Utils.makeCall(fragment.requireContext(), phnNo)
                fragment.obtainViewModel().sendEvent(
                    "Click",
                    "Call",
                    btnLable, "Book your holiday", ""
                )

            }
            R.id.btnContactUpgrade -> {
                    Utils.makeCall(fragment.requireContext(), phnNo)
                fragment.obtainViewModel().sendEvent(
                    "Click",
                    "Call",
                    btnLable, "Arrange An Upgrade", ""
                )
            }
            // The in-resort and transfer buttons share one branch, so both are logged under the
            // same Transfers category.
            R.id.btnContactInResort, R.id.btnContactTransfers -> {
                    Utils.makeCall(fragment.requireContext(), phnNo)
                fragment.obtainViewModel().sendEvent(
                    "Click",
                    "Call",
                    btnLable,
                    "Transfers", ""
                )
            }
            R.id.btnTravelAgentFinder -> {
                EventBus.getDefault().post(SharedEvents.OpenWebViewFrmContactUs("travel-agent-finder"))
                fragment.obtainViewModel().sendEvent(
                    "page_view",
                    "page_redirect",
                    "/travel-agent-finder", "Book your next holiday",
                    "travel-agent-finder"
                )
            }
            R.id.btnTransferInfo -> {
                // Asks through EventBus for the holiday screen to open with the value 2, and the
                // receiver decides what that value shows.
                EventBus.getDefault().post(SharedEvents.OpenYourHoliday(2))
                fragment.obtainViewModel().sendEvent(
                    "page_view",
                    "page_redirect",
                    btnLable,
                    "Transfers", ""
                )
            }
            R.id.btnOnlineForm -> {
                // The same path is opened in the web view and passed as the event's last argument,
                // which keeps the two in step.
                val url = "/contact-us/havent%20travelled%20yet/question"
                EventBus.getDefault().post(
                    SharedEvents.OpenWebViewFrmContactUs(url)
                )
                fragment.obtainViewModel().sendEvent(
                    "Click",
                    "page_redirect",
                    "online_form", "Pre-travel enquiries",
                    url
                )
            }
            // The FAQ links differ only in path and event label, and each one posts the web-view
            // event before it logs.
            R.id.tvHolidayLink -> {
                EventBus.getDefault().post(
                    SharedEvents.OpenWebViewFrmContactUs("faqs")
                )
                val url = "faqs"
                fragment.obtainViewModel().sendEvent(
                    "page_view",
                    "page_redirect",
                    "Sunvale_FAQs", "FAQs",
                    url
                )
            }
            R.id.tvCityBreaksLink -> {
                EventBus.getDefault().post(
                    SharedEvents.OpenWebViewFrmContactUs("/city-breaks/faqs")
                )
                fragment.obtainViewModel().sendEvent(
                    "page_view",
                    "page_redirect",
                    "SunvaleUrban_FAQs", "FAQs",
                    "/city-breaks/faqs"
                )
            }
            R.id.tvVillasLink -> {
                EventBus.getDefault().post(
                    SharedEvents.OpenWebViewFrmContactUs("/villas/faqs")
                )
                fragment.obtainViewModel().sendEvent(
                    "page_view",
                    "page_redirect",
                    "SunvaleHomes_FAQs", "FAQs",
                    "/villas/faqs"
                )
            }
            R.id.btnContactUs -> {
                val url = "/contact-us/returned/feedback"
                EventBus.getDefault().post(
                    SharedEvents.OpenWebViewFrmContactUs(url)
                )
            }
            R.id.viewWhatsapp -> {
                fragment.obtainViewModel().sendWhatsAppAnalytics(btnLable)
                // Falls back to a fixed helpline address when the config has supplied no link, so
                // the button still opens a chat.
                val callIntent = if (helpLineRef.whatsAppLink!=null)
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(helpLineRef.whatsAppLink)
                    )else Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://chat.example/helpline")
                    )
                fragment.startActivity(callIntent)
            }
        }
    }
}
