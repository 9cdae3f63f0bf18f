/*
 * Sends a name change for one customer and publishes the result through the view model. updateName
 * builds a full update request in which only the forename and surname come from the constructor.
 * Every other field is copied from the model's latest personalDetailsResponse. It then calls the
 * API object held by the model and emits any result on nameUpdates. updateName is a suspend
 * function, so callers must launch it from a coroutine.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateRequest

class UpdateNameCoroutine(private val model: PersonalDetailsViewModel,
                          private val customerId: Int,
                          private val firstName: String,
                          private val lastName: String) {

    suspend fun updateName(){
        // Address fields fall back to an empty string when the response or the field is null, so a
        // response that has not loaded sends "" for all six. dateOfBirth has no fallback and may
        // be sent as null.
        val myJet2PersonalDetailsUpdateRequest =
            MyJet2PersonalDetailsUpdateRequest(
                customerId,
                forename=firstName,
                surname= lastName,
                houseNumber = model.personalDetailsResponse.value?.houseNumber ?: "",
                streetAddress = model.personalDetailsResponse.value?.streetAddress ?: "",
                streetAddress2 = model.personalDetailsResponse.value?.streetAddress2 ?: "",
                townOrCity = model.personalDetailsResponse.value?.townOrCity ?: "",
                postCode = model.personalDetailsResponse.value?.postcode ?: "",
                country = model.personalDetailsResponse.value?.country ?: "",
                dateOfBirth = model.personalDetailsResponse.value?.dateOfBirth

            )

        // A null result from the API skips the emit, so nameUpdates observers see nothing for that
        // call.
        model.myJet2PersonalDetailsAPIImpl.updatePersonalDetailsName(myJet2PersonalDetailsUpdateRequest,
            model.getNameSuccessMessage(), model.getDefaultErrorMessage())?.let{
            model.nameUpdates.emit(it)
        }
    }
}
