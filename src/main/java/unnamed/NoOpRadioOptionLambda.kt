/*
 * A radio option callback that ignores the chosen option and does nothing.
 */
package unnamed

import com.callarix.custom_elements.components.radiogroup.RadioOptionModel

class NoOpRadioOptionLambda : Function1<RadioOptionModel, Unit> {

    override fun invoke(radioOptionState: RadioOptionModel)  { }
}
