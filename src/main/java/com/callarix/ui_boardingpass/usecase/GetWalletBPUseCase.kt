/*
 * Requests a single-passenger wallet boarding pass from BoardingPassDataRepo, forwarding all five
 * arguments in order and returning the nullable WalletBPAPIResponse.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.block_common_models.WalletBPAPIResponse
import com.callarix.ui_boardingpass.di.BoardingPassDataRepo

class GetWalletBPUseCase(
    private val repository: BoardingPassDataRepo
) {
    /**
     * isGoogleWallet may be null and is forwarded as null, unlike the non-null flag in the
     * multi-passenger use case.
     */
    suspend operator fun invoke(
        header: String,
        productPersonId: String,
        passengerNameReference: String,
        surname: String,
        isGoogleWallet: Boolean?
    ): WalletBPAPIResponse? {
        return repository.getWalletBPAPIResponse(
            header,
            productPersonId,
            passengerNameReference,
            surname,
            isGoogleWallet
        )
    }
}
