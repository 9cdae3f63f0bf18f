/*
 * Requests wallet boarding passes for several passengers in one BoardingPassDataRepo call,
 * returning the same WalletBPAPIResponse type as the single-passenger case; the wallet flag is a
 * non-null Boolean here and an empty passenger list is not rejected.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.block_common_models.BoardingPassRequest
import com.callarix.block_common_models.WalletBPAPIResponse
import com.callarix.ui_boardingpass.di.BoardingPassDataRepo

class GetWalletMultiBPUseCases(
    private val repository: BoardingPassDataRepo
) {
    suspend operator fun invoke(
        header: String,
        passengers: List<BoardingPassRequest>,
        isGoogleWalletClick: Boolean
    ): WalletBPAPIResponse? {
        return repository.getWalletMultiBPAPIResponse(
            header,
            passengers,
            isGoogleWalletClick
        )
    }
}
