/*
 * Acts as a form state reducer: it returns the result of copyWithFormInput for the given field,
 * passing the value supplier along without calling it here.
 */
package unnamed

import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.reporting.ThomasFormField

class FormInputUpdater(
  val formInput: ThomasFormField,
  val valueSupplier: Function0<Any>
) : Function1<State.Form, State.Form> {

    override fun invoke(state: State.Form): State.Form {
        return state.copyWithFormInput(
            formInput,
            valueSupplier
        )
    }
}
