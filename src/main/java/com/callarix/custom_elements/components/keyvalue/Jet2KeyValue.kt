/*
 * Shows a label above its value in a full-width column, aligned by the caller's horizontal
 * alignment, and shows nothing at all when the value is null or empty. The size picks a pair of
 * typography styles. Each half gets its own accessibility description, and the text inside stays
 * silent. Long-pressing the value copies it to the clipboard.
 */
package com.callarix.custom_elements.components.keyvalue

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.utils.Utility

@Composable
fun Jet2KeyValue(
    label:String,
    value: String?,
    modifier: Modifier = Modifier,
    size: KeyValueSize = KeyValueSize.NORMAL,
    horizontal: Alignment.Horizontal = Alignment.Start,
    labelDescription: String? = null,
    valueDescription: String? = null,
) {
    // A null value and an empty value both skip the whole block, so the label is hidden too.
    value?.let {
        if (it.isNotEmpty()) {

            // The context is read here because a composition local can only be read during
            // composition, not inside the long-click lambda.
            val context = LocalContext.current

            // The value style is always one type step above the label style: NORMAL gives
            // bodySmall over bodyNormal, and LARGE gives bodyNormal over bodyLarge.
            val labelStyle = when (size) {
                KeyValueSize.NORMAL -> LocalTypography.current.bodySmall.copy(fontFamily = FontFamily(Font(R.font.open_sans_regular)))
                KeyValueSize.LARGE -> LocalTypography.current.bodyNormal.copy(fontFamily = FontFamily(Font(R.font.open_sans_regular)))
            }
            val valueStyle = when (size) {
                KeyValueSize.NORMAL -> LocalTypography.current.bodyNormal.copy(fontFamily = FontFamily(Font(R.font.open_sans_semibold)))
                KeyValueSize.LARGE -> LocalTypography.current.bodyLarge.copy(fontFamily = FontFamily(Font(R.font.open_sans_semibold)))
            }

            Column(
                modifier = modifier
                    .fillMaxWidth(),
                horizontalAlignment = horizontal,
            ) {

                // fillMaxSize followed by wrapContentWidth lets this block span the available
                // width while placing its content according to horizontal.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentWidth(horizontal)
                        .semantics {
                            // Screen readers announce this description. The text's own semantics
                            // are cleared below so it is not read twice.
                            this.contentDescription = labelDescription ?: label
                        },
                ) {
                Jet2Text(
                    text = label,
                    modifier = Modifier
                        .wrapContentWidth(horizontal)
                        .clearAndSetSemantics({}),
                    style = labelStyle,
                    color = ColorTokens.slateBase,
                )
                }

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentWidth(horizontal)
                        .semantics {
                            // Falls back to the raw value text when no valueDescription is given.
                            this.contentDescription = valueDescription ?: value
                        },
                ) {
                    // combinedClickable requires an onClick, so a no-op is passed and only the
                    // long press acts. Its accessibility label uses the platform's copy string.
                    Jet2Text(
                        text = value,
                        modifier = Modifier
                            .clearAndSetSemantics({})
                            .wrapContentWidth(horizontal)
                            .combinedClickable(
                                onLongClickLabel = stringResource(id = android.R.string.copy),
                                onLongClick = { Utility.copyToClipboard(context, value) },
                                onClick = {},
                            ),
                        style = valueStyle,
                        color = ColorTokens.slateDark,
                    )
                }

            }
        }

    }
}
