/*
 * Deferred log text for input validation: invoking the function returns "Result <result> for
 * request <request>" from each object's string form, so the string is built only when a caller
 * evaluates it.
 */
package unnamed;

import com.urbanairship.inputvalidation.AirshipInputValidation;
import com.urbanairship.inputvalidation.DefaultInputValidator;

import kotlin.jvm.functions.Function0;

public final class ValidationResultMessage implements Function0 {

    /**
     * Validation result.
     */
    public final AirshipInputValidation.Result result;

    /**
     * Validation request.
     */
    public final AirshipInputValidation.Request request;

    public ValidationResultMessage(AirshipInputValidation.Result result, AirshipInputValidation.Request request) {
        this.result = result;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        DefaultInputValidator.Companion companion = DefaultInputValidator.Companion;
        return "Result " + result + " for request " + request;
    }
}
