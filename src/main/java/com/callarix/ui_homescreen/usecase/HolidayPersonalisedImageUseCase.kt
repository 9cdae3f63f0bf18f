/*
 * Exposes the holiday home-page image fetch as a callable suspend function that forwards straight
 * to the repository.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.ui_homescreen.datasource.repo.PersonalisedHomePageImageRepo

class HolidayPersonalisedImageUseCase(private val personalisedHomePageImageRepo: PersonalisedHomePageImageRepo) {
    suspend operator fun invoke() = personalisedHomePageImageRepo.getHomePageImageAEMDataHoliday()
}
