/*
 * Supplies the home page sections by delegating to HomeRepository, with the repository provided
 * through the @Inject constructor.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.ui_homescreen.datasource.repo.HomeRepository
import com.callarix.ui_homescreen.model.HomeSectionData
import javax.inject.Inject

class GetHomeCardsUseCase @Inject constructor(private val repository: HomeRepository) {
    /**
     * Any exception from the repository reaches the caller uncaught.
     */
    suspend operator fun invoke(): List<HomeSectionData> {
        return repository.getHomePageCards()
    }
}
