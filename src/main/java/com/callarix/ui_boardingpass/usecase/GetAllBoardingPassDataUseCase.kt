/*
 * Returns the repository's full boarding pass list through a suspending invoke; a null result
 * passes through as null and is not turned into an empty list.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.block_common_models.BoardingPassData
import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo

class GetAllBoardingPassDataUseCase(
    private val repository: BookingIntfRepo
) {
    suspend operator fun invoke(): List<BoardingPassData>? {
        return repository.getBoardingPassData()
    }
}
