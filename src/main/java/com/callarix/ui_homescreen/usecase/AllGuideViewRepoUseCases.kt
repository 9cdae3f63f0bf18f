/*
 * Bundles the checklist read and write use cases into one passable value.
 */
package com.callarix.ui_homescreen.usecase

data class AllGuideViewRepoUseCases(
    val getCheckListDataByBookingRefUseCase: GetCheckListDataByBookingRefUseCase,
    val setCheckListDataUseCase: SetCheckListDataUseCase
)
