/*
 * Chooses one of two composable bodies by kind and casts the untyped content and extra to the
 * types that body needs. Kind 0 hands an AccountDetailsCompletionPopup to a GroupQuotesFragment's
 * mainUI. Any other kind draws a speaker icon whose look follows a boolean state.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.holidays.ui_myjet2_account.ui.GroupQuotesFragment
import com.callarix.ui_homescreen.R

class DispatchingComposable(val kind: Int, val content: Any?, val extra: Any?) {
    @Composable
    operator fun invoke() {
        // The casts throw ClassCastException if content or extra do not match the kind, so callers
        // must pair them correctly.
        when (kind) {
            0 -> {
                val b = content as GroupQuotesFragment
                val c = extra as AccountDetailsCompletionPopup
                b.mainUI(c)
            }
            else -> {
                var b = content as String?
                val c = extra as MutableState<Boolean>
                // Reading c.value during composition makes the icon recompose when the state
                // flips. True shows the blue speaker and uses content, which may be null, as the
                // description. False shows the plain speaker with the listen_button string.
                Icon(
                    painterResource(
                        id = if (c.value)
                            R.drawable.ic_speaker_blue
                        else
                            R.drawable.ic_speaker
                    ),
                    (if (c.value) b else stringResource(id = R.string.listen_button)),
                    modifier = Modifier.padding(
                        end = 16.dp
                    ),
                    tint = Color.Unspecified
                )
            }
        }
    }
}
