/*
 * Provides vertical gaps, either one design-system spacing step or a raw dp count. The three other
 * entry points forward unchanged to the spacing-step version.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.foundation.Jet2Spacing

/** A vertical gap of one design-system spacing step. */
@Composable
fun VerticalSpacer(spacing: Jet2Spacing, modifier: Modifier = Modifier) {
    // Only the height is set, so the width stays zero unless the modifier sets it.
    Spacer(modifier.height(spacing.value))
}

/** A vertical gap of the given dp. */
@Composable
fun VerticalSpacer(height: Int, modifier: Modifier = Modifier) {
    // The Int is read as dp, so 16 gives 16.dp.
    Spacer(modifier.height(height.dp))
}

/**
 * Same output as VerticalSpacer(spacing, modifier).
 */
@Composable
fun Jet2Spacer(spacing: Jet2Spacing, modifier: Modifier = Modifier) = VerticalSpacer(spacing, modifier)

@Composable
fun spacer(spacing: Jet2Spacing, modifier: Modifier = Modifier) = VerticalSpacer(spacing, modifier)

/**
 * Wraps the same spacing-step gap as a member call.
 */
object Jet2SpacerHelper {
    @Composable
    fun verticalSpace(spacing: Jet2Spacing, modifier: Modifier = Modifier) = VerticalSpacer(spacing, modifier)
}
