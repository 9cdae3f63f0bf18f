/*
 * Lists the plain and rich tooltip kinds, usable only with the experimental Material 3 opt-in.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api

@ExperimentalMaterial3Api
enum class TooltipVariant {
    Plain,
    Rich
}
