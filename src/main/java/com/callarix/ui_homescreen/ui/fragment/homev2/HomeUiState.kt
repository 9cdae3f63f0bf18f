/*
 * Holds home screen state; by default nothing is loading, there are no sections and there is no
 * travel assistance state.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

data class HomeUiState(
    val isInitialLoading: Boolean = false,
    val sections: List<HomeSection> = emptyList(),
    val travelAssistanceUiState : TravelAssistanceUiState? = null
)
