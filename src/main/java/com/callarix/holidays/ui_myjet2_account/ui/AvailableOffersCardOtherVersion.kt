/*
 * Shows one offer as a Compose card inside a Hilt entry-point fragment, using the fragment's
 * context, isTablet, viewModel and sourcePage. The offer image is loaded with Glide into
 * remembered bitmap state, and the card recomposes once the bitmap arrives. Day or night text and
 * collapsed or expanded text are chosen from the offer. An expanded card then shows the terms, and
 * a collapsed card shows action buttons. Copying a code calls copyCodeClick, puts the code on the
 * clipboard, calls resetToast(true) and, after a delay, calls resetCopyCode. While
 * viewModel.isCopyingCode equals this card's index, the code button becomes a go-to-basket button.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.DeviceUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.custom_elements.components.text.toAnnotatedString
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_utils.aemImageUrlGenerator
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.AvailableOffer
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import dagger.hilt.android.AndroidEntryPoint
import unnamed.mapOfTwoPairs
import unnamed.roundedBorder

/**
 * Fragment whose AvailableOffersCard reads context, isTablet, viewModel and sourcePage from this
 * instance rather than taking them as parameters.
 */
@AndroidEntryPoint
class MyJet2OffersFragment : Hilt_MyJet2OffersFragment() {

