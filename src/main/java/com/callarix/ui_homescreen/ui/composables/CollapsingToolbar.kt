/*
 * Builds a booking home screen from a header image, an optional countdown, caller-supplied body
 * content and an optional bottom booking panel. CollapsingToolbar chooses the image URL from the
 * booking and window width, then passes it with the collapse fraction to HomepageImageHeader. When
 * the timer is on, the header splits the remaining time into days, hours, minutes and seconds. It
 * renders each unit through Timer, and Timer draws a CircularProgressBar ring behind the number.
 * The top-level constants at the end set each ring's maximum and the header size.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.utility.CommonUtility

import java.util.concurrent.TimeUnit

/**
 * Children of the Box draw in declaration order, so the body draws over the header image and the
 * bottom view draws over both.
 */
@Composable
fun CollapsingToolbar(
    windowSize: WindowSizeClass,
    booking: SingleAppBooking?,
    fraction: Float,
    showTimer: Boolean,
    hideBottomView: Boolean = false,
    handleManageThisBookingClick: (HPBSItem?) -> Unit,
    backgroundImageClick: () -> Unit,
    bodyContent: @Composable (() -> Unit),
) {
    // Gives the image name its device suffix; any width class other than the three listed falls
    // back to the mobile image.
    val deviceImageSize =
        when (windowSize.widthSizeClass) {
            WindowWidthSizeClass.Compact -> "mobile"
            WindowWidthSizeClass.Medium -> "tablet"
            WindowWidthSizeClass.Expanded -> "tablet_landscape"
            else -> "mobile"
        }
    // Flight bookings show a destination image picked by arrival airport code and device size
    val clientImageUrl =
        if (booking?.holidayType == HolidayType.Flight) {
            // If the booking has no outbound flight or airport code, the template inserts the text
            // "null" in place of the code.
            val arrivalCode =
                booking.flightBookingData?.getOutboundFlight()?.arrivalAirport?.code
            "https://media.airline.example/-/media/Flights/HBPS/flights-destinations/${arrivalCode}_$deviceImageSize"
        } else {
            // Non-flight bookings use the booking's showcase image path resolved against the
            // holiday base URL.
            Utils.formatUrl(
                CommonConstants.HOLIDAY_BASE_URL,
                booking?.showcaseImage,
            )
        }
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(colorResource(R.color.background)),
        contentAlignment = Alignment.TopStart,
    ) {
        // This uses the default-free parameters positionally, so the argument order must match the
        // HomepageImageHeader signature.
        HomepageImageHeader(
            windowSize,
            clientImageUrl,
            fraction,
            showTimer,
            booking = booking,
            backgroundImageClick = backgroundImageClick,
        )
        // The body draws after the header, so it can overlap or scroll over the image.
        bodyContent.invoke()
        if (!hideBottomView) {
            // Onboarding shows for every booking state except "welcome" and "persistent"; a null
            // booking passes a null state to getHPBSState.
            val showOnBoarding =
                BookingProvider.getHPBSState(booking?.bookingState) != "welcome" &&
                    BookingProvider.getHPBSState(booking?.bookingState) != "persistent"
            // Anchored to the bottom of the full-size Box, so it stays pinned above the body
            // content.
            MMBBottomView(
                Modifier.align(Alignment.BottomCenter),
                booking?.holidayType,
                onManageBookingClick = handleManageThisBookingClick,
                showOnBoarding = showOnBoarding,
            )
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HomepageImageHeader(
    windowSize: WindowSizeClass,
    imageUrl: String,
    fraction: Float = 0f,
    showTimer: Boolean = false,
    booking: SingleAppBooking?,
    backgroundImageClick: () -> Unit,
) {
    // Expanded width gets a taller header (dp_317); compact and medium widths use imageHeight
    // (dp_221). This local shadows the top-level headerHeight.
    val headerHeight =
        when (windowSize.widthSizeClass) {
            WindowWidthSizeClass.Expanded -> ComposeDimen.dp_317
            else -> imageHeight
        }
    val holidayType = booking?.holidayType
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(headerHeight)
                .clickable {
                    backgroundImageClick.invoke()
                },
        contentAlignment = Alignment.TopStart,
    ) {
        // Flight images are stretched to the exact header bounds, while other types are cropped to
        // fill while keeping their aspect ratio.
        GlideImage(
            imageUrl,
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxSize()
                    .then(
                        Modifier.graphicsLayer {
                            renderEffect = BlurEffect(
                                radiusX = 0f,
                                radiusY = 0f,
                                edgeTreatment = TileMode.Mirror
                            )
                        },
                    ).drawWithCache {
                        // The gradient draws after the image content, so it darkens the photo
                        // behind the countdown only when the timer is shown.
                        onDrawWithContent {
                            drawContent()
                            if (showTimer) {
                                // The top third of the image is left untouched. Below it, the
                                // gradient runs from black at 0x33 alpha (about 20%) to opaque
                                // black at the bottom edge, so the white timer text stays
                                // readable.
                                val brush =
                                    Brush.verticalGradient(
                                        colorStops =
                                        *arrayOf(
                                            0.0f to Color(0x33000000),
                                            1.0f to Color.Black,
                                        ),
                                        startY = size.height / 3,
                                        endY = size.height,
                                    )
                                drawRect(brush = brush)
                            }
                        }
                    },
            contentScale = if (holidayType == HolidayType.Flight) ContentScale.FillBounds else ContentScale.Crop,
        )
        if (showTimer) {
            // The remaining time is read during composition, so the displayed numbers change only
            // when this composable recomposes.
            val remainingTimeValue =
                rememberUpdatedState(CommonUtility.calculateRemainingTime(booking?.departTimeMillis)).value
            // For example, 93,784,000 ms gives 1 day. The total hours are 26, and 26 % 24 gives 2.
            // The total minutes are 1,563, and 1,563 % 60 gives 3. The total seconds are 93,784,
            // and 93,784 % 60 gives 4.
            val days = TimeUnit.MILLISECONDS.toDays(remainingTimeValue)
            val hours =
                TimeUnit.MILLISECONDS.toHours(remainingTimeValue) % TOTAL_HOURS
            val minutes =
                TimeUnit.MILLISECONDS.toMinutes(remainingTimeValue) % TOTAL_MINUTES_OR_SECONDS
            val seconds =
                TimeUnit.MILLISECONDS.toSeconds(remainingTimeValue) % TOTAL_MINUTES_OR_SECONDS
            // A single spoken description for the whole row, so accessibility services read the
            // countdown as one phrase rather than as four rings.
            val timerDescription =
                "$days ${stringResource(R.string.days)} $hours ${stringResource(R.string.hours)} " +
                    "$minutes ${stringResource(R.string.mins)} $seconds ${stringResource(R.string.secs)}"
            Row(
                modifier =
                    Modifier
                        .padding(top = ComposeDimen.dp_14)
                        .fillMaxSize()
                        .graphicsLayer {
                            // The collapse fraction sets the row's opacity: 0 hides the countdown
                            // and 1 shows it fully. It changes only the drawing, not the layout.
                            alpha = fraction
                        }.semantics { this.contentDescription = timerDescription },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each ring's maximum matches its unit's range, so hours use 24 and minutes and
                // seconds use 60. Days are measured against MAX_DAYS, and a count above it gives
                // progress above 1.
                Timer(stringResource(R.string.days), days, holidayType, MAX_DAYS)
                Timer(stringResource(R.string.hours), hours, holidayType, TOTAL_HOURS.toLong())
                Timer(
                    stringResource(R.string.mins),
                    minutes,
                    holidayType,
                    TOTAL_MINUTES_OR_SECONDS.toLong(),
                )
                Timer(
                    stringResource(R.string.secs),
                    seconds,
                    holidayType,
                    TOTAL_MINUTES_OR_SECONDS.toLong(),
                )
            }
        }
    }
}

/**
 * Shows one countdown unit as a ring with the number centred inside, and the unit label below it.
 */
@Composable
fun Timer(
    timerText: String,
    remainingTime: Long,
    type: HolidayType?,
    maxTime: Long,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.semantics(mergeDescendants = false) { stateDescription = "" },
            contentAlignment = Alignment.TopStart,
        ) {
            // The ring draws first and the number is then centred over it in the same Box.
            CircularProgressBar(
                remainingTime,
                maxTime,
                type,
            )
            Text(
                text = remainingTime.toString().orEmpty(),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = ComposeDimen.sp_20,
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_semibold)),
                textAlign = TextAlign.Center,
            )
        }
        // The label sits under the ring, in bold at a smaller size than the number.
        Text(
            text = timerText,
            modifier = Modifier.semantics { onLongClick("") { false } },
            color = Color.White,
            fontSize = ComposeDimen.sp_14,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_bold)),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The ring fill is value divided by maxTime. For example, 6 hours out of 24 gives 0.25 of the
 * circle.
 */
