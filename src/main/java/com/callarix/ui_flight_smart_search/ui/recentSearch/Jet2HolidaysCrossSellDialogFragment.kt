/*
 * Shows a non-cancellable dialog whose Compose content is built by PromoBannerContent, which gets
 * a key derived from the search's promo banner plain text and a reference back to this fragment.
 * The constructor holds the search data, page, panel listener and recent-search flag, and
 * newInstance fills the first three of them. The banner key is derived once, in onCreateView, and
 * onStart clears the window background so only the composed content is drawn.
 */
package com.callarix.ui_flight_smart_search.ui.recentSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.ui_flight_smart_search.analytics.SearchAnalytics
import com.callarix.ui_flight_smart_search.analytics.SearchAnalyticsImpl
import com.callarix.ui_flight_smart_search.listener.SearchPanelListener
import java.util.Locale
import unnamed.PromoBannerContent

class Jet2HolidaysCrossSellDialogFragment(
    val flightSearchData: SearchData = SearchData(),
    val page: String = "",
    val flightSearchPanelListener: SearchPanelListener? = null,
    val isFromRecentSearch: Boolean = false
) : DialogFragment() {

    var searchAnalytics: SearchAnalytics = SearchAnalyticsImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelable off, neither the back button nor a touch outside closes the dialog, so
        // it closes only when something calls dismiss.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val promoGroup = flightSearchData.promoBannerUIState
        // The key is the trimmed plain text with each space replaced by an underscore and then
        // lower-cased with Locale.ROOT, so " Summer Sale " becomes "summer_sale"; a missing banner
        // state, text or plaintext gives "".
        val bannerText = promoGroup?.bannerText?.plaintext?.trim()?.replace(" ", "_")
            ?.lowercase(Locale.ROOT) ?: ""
        return ComposeView(requireContext()).apply {
            setContent {
                PromoBannerContent(
                    bannerText = bannerText,
                    jet2HolidaysCrossSellDialogFragment = this@Jet2HolidaysCrossSellDialogFragment
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because by then the dialog and its window exist; the transparent
        // background keeps the default dialog frame from showing behind the composed content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    companion object {
        fun newInstance(
            searchData: SearchData,
            page: String,
            flightSearchPanelListener: SearchPanelListener
        ): Jet2HolidaysCrossSellDialogFragment {
            // isFromRecentSearch is not passed here, so it keeps its default of false.
            return Jet2HolidaysCrossSellDialogFragment(
                searchData,
                page,
                flightSearchPanelListener
            )
        }
    }
}
