/*
 * Carousel state is either Loading, which holds no items, or Data with its offer list.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import com.callarix.ui_homescreen.model.HomeOffersData

sealed class CarouselUiState {
    data class Data(val items: List<HomeOffersData>) : CarouselUiState()
    object Loading : CarouselUiState()
}