@Composable
fun CircularProgressBar(
    value: Long,
    maxTime: Long,
    type: HolidayType?,
) {
    // One width feeds both the background track and the progress arc, so the two rings line up.
    val storkWidth = ComposeDimen.dp_4
    val backgroundCircleColor = colorResource(R.color.secondary_color)
    // Bookings with a holiday type use that type's ring colour, and a null type falls back to
    // white.
    CircularProgressIndicator(
        progress = value.toFloat() / maxTime,
        modifier =
            Modifier
                .padding(ComposeDimen.dp_5)
                .size(ComposeDimen.dp_55)
                .drawBehind {
                    // The grey track sits behind the progress arc. With the 55dp size and 4dp
                    // stroke, its radius is 27.5 − 4 = 23.5dp from the centre.
                    drawCircle(
                        backgroundCircleColor,
                        radius = size.width / 2 - storkWidth.toPx(),
                        style = Stroke(storkWidth.toPx()),
                    )
                },
        color = type?.let { colorResource(it.saveBookingCircularProgressColor) } ?: Color.White,
        strokeWidth = storkWidth,
    )
}

/**
 * The default header height, used for every width class except expanded.
 */
val imageHeight = ComposeDimen.dp_221
/**
 * This is 16dp shorter than the image height, so it does not match the headerHeight computed
 * inside HomepageImageHeader.
 */
val headerHeight = imageHeight - 16.dp
const val IMAGE_ZOOM_SPEED = .0005f
const val MIN_IMAGE_SCALE = 1f
const val PROGRESS_ZOOM_SPEED = 0.001f
const val PROGRESS_ALPHA_SPEED = 0.003f
/**
 * The full-circle reference for the days ring, so 250 days fills a quarter of it.
 */
const val MAX_DAYS = 1000L
/**
 * This serves both as the modulus that turns total hours into hours of the day and as the maximum
 * of the hours ring.
 */
const val TOTAL_HOURS = 24
/**
 * This serves as the modulus and ring maximum for both minutes and seconds.
 */
const val TOTAL_MINUTES_OR_SECONDS = 60
const val CARD_CORNER_RADIUS = 16
