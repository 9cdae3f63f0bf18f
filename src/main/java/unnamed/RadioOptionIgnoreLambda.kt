/*
 * Radio option callback that takes the selected option and does nothing with it.
 */
package unnamed

import com.callarix.custom_elements.components.radiogroup.RadioOptionModel

object RadioOptionIgnoreLambda : (RadioOptionModel) -> Unit {
  override operator fun invoke(option: RadioOptionModel) {
    // no-op
  }
}
