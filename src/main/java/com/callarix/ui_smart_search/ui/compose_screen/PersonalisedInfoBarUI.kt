/*
 * Shows a brand voucher message as a rounded, tinted card holding a PersonalisedInfoBar. It takes
 * the message, subtitle link text and voucher code from BrandVoucherData, and resolves the font
 * and two accessibility strings during composition. It then builds the bar and invokes it in the
 * card's content scope. Copy and subtitle taps go to the caller's callbacks.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.callarix.block_common_models.BrandVoucherData
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.R
import unnamed.PersonalisedInfoBar

@Composable
fun PersonalisedInfoBarUI(
    modifier: Modifier = Modifier,
    onCopyClick: (message: String) -> Unit,
    data: BrandVoucherData? = null,
    onSubtitleClick: () -> Unit

) {

    // When data is null, all three values are null; the bar then draws empty HTML text.
    val htmlContent = data?.message
    val linkText = data?.subtitleText
    val promoCode = data?.voucherCode

    // The Open Sans family is built again on each composition of this function.
    val openFontFamily = FontFamily(Font(R.font.open_sans_regular))

    // These strings are resolved here because stringResource must run in composition. They become
    // the bar's accessibility label and copy confirmation message.
    val copyToClipboardText = stringResource(com.callarix.ui_smart_search.R.string.double_tap_to_copy_to_clipboard)
    val copiedText = stringResource(com.callarix.ui_smart_search.R.string.copied_to_clipboard)

    Card(
        modifier = modifier.wrapContentHeight()
            .padding(bottom = ComposeDimen.dp_12),
        shape = RoundedCornerShape(ComposeDimen.dp_8),
        colors = CardDefaults.cardColors(containerColor = colorResource(com.callarix.ui_smart_search.R.color.add_to_search_background)),
        border = BorderStroke(ComposeDimen.dp_1,colorResource(com.callarix.ui_smart_search.R.color.add_to_search_background))
    ) {
        // PersonalisedInfoBar returns something callable, which is invoked straight away with the
        // Card's content scope as its argument.
        PersonalisedInfoBar(
            htmlContent = htmlContent.orEmpty(),
            promoCode = promoCode,
            linkText = linkText,
            onCopy = onCopyClick,
            toastMessage =copiedText,
            accessibilityLabel = copyToClipboardText,
            fontFamily = openFontFamily,
            onLinkClick = onSubtitleClick
        )(this)
    }
}
