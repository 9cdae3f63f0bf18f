/*
 * Stores every argument of one featured card mobile layout call, including the click callback, so
 * the call can be repeated as a Composer and Int function. The incoming force argument is ignored;
 * the stored changed bits are used instead.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.callarix.custom_elements.components.featured_card.FeaturedCardImage
import com.callarix.custom_elements.components.featured_card.FeaturedCardKt

// Restart block that re-runs MobileLayout with the captured arguments on recomposition
internal class FeaturedCardMobileLambda(
    private val cardIndex: Int,
    private val image: FeaturedCardImage,
    private val tagText: String,
    private val subLabelText: String,
    private val summaryLabelText: String,
    private val summaryValueText: String,
    private val priceValue: String,
    private val showTag: Boolean,
    private val onViewItineraryClicked: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing in 1 sets the low force bit of the changed mask, so the repeated call is not
        // skipped. updateChangedFlags then adjusts the other stored bits for a restarted call.
        FeaturedCardKt.`access$MobileLayout`(
            cardIndex,
            image,
            tagText,
            subLabelText,
            summaryLabelText,
            summaryValueText,
            priceValue,
            showTag,
            onViewItineraryClicked,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
