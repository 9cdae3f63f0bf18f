/*
 * Passes a possibly null BoardingPassData to the repository's PLF status call and returns the
 * nullable result; null input is accepted here, not rejected.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.block_common_models.BoardingPassData
import com.callarix.ui_boardingpass.di.BoardingPassDataRepo

class GetPLFStatusUseCase(
    private val repository: BoardingPassDataRepo
) {
    suspend operator fun invoke(boardingPassData: BoardingPassData?): BoardingPassData? {
        return repository.getPlFStatus(boardingPassData)
    }
}
