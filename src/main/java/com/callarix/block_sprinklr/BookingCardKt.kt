/*
 * Draws a tappable booking summary card in Jetpack Compose: an optional heading label, a row with
 * the destination and a brand logo pill, then the duration/date and booking reference lines.
 * BookingCard picks the logo from isHolidays and passes drawable, colour and description into
 * LogoIcon, which draws the pill. The card holds no state; a tap is reported only through
 * onBookingClicked.
 */
package com.callarix.block_sprinklr

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callarix.block_common_utils.ComposeDimen

@Composable
fun BookingCard(
    destination: String,
    durationAndDate: String,
    bookingReference: String,
    isHolidays: Boolean,
    label: String?,
    onBookingClicked: () -> Unit
) {
    // Modifiers apply outside-in: the top padding comes before the border, so that gap sits
    // outside the border, the background and the click area.
    Card(modifier = Modifier
        .padding(top = 12.dp)
        .border(
            ComposeDimen.dp_1,
            colorResource(id = R.color.border_color),
            RoundedCornerShape(ComposeDimen.dp_12)
        )
        .background(
            colorResource(id = R.color.white),
            shape = RoundedCornerShape(ComposeDimen.dp_12)
        )
        .clipToBounds()
        .shadow(
            elevation = 2.dp,
            ambientColor = Color(0x0F101828),
            spotColor = Color(0x0F101828)
        )
        .shadow(
            elevation = 3.dp,
            ambientColor = Color(0x1A101828),
            spotColor = Color(0x1A101828)
        )
        .clickable(
            onClick = { onBookingClicked.invoke() },
            role = Role.Button
        )
        .semantics {

        }

    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // With no label, the destination row becomes the first line and keeps only its own top
            // padding.
            if (label != null) {
                Text(
                    label,
                    color = colorResource(R.color.color_333333),
                    modifier = Modifier
                        .padding(
                            start = ComposeDimen.dp_16,
                            top = ComposeDimen.dp_12,
                            end = ComposeDimen.dp_16,
                        )
                        .semantics {
                            // Marks the label as a heading so screen-reader users can jump to it.
                            heading()
                        },
                    textAlign = TextAlign.Start,
                )
            }

            // The row's end padding and LogoIcon's own end padding add together, so the logo sits
            // further from the card edge than the text lines below.
            Row(
                modifier
                = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = ComposeDimen.dp_12,
                        bottom = 0.dp,
                        start = ComposeDimen.dp_16,
                        end = ComposeDimen.dp_16
                    )
            ) {
                // weight(1f) lets the destination take the space the logo leaves, pushing the logo
                // to the row's end and wrapping long names instead of squeezing the logo.
                Text(
                    destination,
                    color = colorResource(id = R.color.color_333333),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                )

                // isHolidays true gives the holidays drawable on the pink colour with the holidays
                // brand description; false gives the flights drawable on blue.
                if (isHolidays)
                {
                    LogoIcon(
                        R.drawable.ic_holidays_logo,
                        R.color.colorPink,
                        stringResource(id = R.string.jet2holidays)
                    )
                }
                else
                {
                    LogoIcon(
                        R.drawable.ic_flights_logo,
                        R.color.colorBlue,
                        stringResource(id = R.string.jet2)
                    )
                }
            }

            Text(
                durationAndDate,
                color = colorResource(R.color.color_666666),
                modifier = Modifier
                    .padding(top = 4.dp, start = ComposeDimen.dp_16, end = ComposeDimen.dp_16),
                textAlign = TextAlign.Start,
            )
            Text(
                bookingReference,
                color = colorResource(R.color.color_666666),
                modifier = Modifier
                    .padding(top = 4.dp, start = ComposeDimen.dp_16, end = ComposeDimen.dp_24)
                    .semantics {
                        // Screen readers announce this description in place of the Text's own
                        // content; here both are the same string.
                        contentDescription = bookingReference.toString()
                    },
                textAlign = TextAlign.Start,
            )
        }

    }
}

/**
 * backgroundColorId is the colour resource id of the pill background.
 */
@Composable
fun LogoIcon(
    iconId: Int,
    backgroundColorId: Int,
    contentDescription: String?= ""
)
{
    // Padding before the background keeps the top and end gaps outside the pill, while the padding
    // after it insets the icon 8dp sideways and 4dp vertically inside the coloured shape; the
    // fixed height from ComposeDimen.dp_24 therefore loses 8dp to that vertical padding, which
    // limits how tall the icon can draw.
    Box(
        modifier
        = Modifier
            .padding(
                top = ComposeDimen.dp_16,
                end = ComposeDimen.dp_16
            )
            .wrapContentWidth()
            .height(
                ComposeDimen.dp_24
            )
            .background(
                colorResource(id = backgroundColorId),
                shape = RoundedCornerShape(ComposeDimen.dp_100)
            )
            .padding(
                horizontal = 8.dp,
                vertical = 4.dp
            )

    )
    {
        // Centred in the pill; contentDescription is passed through so the logo is announced by
        // the string the caller gives.
        Image(
            painter = painterResource(id = iconId),
            contentDescription = contentDescription,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
