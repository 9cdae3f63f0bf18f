/*
 * Composable wrapper that shows the given text through ErrorMessage.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.callarix.custom_elements.components.radiogroup.ErrorMessage

@Composable
fun ErrorMessageLambda(message: String) { ErrorMessage(message) }
