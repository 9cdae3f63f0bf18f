/*
 * Lays out one shortlisted-holiday carousel card inside a ConstraintLayoutScope. It shows a
 * cropped hotel image, a bordered card below it with the item's details, a thin white spacer line,
 * a circular close button and a brand tag shown only when a tag color exists. invoke must run
 * during composition because it reads currentComposer. It first takes a helpers hash from
 * ConstraintHashHelper, creates five refs and emits the children. It then ends a replace group and
 * calls onMismatch when the helpers hash afterwards differs from the one taken at the start.
 */
package com.callarix.ui_homescreen.ui.adapter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.CarouselContentItemLayoutBinding
import unnamed.ConstraintHashHelper

/**
 * binding is used only for its root context in the tablet check. adapter supplies the tag color
 * and the close-click handler, and position is passed on to that handler.
 */
class ShortlistHolidayConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val onMismatch: () -> Unit,
    private val item: CarouselContentItem?,
    private val binding: CarouselContentItemLayoutBinding,
    private val adapter: CarouselContentAdapter,
    private val position: Int
) {

    /**
     * As an invoke operator, an instance is composed by calling it like a function, for example
     * ShortlistHolidayConstraintLayout(...)().
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke() {
        // Hash code of the scope's helpers before this content is composed
        val previousHelpersHashCode =
            ConstraintHashHelper.startHelpersGroup(scope, currentComposer, -1187362173)
        // The refs are created in a fixed order that does not follow screen order: 1 is the image,
        // 2 the spacer, 3 the card, 4 the brand tag and 5 the close button. Ref 4 stays unused
        // when no tag is shown.
        val (constrainRef1, constrainRef2, constrainRef3, constrainRef4, constrainRef5) = scope.createRefs()

        with(scope) {
            // A null item or missing holiday data gives a null image name, which is still passed
            // to Utils.formatUrl. The placeholder drawable shows while the image loads.
            val hotelImage = item?.myShortlistHolidayData?.hotelImage
            GlideImage(
                model = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, hotelImage),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(161.dp)
                    .constrainAs(constrainRef1, FillParentConstraint),
                contentScale = ContentScale.Crop,
                loading = placeholder(R.drawable.ic_deafult_placeholder),
            )

            // The card is 110dp tall on tablets and 100dp otherwise, as judged by Utils.isTablet.
            // It gets content only when item is non-null.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (Utils.isTablet(binding.root.context)) 110.dp else 100.dp)
                    .constrainAs(
                        constrainRef3,
                        BelowReferenceConstraint(
                            constrainRef1
                        )
                    ),
                shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp),
                border = BorderStroke(
                    width = 1.dp,
                    colorResource(R.color.my_shortlist_holiday_border_color)
                ),
                content = { item?.let { ShortlistHolidayCardContent(item = it) } }
            )

            // padding comes before background, so the white fill is inset 1dp from each side while
            // the height stays 2dp. It is placed against the image ref through its own constraint
            // block, separate from the card's.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .padding(start = 1.dp, end = 1.dp)
                    .background(Color.White)
                    .constrainAs(
                        constrainRef2,
                        BelowReferenceConstraintCopy(
                            constrainRef1
                        )
                    ))


            // The cross icon comes from the block_doc_reader module's resources.
            val image = painterResource(id = com.callarix.block_doc_reader.R.drawable.ic_close_cross_white)
            val contentDescription =
                stringResource(id = R.string.shortlist_item_cross_click_accessibility_content)
            // The modifier order sets the layout. The full 27dp square is clickable and gets a 60%
            // black circle with clipping, and the 7dp padding leaves 27 - 2×7 = 13dp for the icon.
            Image(
                painter = image,
                contentDescription = contentDescription, // Provide a content description for accessibility purposes
                modifier = Modifier
                    .size(27.dp)
                    .clickable(onClick = ShortlistedCarouselClick(adapter, position, item))
                    .background(Color.Black.copy(alpha = 0.6f), shape = CircleShape)
                    .clip(CircleShape)
                    .padding(7.dp)
                    .constrainAs(constrainRef5, TopEndOffsetConstraint),
            )

            // The tag is emitted only when getTagBackgroundColor returns non-null for the brand.
            // That value is used as a color resource id, and the text falls back to "" when brand
            // is null.
            adapter.getTagBackgroundColor(item?.myShortlistHolidayData?.brand)?.let {
                Text(
                    text = item?.myShortlistHolidayData?.brand ?: "",
                    color = colorResource(id = R.color.white),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily.SansSerif,
                    modifier = Modifier
                        .background(colorResource(it))
                        .padding(horizontal = 5.dp, vertical = 4.dp)
                        .constrainAs(constrainRef4, TopStartConstraint),
                )
            }
        }

        // Ends a replace group on the composer after every child has been emitted. It must stay
        // paired with startHelpersGroup, which receives the same composer and a group key.
        currentComposer.endReplaceGroup()
        // Compares the scope's helpers hash after composing with the value taken before. Any
        // difference calls onMismatch on that composition.
        if (ConstraintHashHelper.helpersHashCode(scope) != previousHelpersHashCode) {
            onMismatch()
        }
    }

}
