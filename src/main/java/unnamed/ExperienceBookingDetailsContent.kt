/*
 * Draws one row for an experience booking: a 68 dp image loaded from the experience's image URL, a
 * regular-width gap, then a column holding the underlined excursion name above a line that joins
 * the two given text parts. The instance is itself the composable lambda, so its constructor
 * values are fixed for that instance, and each invocation emits the same layout from them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.HolidayExperience
import com.callarix.block_common_models.booking.Excursion
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens

/**
 * The experience may be null, in which case the image model is null; the excursion is required.
 */
class ExperienceBookingDetailsContent(val experience: HolidayExperience?, val excursion: Excursion, val firstPart: String, val secondPart: String) : @Composable() (() -> Unit) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun invoke() {
        // Children run left to right and are top-aligned, so when the text column is taller than
        // the image, the image stays at the top.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Load experience image using Glide
            GlideImage(
                model = experience?.imageUrl,
                contentDescription = "",
                modifier = Modifier.size(68.dp),
            )
            // Horizontal gap between the image and the text column, taken from the shared spacing
            // scale.
            Spacer(
                modifier = Modifier
                    .width(Jet2Spacing.REGULAR.value)
            )

            // Stacks the name above the detail line, both starting at the left edge.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null excursion name shows as empty text rather than failing; fillMaxWidth lets
                // the name take the row width left after the image and gap.
                Jet2Text(
                    text = excursion.name ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    style = LocalTypography.current.bodyNormalSemiBold.copy(
                        fontSize = ComposeDimen.sp_14,
                        textDecoration = TextDecoration.Underline
                    ),
                    color = ColorTokens.slateDark
                )

                // Vertical gap between the name and the detail line.
                Spacer(
                    modifier = Modifier
                        .height(Jet2Spacing.MEDIUM.value)
                )
                // Joins the two parts with a bar, for example "A" and "B" give "A | B".
                Jet2Text(
                    text = "$firstPart | $secondPart",
                    style = LocalTypography.current.bodyNormal.copy(fontSize = ComposeDimen.sp_14),
                    color = ColorTokens.slateBase
                )
            }
        }
    }
}
