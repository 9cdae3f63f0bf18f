/*
 * Serves a fixed home page response after a five-second suspend instead of calling a server. The
 * response has five sections (hero image, bookings, special offers, perks and shortlisted hotels)
 * holding one or three generated offers each. A top-level counter gives every offer an id, title
 * and description number. The counter is never reset, so each call returns different numbers from
 * the call before.
 */
package com.callarix.ui_homescreen.api

import com.callarix.ui_homescreen.datasource.api.HomeApi
import com.callarix.ui_homescreen.model.HomeResponseDto
import com.callarix.ui_homescreen.model.HomeSectionDto
import com.callarix.ui_homescreen.model.OfferDto
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * A top-level variable, so its value is kept across calls and across every HomePageApi instance
 * for the life of the process.
 */
var count = 0

class HomePageApi @Inject constructor() : HomeApi {
    override suspend fun getHomePageData(): HomeResponseDto {
        // Simulate network delay
        delay(5000)
        // Trace of the counter: entering with 0, this line makes it 1, and each offer then
        // pre-increments it. The hero offer gets id 2, bookings 3 to 5, special offers 6 to 8,
        // perks 9 and shortlist 10 to 12. The next call therefore starts its hero at 14.
        count++
        return HomeResponseDto(
            sections = listOf(
                HomeSectionDto(
                    id = "HeroImage",
                    type = "HeroImage",
                    offers = listOf(
                        OfferDto(
                            offerId = "${++count}",
                            title = "Hero ${count}A",
                            backgroundImageUrl = "https://picsum.photos/200/300?random=${count}",
                            description = "Description for Offer ${count}A"
                        )
                    )
                ),
                HomeSectionDto(
                    id = "Bookings",
                    type = "Your Bookings",
                    offers = listOf(
                        OfferDto(
                            offerId = "${++count}",
                            title = "Booking ${count}A",
                            backgroundImageUrl = "https://picsum.photos/200/300?random=${count}",
                            description = "Description for Offer ${count}A"
                        ),
                        OfferDto(
                            offerId = "${++count}",
                            title = "Booking ${count}B",
                            backgroundImageUrl = "https://picsum.photos/200/300?random=${count}",
                            description = "Description for Offer ${count}B"
                        ),
                        OfferDto(
                            offerId = "${++count}",
                            title = "Booking ${count}C",
                            backgroundImageUrl = "https://picsum.photos/200/300?random=${count}",
                            description = "Description for Offer ${count}C"
                        )
                    )
                ),
                HomeSectionDto(
                    id = "Offers",
                    type = "Special Offers",
                    offers = listOf(
                        OfferDto(
                            offerId = "${++count}",
                            title = "Offer ${count}A",
                            backgroundImageUrl = "https://picsum.photos/200/300?random=${count}",
                            description = "Description for Offer ${count}A"
                        ),
                        OfferDto(
                            offerId = "${++count}",
                            title = "Offer ${count}B",
                            backgroundImageUrl = "https://picsum.photos/200/300?random=${count}",
                            description = "Description for Offer ${count}B"
                        ),

                        OfferDto(
                            offerId = "${++count}",
                            title = "Offer ${count}C",
                            backgroundImageUrl = "https://picsum.photos/200/300?random=${count}",
                            description = "Description for Offer ${count}C"
                        )
                    ),
                ),
                HomeSectionDto(
                    id = "Perks",
                    type = "Perks",
                    offers = listOf(
                        OfferDto(
                            offerId = "${++count}",
                            title = "Perks ${count}A",
                            backgroundImageUrl = "https://picsum.photos/200/300?random=${count}",
                            description = "Description for Offer ${count}A"
                        )
                    ),
                ),

                HomeSectionDto(
                    id = "Shortlist",
                    type = "Shortlisted Hotels",
                    offers = listOf(
                        OfferDto(
                            offerId = "${++count}",
                            title = "Shortlist ${count}A",
                            backgroundImageUrl = "https://picsum.photos/200/300?random=${count}",
                            description = "Description for Offer ${count}A"
                        ),
                        OfferDto(
                            offerId = "${++count}",
                            title = "Shortlist ${count}B",
                            backgroundImageUrl = "https://picsum.photos/200/300?random=${count}",
                            description = "Description for Offer ${count}B"
                        ),

                        OfferDto(
                            offerId = "${++count}",
                            title = "Shortlist ${count}C",
                            backgroundImageUrl = "https://picsum.photos/200/300?random=${count}",
                            description = "Description for Offer ${count}C"
                        )
                    ),
                )


            )
        )
    }
}
