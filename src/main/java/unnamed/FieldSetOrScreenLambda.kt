/*
 * Runs one of two actions chosen by the tag given at construction, taking two untyped arguments
 * and always returning Unit. With tag 0 it writes the second argument into a reflected Field on a
 * Wire Message.Builder. With any other tag it composes the OneTrustReconsentActivity's reconsent
 * screen, using the Composer and change flags passed in.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.callarix.holidays.ui.activity.OneTrustReconsentActivity
import com.callarix.ui_homescreen.ui.compose_screen.OneTrustReconsentUIScreen
import com.squareup.wire.Message
import java.lang.reflect.Field

internal class FieldSetOrScreenLambda(
    private val target: Any,
    private val tag: Int
) : Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (tag) {
            0 -> {
                val field = target as Field
                val builder = p1 as Message.Builder<*, *>
                val value = p2
                // Reflective write: the value must match the field's type, or Field.set throws
                // IllegalArgumentException.
                field.set(builder, value)
                Unit
            }

            else -> {
                val activity = target as OneTrustReconsentActivity
                // The view model holder is captured here, but its value is read again inside the
                // content each time it composes.
                val viewModel = activity.reconsentViewModel
                val composer = p1 as Composer
                // The second argument is the Compose change-flags integer passed on to the
                // content.
                val changed = p2 as Int

                // Content of the activity's screen, composed with the composer handed in
                val content: @Composable () -> Unit = {
                    viewModel.value.getConfig()
                    Box(
                        modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The orientation state is read as a Number and narrowed to Int, so any
                        // numeric boxed type is accepted.
                        OneTrustReconsentUIScreen(
                            viewModel.value,
                            activity::onClickManageSettings,
                            activity::onCrossClick,
                            (activity.orientationType.value as Number).toInt()
                        )
                    }
                }

                // Relies on the Compose compiler turning a no-argument composable lambda into a
                // function of (Composer, Int).
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit).invoke(composer, changed)
                Unit
            }
        }
    }

}
