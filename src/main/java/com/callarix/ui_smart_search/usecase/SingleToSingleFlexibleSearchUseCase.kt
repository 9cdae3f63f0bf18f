package com.callarix.ui_smart_search.usecase

import com.callarix.ui_smart_search.repo.SingleToSingleFlexibleSearchRepo

/**
 * Use case for fetching the single to single flexible search data API call
 * */
class SingleToSingleFlexibleSearchUseCase(private val singleFlexibleSearchRepo: SingleToSingleFlexibleSearchRepo) {
    /**
     * Takes no input and returns nothing; any result of the repository call is dropped.
     */
    suspend operator fun invoke(){
        singleFlexibleSearchRepo.getSingleToSingleFlexibleSearchData()
    }
}
