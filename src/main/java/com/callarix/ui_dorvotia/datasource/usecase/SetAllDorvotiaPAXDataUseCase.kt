package com.callarix.ui_dorvotia.datasource.usecase

import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.datasource.repo.DorvotiaRepoImpl
import javax.inject.Inject

/**
 * Despite "All", takes a single passenger and routes it to setDorvotiaPAXIfNotExists.
 */
class SetAllDorvotiaPAXDataUseCase @Inject constructor(private val dorvotiaRepo: DorvotiaRepoImpl){

   suspend fun setAllDorvotiaPaxData(dorvotiaPassengerData: Passenger?){
       dorvotiaRepo.setDorvotiaPAXIfNotExists(dorvotiaPassengerData)

   }
}
