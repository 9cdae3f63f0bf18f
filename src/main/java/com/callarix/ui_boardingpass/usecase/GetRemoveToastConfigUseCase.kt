/*
 * Reads the app config from BookingIntfRepo and picks its bookingRemoveToastConfig; the ?.
 * operator yields null when the config itself is null.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.block_common_models.RemoveBookingToastConfig
import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo

class GetRemoveToastConfigUseCase(
    private val repository: BookingIntfRepo
) {
    suspend operator fun invoke(): RemoveBookingToastConfig? {
        return repository.getAppConfig()?.bookingRemoveToastConfig
    }
}
