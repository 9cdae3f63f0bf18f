/*
 * Typed home section pairing a HomeSectionType with its title and offer items.
 */
package com.callarix.ui_homescreen.model

import com.callarix.ui_homescreen.ui.fragment.homev2.HomeSectionType

data class HomeSectionData(
    val type: HomeSectionType,
    val title: String,
    val items: List<HomeOffersData>
)
