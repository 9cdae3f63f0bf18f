/*
 * Turns the home response into display sections. It keeps only section types it recognises and
 * puts empty strings in place of any missing item fields.
 */
package com.callarix.ui_homescreen.datasource.mapper

import com.callarix.ui_homescreen.model.HomeOffersData
import com.callarix.ui_homescreen.model.HomeResponseDto
import com.callarix.ui_homescreen.model.HomeSectionData
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeSectionType
import javax.inject.Inject

class HomeOfferMapper @Inject constructor() {
    fun map(response: HomeResponseDto): List<HomeSectionData> {
        // Type matching ignores case, so "HeroImage" and "hero" both become HERO. An unknown type
        // maps to null, and mapNotNull drops that section while the rest keep their original
        // order.
        return response.sections.mapNotNull { section ->
            val domain: HomeSectionType? = when (section.type.lowercase()) {
                "shortlist" -> HomeSectionType.SHORTLIST
                "heroimage", "hero" -> HomeSectionType.HERO
                "offers" -> HomeSectionType.OFFERS
                "dynamic_info_bar" -> HomeSectionType.DYNAMIC_INFO_BAR
                "perks" -> HomeSectionType.PERKS
                "bookings" -> HomeSectionType.BOOKINGS
                else -> null
            }

            // Items are not filtered, so an item with every field missing still yields an entry of
            // four empty strings.
            domain?.let {
                HomeSectionData(
                    it,
                    section.title,
                    section.items.map { i ->
                        HomeOffersData(
                            i.id ?: "",
                            i.imageUrl ?: "",
                            i.title ?: "",
                            i.subText ?: ""
                        )
                    }
                )
            }
        }
    }
}
