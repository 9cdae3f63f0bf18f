/*
 * Queries BoardingPassDataRepo for wallet support with service type, model name and country code
 * in that order, returning the nullable SamsungWalletSupportAPI response unchanged.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.block_common_models.SamsungWalletSupportAPI
import com.callarix.ui_boardingpass.di.BoardingPassDataRepo

class GetSamsungWalletUseCase(
    private val repository: BoardingPassDataRepo
) {
    suspend operator fun invoke(
        serviceType: String,
        modelName: String,
        countryCode: String
    ): SamsungWalletSupportAPI? {
        return repository.getSamsungWalletSupportResponse(serviceType ,modelName,countryCode)
    }
}
