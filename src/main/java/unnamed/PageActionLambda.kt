/*
 * A single function class whose behaviour is chosen by branch, with three untyped captured
 * arguments that each branch reads as different types. Branch 0 reports a travel-document
 * analytics click when a field gains focus. Branch 1 creates and configures a WebView for the
 * perks page and stores it in a state holder. Any other branch handles a deep-link search result
 * string, either by showing an error dialog or by running the holiday search. Callers must pass
 * arguments that match the chosen branch, or the casts fail.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2PerksFragment
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment
import com.callarix.ui_webviewkit.web.WebViewKitClient
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class PageActionLambda(
    private val arg1: Any?,
    private val arg2: Any?,
    private val branch: Int,
    private val arg3: Any?
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when(branch) {
        0 -> {
            // Only a gain of focus is reported; losing focus does nothing, and the branch still
            // returns Unit.
            if ((p1 as FocusState).isFocused) {
                // The default event type is arg2, and a travel document title overrides it; for
                // example, "Visa Info" becomes "visa_info_modal".
                var type = arg2 as String
                (arg1 as FriendsAndFamilyPageItem?)?.travelDocuments?.let {
                    it.travelDocTitle?.let { docTitle ->
                        type = docTitle.replace(" ", "_")
                            .lowercase(Locale.ROOT) + "_modal"
                    }
                }
                // Nationality stays null unless a label exists; " Passport Country " is trimmed,
                // lowercased and underscored to "passport_country".
                var nationality: String? = null
                (arg1 as FriendsAndFamilyPageItem?)?.travelDocuments?.let {
                    it.nationalityLabel?.let { label ->
                        nationality = label.trim().lowercase(Locale.ROOT).replace(" ", "_")
                    }
                }
                (arg3 as FirebaseAnalyticsHelper).sendFnFAddTravelDocumentClickEvent(
                    nationality,
                    type,
                    "friends_and_family_page",
                    type
                )
            }
            Unit
        }
        1 -> {
            // In this branch p1 must be a Context, and the new WebView fills its parent.
            val view = WebView(p1 as Context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webViewClient = WebViewKitClient(
                    (arg1 as MyJet2PerksFragment).requireContext(),
                    (arg1 as MyJet2PerksFragment).accountViewModel.webViewLiveData,
                    true,
                    perksListener = (arg2 as PerksClientListener)
                )
                webChromeClient = WebChromeClient()
                // JavaScript and DOM storage are switched on for the loaded page and for the
                // Jet2WebInterface bridge that is added below.
                settings.javaScriptEnabled = true
                settings.setSupportZoom(true)
                settings.builtInZoomControls = false
                settings.useWideViewPort = true
                settings.loadsImagesAutomatically = true
                // Wide viewport together with overview mode fits the page to the screen width;
                // zoom support is on while the built-in zoom controls are off.
                settings.loadWithOverviewMode = true
                settings.domStorageEnabled = true
                // Third-party cookies are accepted for this WebView through the process-wide
                // CookieManager.
                CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
                addJavascriptInterface(
                    WebViewKitInterface((arg1 as MyJet2PerksFragment).accountViewModel.myjet2JsLiveData, "", null),
                    "Jet2WebInterface"
                )
            }
            (arg3 as MutableState<Any?>).value = view
            // The same instance is published to the MutableState and returned as the created view.
            view
        }
        else -> {
            // Null or empty strings are ignored entirely, so resetDeepLink is not called for them
            // either; any non-empty value ends with a reset.
            if (p1 != null && (p1 as String).isNotEmpty()) {
                // The failure value shows the API failure dialog and keeps it in the shared ref,
                // hides and pauses the progress view, and shows the search panel again.
                if (p1 == "deeplink_api_failure") {
                    (arg1 as Ref.ObjectRef<Any?>).element =
                        Jet2AlertDialog.showDialog(
                            (arg2 as SmartSearchFragment).mContext,
                            R.string.smart_search_api_failure_title,
                            R.string.smart_search_api_failure_msg,
                            R.string.smart_search_api_failure_btn_text,
                            SearchErrorDismissListener(),
                            false
                        )
                    (arg2 as SmartSearchFragment).viewBinding?.progressSearchView?.visibility =
                        View.GONE
                    (arg2 as SmartSearchFragment).viewBinding?.progressSearchView?.pause()
                    (arg2 as SmartSearchFragment).viewBinding?.btnSearchPanel?.visibility =
                        View.VISIBLE
                } else {
                    // Any other value is treated as a selection: a dialog held in the ref that is
                    // still showing is dismissed and the ref is cleared before the search runs.
                    if (
                        (arg1 as Ref.ObjectRef<Any?>).element != null && ((arg1 as Ref.ObjectRef<Any?>).element as AlertDialog).isShowing
                    ) {
                        ((arg1 as Ref.ObjectRef<Any?>).element as AlertDialog?)?.dismiss()
                        (arg1 as Ref.ObjectRef<Any?>).element = null
                    }
                    (arg2 as SmartSearchFragment).findMyHolidaySelected(
                        p1 as String,
                        (arg2 as SmartSearchFragment).currentHolidayType
                    )
                    (arg2 as SmartSearchFragment).sendFindMyHolidayEvent(
                        arg3 as SearchData,
                        p1 as String,
                        true
                    )
                    (arg2 as SmartSearchFragment).apply {
                        // Destination ids are computed from the search data's selected destination
                        // and the fragment's brand.
                        val selectedIds = AirportsDetailManager.getSelectedDestinationIds(
                            (arg3 as SearchData).destinationSelected,
                            brand
                        )
                        selectedIds.first
                    }
                }
                (arg2 as SmartSearchFragment).smartSearchViewModel.resetDeepLink()
            }
            Unit
        }
    }
}
