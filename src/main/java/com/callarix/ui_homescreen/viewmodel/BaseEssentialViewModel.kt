/*
 * Gives essentials view models a shared conversion from EssentialsList items to EssentialData and
 * a theme handler that does nothing.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.EssentialsList
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.model.EssentialData

open class BaseEssentialViewModel: BaseViewModel() {
    /**
     * Builds a new list in the same order with one EssentialData per item. tag maps to
     * essentialType, and webUrlFlight and webUrlTrade map to flightWebUrl and tradeWebUrl. An
     * empty input gives an empty list.
     */
    fun ArrayList<EssentialsList>.mapToEssentialData() =
        arrayListOf<EssentialData>().apply {
            this@mapToEssentialData.forEach {
                val essentialItem = EssentialData(
                    it.title,
                    it.subtitle,
                    it.holidayIcon,
                    it.flightIcon,
                    essentialType = it.tag,
                    webUrl = it.webUrl,
                    flightWebUrl = it.webUrlFlight,
                    tradeWebUrl = it.webUrlTrade,
                    action = it.action,
                    viewCtaUrl = it.viewCtaUrl,
                    webUrlWhiteLabel = it.webUrlWhiteLabel,
                    viewAddCta = it.viewAddCta
                )
                add(essentialItem)
            }
        }

    override fun handleTheme(holidayType: HolidayType?) {}
}
