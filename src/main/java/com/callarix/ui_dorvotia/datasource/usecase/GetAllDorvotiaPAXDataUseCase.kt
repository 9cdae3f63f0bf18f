/*
 * Gives callers the repository read: bookingRef and journey pass straight through, and the
 * repository's non-null, mutable passenger list comes back.
 */
package com.callarix.ui_dorvotia.datasource.usecase

import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.datasource.repo.DorvotiaRepoImpl
import javax.inject.Inject

class GetAllDorvotiaPAXDataUseCase @Inject constructor(val dorvotiaRepo: DorvotiaRepoImpl){

    suspend fun getAllDorvotiaPAXData(bookingRef: String,journey: String) : MutableList<Passenger>{
        return dorvotiaRepo.getAllDorvotiaPAXData(bookingRef,journey)
    }
}
