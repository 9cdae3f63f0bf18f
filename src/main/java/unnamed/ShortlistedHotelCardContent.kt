/*
 * Renders one indexed shortlist entry in Compose: a null item shows a shimmer placeholder, and a
 * non-null item builds a HotelCard from the item's fields. Two callbacks, one for the shortlist
 * icon and one for the card tap, each wrap onSelect with the item and index. They are cached in
 * consecutive remembered slots and rebuilt only when onSelect, the item or the index changes.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import com.callarix.block_common_models.my_shortlisted_holiday.ShortlistResponseItems
import com.callarix.custom_elements.components.featured_card.FeaturedCardImage
import com.callarix.custom_elements.components.hotel_card.HotelCardKt
import com.callarix.ui_homescreen.ui.fragment.homev2.HotelShortlistCarousalKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function5

class ShortlistedHotelCardContent(
    val onSelect: Function1<Any?, Any?>
) : Function5<Int, ShortlistResponseItems?, Modifier, Composer, Int, Unit> {

    override fun invoke(index: Int, item: ShortlistResponseItems?, modifier: Modifier, composer: Composer, changed: Int) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                1461270140,
                changed,
                -1,
                "com.callarix.ui_homescreen.ui.fragment.homev2.ShortlistedHotelCarousal.<anonymous>.<anonymous> (HotelShortlistCarousal.kt:68)"
            )
        }
        if (item == null) {
            // Each branch opens its own replace group with a distinct key, so switching between
            // the placeholder and the card replaces the group instead of reusing its slots.
            composer.startReplaceGroup(-1089711188)
            HotelShortlistCarousalKt.HotelShimmerCard(
                modifier,
                composer,
                (changed shr 6) and 0xe,
                0
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1089596674)
            // Missing text fields fall back to empty strings, while the ratings and the review
            // count stay null when absent.
            val image: FeaturedCardImage = FeaturedCardImage.Url(item?.hotelImage ?: "")
            var name: String = item?.hotelName ?: ""
            var place: String = item?.destination ?: ""
            val brand: String? = item?.brand
            val ourRating: Float? = item?.ourStarRating?.toFloat()
            val tripAdvisorRating: Float? = item?.tripAdvisorRating?.toFloat()
            val tripAdvisorReviewCount: Int? = item?.numberOfTripAdvisorReviews
            val shortlistIcon: Int = com.callarix.ui_homescreen.R.drawable.shortlisted_ic
            val shortlistIconContentDescription: String = StringResources_androidKt.stringResource(
                com.callarix.ui_homescreen.R.string.shortlist_action_icon_accessibility,
                composer,
                0
            )

            val oldCallback: Function1<Any?, Any?> = this.onSelect

            // Recreate the callback when the handler, the item or the index changed
            val shouldRecreate: Boolean = composer.changed(oldCallback) or composer.changedInstance(item) or
                !((((changed and 0xe) xor 6) <= 4 || !composer.changed(index)) && (changed and 6) != 4)

            var existingCallback: Any? = composer.rememberedValue()

            // Composer.Empty means the slot has never been filled, as on first composition.
            if (shouldRecreate || existingCallback == Composer.Empty) {
                existingCallback = DeleteShortlistedHotelDispatcher(oldCallback, item, index)
                composer.updateRememberedValue(existingCallback)
            }

            val onShortlistClick: Function1<Any?, Any?> = existingCallback as Function1<Any?, Any?>

            // The same checks run again so that this second callback gets its own recorded values
            // and its own remembered slot right after the first.
            val shouldRecreate2: Boolean = composer.changed(oldCallback) or composer.changedInstance(item) or
                !((((changed and 0xe) xor 6) <= 4 || !composer.changed(index)) && (changed and 6) != 4)

            var existingCallback2: Any? = composer.rememberedValue()

            if (shouldRecreate2 || existingCallback2 == Composer.Empty) {
                existingCallback2 = ShortlistCardClickCallback(oldCallback, item, index)
                composer.updateRememberedValue(existingCallback2)
            }

            val onCardClick: Function0<Unit> = existingCallback2 as Function0<Unit>
            val showShortlistShimmer: Boolean = false

            HotelCardKt.HotelCard(
                modifier,
                0,
                image,
                name,
                place,
                "",
                brand,
                shortlistIcon,
                shortlistIconContentDescription,
                onShortlistClick,
                ourRating,
                tripAdvisorRating,
                tripAdvisorReviewCount,
                onCardClick,
                showShortlistShimmer,
                null,
                composer,
                ((changed shr 6) and 0xe) or 0x30000 or (FeaturedCardImage.Url.`$stable` shl 6),
                0,
                49154
            )
            composer.endReplaceGroup()
        }
        // Closes the trace section opened at the start when tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
