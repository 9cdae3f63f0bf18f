/*
 * Validates an SMS address asynchronously for a form field and turns the outcome into a pending
 * form result. With no input validator on the model, the result is Invalid at once. Otherwise a
 * valid result carries the address, the channel registration model.b returns for it, if any, and
 * the given attributes.
 */
package unnamed

import com.urbanairship.android.layout.info.ThomasChannelRegistration
import com.urbanairship.android.layout.model.TextInputModel
import com.urbanairship.android.layout.reporting.AttributeName
import com.urbanairship.android.layout.reporting.ThomasFormField
import com.urbanairship.inputvalidation.AirshipInputValidation
import com.urbanairship.json.JsonValue

class SmsAddressValidator(
    val model: TextInputModel,
    val sms: AirshipInputValidation.Request.ValidateSms,
    val attributes: Map<AttributeName, JsonValue>,
) : suspend () -> ThomasFormField.AsyncValueFetcher.PendingResult<String> {

    override suspend fun invoke(): ThomasFormField.AsyncValueFetcher.PendingResult<String> {
        val inputValidator = model.inputValidator
            ?: return ThomasFormField.AsyncValueFetcher.PendingResult.Invalid()
        // The when covers both result kinds, so it needs no else branch.
        return when (val validate = inputValidator.validate(sms)) {
            AirshipInputValidation.Result.Invalid -> ThomasFormField.AsyncValueFetcher.PendingResult.Invalid()
            is AirshipInputValidation.Result.Valid -> {
                val address = validate.address
                val registration: ThomasChannelRegistration? = model.b(validate.address)
                // A null registration gives null channels, not an empty list.
                val channels = if (registration != null) listOf(registration) else null
                ThomasFormField.AsyncValueFetcher.PendingResult.Valid(
                    ThomasFormField.Result(address, channels, attributes)
                )
            }
        }
    }
}
