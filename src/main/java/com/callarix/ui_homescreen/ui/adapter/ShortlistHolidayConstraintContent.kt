/*
 * Draws the body of a shortlisted holiday card into a Compose ConstraintLayout scope that the
 * caller owns. It shows a hotel name, a destination below it, and then a row with an optional star
 * rating on the left and an optional Tripadvisor rating on the right. Content captures the scope's
 * helpers hash, resets the scope, creates three references and chains them from top to bottom. At
 * the end it calls onHelpersChanged if the hash has changed. Ratings arrive as strings and are
 * parsed to floats: the whole part becomes full icons, and a fraction becomes a plus sign or a
 * half icon.
 */
package com.callarix.ui_homescreen.ui.adapter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.ui_homescreen.R

/**
 * Holds the scope to draw into, a callback for helper changes, and an optional item. With a null
 * item both texts are empty strings and both ratings parse as zero, so neither rating block is
 * drawn.
 */
class ShortlistHolidayConstraintContent(
    private val constraintScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val item: CarouselContentItem? = null,
) {
    @Composable
    fun Content() {
        // Inside this block, createRefs, reset, constrainAs and helpersHashCode all resolve
        // against the supplied scope rather than a scope of this composable's own.
        with(constraintScope) {
            // Remember the helpers hash before rebuilding, so a change can be reported afterwards
            val helpersHash = helpersHashCode
            // Reset runs after the hash is captured so that the comparison at the end measures
            // only what this pass built. Clearing first keeps constraints from an earlier
            // composition from mixing with the new references.
            reset()
            // One reference each for the title, the destination and the rating row, which are
            // chained vertically in that order.
            val (refTitle, refDestination, refRow) = createRefs()

            // Title
            Text(
                text = item?.myShortlistHolidayData?.hotelName ?: "",
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .constrainAs(refTitle) {
                        // The title anchors the chain at the top-start corner of the parent, and
                        // the other two elements hang below it.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                color = colorResource(id = R.color.single_app_grey),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily.SansSerif,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )


            // Destination
            Text(
                text = item?.myShortlistHolidayData?.destination ?: "",
                modifier = Modifier.constrainAs(refDestination) {
                    start.linkTo(parent.start)
                    top.linkTo(refTitle.bottom) // Position below refTitle
                },
                color = colorResource(id = R.color.single_app_grey),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.SansSerif,
                maxLines = 1
            )


            // A missing or empty rating becomes "0" before parsing, so it counts the same as no
            // rating.
            val applyOurStarRating =
                (item?.myShortlistHolidayData?.ourStarRating?.takeIf { it.isNotEmpty() }
                    ?: "0").toFloat()
            // True when the rating has no fractional part: 4.0 gives true and 4.5 gives false.
            val exactOurStartRating = applyOurStarRating % 1 == 0f
            // toInt truncates, so 4.5 gives four full icons.
            val baseOurCount = applyOurStarRating.toInt()

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .constrainAs(refRow) {
                        // Spanning the parent from start to end lets fillMaxWidth and SpaceBetween
                        // spread the two rating blocks across the full width.
                        top.linkTo(refDestination.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Our Rating
                if (item?.myShortlistHolidayData?.shortlistType != "Jet2Villas" && applyOurStarRating > 0) {
                    // The left block appears only for shortlist types other than the one excluded
                    // in the condition above, and only when the rating is above zero.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.padding(bottom = 2.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // One icon for each whole point of the rating.
                            repeat(baseOurCount) {
                                Image(
                                    painter = painterResource(id = R.drawable.our_rating),
                                    contentDescription = null,
                                    modifier = Modifier.size(13.dp)
                                )
                            }
                            // A fractional rating adds a plus text after the icons, so 3.5 shows
                            // three icons and then the plus.
                            if(!exactOurStartRating) {
                                Text(
                                    text = stringResource(R.string.plus),
                                    modifier = Modifier.padding(start = 2.dp),
                                    color = colorResource(id = R.color.jet2_blue),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = FontFamily.SansSerif
                                )
                            }
                        }
                        Text(
                            text = stringResource(R.string.shortlisted_rating),
                            color = colorResource(id = R.color.single_app_grey),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily.SansSerif
                        )
                    }
                }

                // The weighted spacer takes the leftover width, which keeps the Tripadvisor block
                // on the right edge even when the left block is not drawn.
                Spacer(modifier = Modifier.weight(1f))

                // Tripadvisor Rating
                val applyTripStarRating =
                    (item?.myShortlistHolidayData?.tripAdvisorRating?.takeIf { it.isNotEmpty() }
                        ?: "0").toFloat()
                val exactTripStartRating = applyTripStarRating % 1 == 0f
                val baseTripCount = applyTripStarRating.toInt()
                // Counts the empty icons needed to fill five slots. For 3.0 this is 5 - 3 = 2. For
                // 3.5 one slot is kept for the half icon, so it is 5 - 4 = 1. A rating above five
                // gives a negative count, and the guards below then draw nothing.
                val limitationTripCount = if(exactTripStartRating) {
                    5 - baseTripCount
                } else {
                    5 - (baseTripCount+1)
                }

                // The whole Tripadvisor block, including the review count, is hidden when the
                // rating is zero or missing.
                if (applyTripStarRating > 0) {
                    Column(
                        horizontalAlignment = Alignment.End
                    ) {
                        // Reviews row
                        Row(
                            modifier = Modifier.padding(bottom = 2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_tripadvisor_logo),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(width = 19.dp, height = 9.dp)
                                    .padding(end = 4.dp)
                            )
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // One full icon for each whole point, drawn before any half or
                                // empty icons.
                                repeat(baseTripCount) {
                                    Image(
                                        painter = painterResource(id = R.drawable.full_review_icon),
                                        contentDescription = null,
                                        modifier = Modifier.size(10.dp)
                                    )
                                }
                                // For a fractional rating, the half icon follows the full icons.
                                // For example, 2.5 gives two full icons, one half icon and two
                                // empty icons, five in total.
                                if(!exactTripStartRating) {
                                    Image(
                                        painter = painterResource(id = R.drawable.half_review_icon),
                                        contentDescription = null,
                                        modifier = Modifier.size(10.dp)
                                    )
                                    // The count equals 4 only when baseTripCount is 0. For
                                    // example, 0.5 gives 5 - 1 = 4, which this check excludes, so
                                    // a rating below one shows only the half icon and no empty
                                    // icons.
                                    if (limitationTripCount > 0 && (limitationTripCount+1) != 5) {
                                        repeat(limitationTripCount) {
                                            Image(
                                                painter = painterResource(id = R.drawable.empty_review_icon),
                                                contentDescription = null,
                                                modifier = Modifier.size(10.dp)
                                            )
                                        }
                                    }
                                } else {
                                    // For a whole rating, 4.0 draws four full icons and one empty
                                    // icon, while 5.0 gives a count of zero and draws no empty
                                    // icons.
                                    if (limitationTripCount > 0) {
                                        repeat(limitationTripCount) {
                                            Image(
                                                painter = painterResource(id = R.drawable.empty_review_icon),
                                                contentDescription = null,
                                                modifier = Modifier.size(10.dp)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Reviews text
                        val tripReviewCount =
                            item?.myShortlistHolidayData?.numberOfTripAdvisorReviews ?: 0
                        // The review count is passed as the format argument of the string
                        // resource. A missing count is shown as 0, because this text depends on
                        // the rating, not on the count.
                        Text(
                            text = stringResource(R.string.trip_advisor_reviews, tripReviewCount),
                            color = colorResource(id = R.color.single_app_grey),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily.SansSerif
                        )
                    }
                }

            }
            // Compares the hash taken before reset with the hash after this pass. If they differ,
            // the caller is told that the helpers changed, and Content exits.
            if (helpersHashCode != helpersHash) {
                onHelpersChanged()
                return
            }
        }

    }
}
