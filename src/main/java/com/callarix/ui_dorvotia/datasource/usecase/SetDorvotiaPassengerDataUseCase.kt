/*
 * Forwards one nullable passenger to the repository's setDorvotiaPassengerData, which calls the
 * storage's setDorvotiaPassengersData; a null is passed on unchanged.
 */
package com.callarix.ui_dorvotia.datasource.usecase

import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.datasource.repo.DorvotiaRepoImpl
import javax.inject.Inject

class SetDorvotiaPassengerDataUseCase @Inject constructor(private val dorvotiaRepo: DorvotiaRepoImpl){

    suspend fun setDorvotiaPassengerData(dorvotiaPassengerData: Passenger?){
        dorvotiaRepo.setDorvotiaPassengerData(dorvotiaPassengerData)
    }
}