    /**
     * The offer may be null: then every text falls back to an empty string, the CTA button is
     * hidden because its label is blank, and the code button is disabled because TextUtils.isEmpty
     * treats a null code as empty. All user actions go back to the caller through the lambda
     * parameters.
     */
    @Composable
    fun AvailableOffersCard(
        offer: CombinedAccountOffer?,
        isExpanded: Boolean,
        offerIndex: Int,
        resetCopyCode: () -> Unit,
        copyCodeClick: (Int) -> Unit,
        resetToast: (Boolean) -> Unit,
        showFullDetails: (Boolean, CombinedAccountOffer?) -> Unit
    ) {
        // Both locals are read during composition and captured by the click lambdas below.
        val hapticFeedback = LocalHapticFeedback.current
        val clipboardManager = LocalClipboardManager.current
        var toastMessage = ""
        // remember keeps the bitmap across recompositions, and writing value triggers one. It is
        // not keyed on offer, so a new offer in the same slot keeps the old bitmap until its own
        // load replaces it.
        var imageState = remember {
            mutableStateOf<Bitmap?>(null)
        }
        // Both ids come through as null when the offer or its image is missing.
        val repoId = offer?.image?.repositoryId
        val assetId = offer?.image?.assetId
        val imageUrl = aemImageUrlGenerator(repoId, assetId)
        // This runs in the composable body, so every recomposition starts a new Glide request into
        // a new target. When the fragment has no context, no load starts and the image area stays
        // empty.
        context?.let {
            Glide.with(it)
                .asBitmap().load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    // A cleared request drops the bitmap, so the image area goes empty again.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageState.value = null
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Storing the bitmap in state recomposes the card, and the image block
                        // below then draws it.
                        imageState.value = resource
                    }
                })
        }

        // On tablets the card fills the available height with 24 dp below it. On phones it wraps
        // its content with 12 dp below.
        Card(
            modifier = if (isTablet) {
                Modifier
                    .fillMaxHeight()
                    .padding(bottom = 24.dp)
                    .roundedBorder(
                    radius = 12f,
                    borderWidth = 1.dp,
                    borderColor = colorResource(R.color.group_quotes_card_border)
                )
            } else {
                Modifier
                    .wrapContentHeight()
                    .padding(bottom = 12f.dp)
                    .roundedBorder(
                        radius = 12f,
                        borderWidth = 1.dp,
                        borderColor = colorResource(R.color.group_quotes_card_border)
                    )
            },
            shape = RoundedCornerShape(12.dp),
            elevation = 1.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
            ) {
                // Night mode switches to the nightMode variants, and isExpanded picks between
                // expanded and collapsed. For example, night mode and collapsed uses
                // nightModeCollapsed.text and its type. A missing variant gives empty text and a
                // null type.
                if (DeviceUtils.isNightMode(context)) {
                    DrawHTMLText(
                        text = if (isExpanded) offer?.nightModeExpanded?.text.orEmpty() else offer?.nightModeCollapsed?.text.orEmpty(),
                        textType = if (isExpanded) offer?.nightModeExpanded?.type else offer?.nightModeCollapsed?.type
                    )
                } else {
                    DrawHTMLText(
                        text = if (isExpanded) offer?.expanded?.text.orEmpty() else offer?.collapsed?.text.orEmpty(),
                        textType = if (isExpanded) offer?.expanded?.type else offer?.collapsed?.type
                    )
                }

                // Inner bordered card that holds the image card and, under it, either the terms or
                // the buttons.
                Card(
                    modifier = Modifier
                        .padding(12.dp)
                        .fillMaxWidth()
                        .roundedBorder(
                            radius = 12f,
                            borderWidth = 1.dp,
                            borderColor = colorResource(R.color.group_quotes_card_border)
                        ),
                    shape = RoundedCornerShape(12.dp),
                    elevation = 0.dp,
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                    ) {
                        Card(
                            modifier = Modifier
                                .padding(12.dp)
                                .fillMaxWidth()
                                .roundedBorder(
                                    radius = 12f,
                                    borderWidth = 1.dp,
                                    borderColor = colorResource(R.color.group_quotes_card_border)
                                ),
                            shape = RoundedCornerShape(12.dp),
                            elevation = 0.dp,
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Nothing is drawn until a bitmap has loaded. FillBounds stretches
                                // the image to the full width without keeping its aspect ratio.
                                imageState.value?.asImageBitmap()?.let {
                                    Image(
                                        painter = BitmapPainter(it),
                                        contentDescription = stringResource(R.string.accessibility_image_description),
                                        contentScale = ContentScale.FillBounds,
                                        modifier = Modifier.fillMaxWidth(),
                                    )
                                }
                            }
                        }

                        // Expanded cards show only the terms from expanded.tncs, in night mode
                        // too, and show no buttons.
                        if (isExpanded) {
                            DrawHTMLText(
                                text = offer?.expanded?.tncs?.text.orEmpty(),
                                textType = offer?.expanded?.tncs?.type,
                            )
                        } else {
                            // The CTA appears only when its label has a non-blank character, so a
                            // label of "  " hides it.
                            if (offer?.positiveCta?.label.orEmpty().isNotBlank()) {
                                // The CTA copies offerCode exactly as the code button does. When
                                // offerCode is null, a tap gives haptic feedback and nothing else.
                                TextButton(modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                    onClick = {
                                        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                        offer?.offerCode?.let {
                                            // Copied state is reported first, then the clipboard
                                            // is set, then resetToast(true) is called, all before
                                            // the delayed reset is queued.
                                            copyCodeClick(offerIndex)
                                            toastMessage = " Code Copied"
                                            clipboardManager.setText(AnnotatedString(it))
                                            resetToast(true)
                                            // After 2000 ms the copied state is reset on the main
                                            // thread if this card is still the copied one, so the
                                            // card switches back to the code button. This happens
                                            // even if the card has left the screen.
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                // The check reads the view model's value when the
                                                // timer fires, not when it was queued. For example,
                                                // card 1 copied at 0 s and card 3 at 1 s: at 2 s the
                                                // value is 3, so card 1 leaves it alone, and at 3 s
                                                // card 3's check resets it.
                                                if (viewModel.isCopyingCode.value == offerIndex) {
                                                    resetCopyCode()
                                                }
                                            }, 2000)
                                        }
                                    }) {
                                    Text(
                                        text = offer?.positiveCta?.label.orEmpty(),
                                        fontSize = dimensionResource(id = R.dimen.font_size_5).value.sp,
                                        style = TextStyle(
                                            fontFamily = FontFamily(Font(R.font.gilroy_bold)),
                                            color = colorResource(R.color.colorBlue100)
                                        ),
                                        textAlign = TextAlign.Center,
                                        overflow = TextOverflow.Ellipsis,
                                    )
                                }
                            }

                            // -1 is the value used until the LiveData has one, so no card starts
                            // in the copied state unless its offerIndex is -1.
                            val isCodeCopied =
                                viewModel.isCopyingCode.observeAsState(-1).value

                            // The card copied most recently swaps its code button for the
                            // go-to-basket button. Every other card keeps showing its code.
                            if (isCodeCopied == offerIndex) {
                                // The button stays disabled when offerCode is null or empty. Its
                                // click sets the fragment's sourcePage to "basket" before calling
                                // showFullDetails(true, offer), so the caller can read that value.
                                TextButton(
                                    modifier = Modifier.wrapContentWidth(),
                                    enabled = !TextUtils.isEmpty(offer?.offerCode),
                                    onClick = {
                                        sourcePage = "basket"
                                        showFullDetails(true, offer)
                                    }) {
                                    Text(
                                        text = stringResource(id = R.string.hotel_link_go_to_basket),
                                        fontSize = dimensionResource(id = R.dimen.font_size_5).value.sp,
                                        style = TextStyle(
                                            fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                                            color = colorResource(R.color.colorBlue100)
                                        ),
                                        textAlign = TextAlign.Center,
                                        overflow = TextOverflow.Ellipsis,
                                    )
                                }
                            } else {
                                // Code button. It is disabled when offerCode is null or empty, so
                                // its click only runs with a code present.
                                TextButton(
                                    modifier = Modifier.wrapContentWidth(),
                                    enabled = !TextUtils.isEmpty(offer?.offerCode),
                                    onClick = {
                                        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                        offer?.offerCode?.let {
                                            // Same order as the CTA path: copied state, clipboard,
                                            // resetToast(true), then the same 2000 ms check
                                            // against offerIndex.
                                            copyCodeClick(offerIndex)
                                            clipboardManager.setText(AnnotatedString(it))
                                            resetToast(true)
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                if (viewModel.isCopyingCode.value == offerIndex) {
                                                    resetCopyCode()
                                                }
                                            }, 2000)
                                        }
                                    }) {
                                    // Every "*" in manualCodeLabel becomes the offer code, so "Use
                                    // code *" with code "SUN10" shows "Use code SUN10". A null
                                    // label shows an empty button.
                                    Text(
                                        text = offer?.manualCodeLabel.orEmpty()
                                            .replace("*", offer?.offerCode.orEmpty()),
                                        fontSize = dimensionResource(id = R.dimen.font_size_5).value.sp,
                                        style = TextStyle(
                                            fontFamily = FontFamily(Font(R.font.gilroy_bold)),
                                            color = colorResource(R.color.colorBlue100)
                                        ),
                                        textAlign = TextAlign.Center,
                                        overflow = TextOverflow.Ellipsis,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
