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

@AndroidEntryPoint
class MyJet2OffersFragment : Hilt_MyJet2OffersFragment() {

    companion object {
        // Joins the title with the expiry information of every offer into a lowercase analytics key
        fun buildExpiryKey(title: String?, offersList: MutableList<CombinedAccountOffer?>?): String? {
            // An empty key means nothing has been collected yet. If the first offer's info is
            // empty, the next non-empty info is treated as the first and gets no leading
            // separator.
            var expiryKey = ""
            offersList?.forEach {
                // Offers that are null or have a blank expiry date add nothing to the key.
                if (it?.expiryDate.orEmpty().isNotBlank()) {
                    if (expiryKey == "") {
                        expiryKey = if (it != null) {
                            DateUtils.getOffersInformation(
                                it.expiryDate ?: ""
                            )
                        } else {
                            ""
                        }
                    } else {
                        // Skips empty infos so the key never contains an empty "||" segment.
                        if (DateUtils.getOffersInformation(it?.expiryDate ?: "") != "") {
                            expiryKey += "|" + DateUtils.getOffersInformation(it?.expiryDate ?: "")
                        }
                    }
                }
            }
            // With no expiry info, the title is returned exactly as given, not lowercased and with
            // spaces kept, and may be null. A null title alongside expiry info becomes the text
            // "null".
            if (expiryKey == "") {
                return title
            } else {
                return "$title|$expiryKey".lowercase().replace(" ", "_")
            }
        }

        // Joins the offer headings, and the available offer titles when combined, into a lowercase analytics key
        fun buildHeadingTitleKey(
            combinedOfferList: MutableList<CombinedAccountOffer?>?,
            availabeOffersList: MutableList<AvailableOffer>,
            isCombinedAvailableOffers: Boolean?
        ): String {
            // Same joining rule as buildExpiryKey. For example, headings "Free Bags" and "Extra"
            // give "free_bags|extra".
            var titleKey = ""
            combinedOfferList?.forEach {
                if (titleKey == "") {
                    // A null first heading leaves the key empty, so the next heading starts the
                    // key.
                    titleKey = it?.heading.orEmpty()
                } else {
                    // A null heading after the first one is appended as the text "null".
                    titleKey += "|" + it?.heading
                }
            }
            // Available offer titles are added only when the flag is exactly true. Null counts as
            // false.
            if (isCombinedAvailableOffers == true) {
                availabeOffersList.forEach {
                    if (titleKey == "") {
                        titleKey = it.title
                    } else {
                        titleKey += "|" + it.title
                    }
                }
            }
                // Unlike buildExpiryKey, this always returns a lowercased, non-null string, which
                // is empty when there is nothing to join.
                return titleKey.lowercase().replace(" ", "_")
        }

    }




    /**
     * Draws one offer card. The HTML body, terms and image change with isExpanded and night mode.
     * The code buttons appear only while collapsed.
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
        val hapticFeedback = LocalHapticFeedback.current
        val clipboardManager = LocalClipboardManager.current
        var toastMessage = ""
        // Stays null until the image arrives. Until then the image area stays empty.
        var imageState = remember {
            mutableStateOf<Bitmap?>(null)
        }
        val repoId = offer?.image?.repositoryId
        val assetId = offer?.image?.assetId
        val imageUrl = aemImageUrlGenerator(repoId, assetId)
        // The load is started from the composable body, so it is requested again every time this
        // card recomposes. Without a context (fragment not attached), no image is loaded.
        context?.let {
            Glide.with(it)
                .asBitmap().load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    // Left empty, so a cleared request keeps the last bitmap on screen.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Writing to state recomposes the card so the image appears.
                        imageState.value = resource
                    }
                })
        }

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
                // Night mode takes the nightMode* text variants. Missing text falls back to an
                // empty string.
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

                        if (isExpanded) {
                            DrawHTMLText(
                                text = offer?.expanded?.tncs?.text.orEmpty(),
                                textType = offer?.expanded?.tncs?.type,
                            )
                        } else {
                            // The call-to-action appears only when its label is non-blank.
                            if (offer?.positiveCta?.label.orEmpty().isNotBlank()) {
                                TextButton(modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                    onClick = {
                                        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                        offer?.offerCode?.let {
                                            // Marks this card as the one whose code was copied, so
                                            // that card shows the basket link instead.
                                            copyCodeClick(offerIndex)
                                            toastMessage = " Code Copied"
                                            clipboardManager.setText(AnnotatedString(it))
                                            resetToast(true)
                                            // After 2000 ms the copied state is reset on the main
                                            // thread, so the card switches back to the code
                                            // button. This happens even if the card has left the
                                            // screen.
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                resetCopyCode()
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

                            // -1 means no card is in the copied state, because offer indexes start
                            // at 0.
                            val isCodeCopied =
                                viewModel.isCopyingCode.observeAsState(-1).value

                            // Only the card whose index matches the copied index shows the basket
                            // link.
                            if (isCodeCopied == offerIndex) {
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
                                TextButton(
                                    modifier = Modifier.wrapContentWidth(),
                                    enabled = !TextUtils.isEmpty(offer?.offerCode),
                                    onClick = {
                                        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                        offer?.offerCode?.let {
                                            copyCodeClick(offerIndex)
                                            clipboardManager.setText(AnnotatedString(it))
                                            resetToast(true)
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                resetCopyCode()
                                            }, 2000)
                                        }
                                    }) {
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

    /**
     * Sends a "toast_message" event under the myjet2_offers category and page. Action and label
     * are passed in by the caller.
     */
    fun sendToastAnalytics(action: String?, label: String?) {
        val toastAnalytics = mapOfTwoPairs(
            "category", "myjet2_offers",
            "action", action,
        )
        toastAnalytics["label"] = label
        toastAnalytics["brand"] = AnalyticsUtils.latestBookingBrandForAnalytics
        toastAnalytics["page"] = "myjet2_offers"
        toastAnalytics["condition"] = "toast_message_displayed"
        toastAnalytics["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        // A missing UTM value is sent as the text "null" rather than left out.
        toastAnalytics["utm_campaign"] =
            FirebaseAnalyticsHelper.eventUTMData["utm_campaign"] ?: "null"
        toastAnalytics["utm_medium"] =
            FirebaseAnalyticsHelper.eventUTMData["utm_medium"] ?: "null"
        toastAnalytics["utm_source"] =
            FirebaseAnalyticsHelper.eventUTMData["utm_source"] ?: "null"
        toastAnalytics["utm_term"] =
            FirebaseAnalyticsHelper.eventUTMData["utm_term"] ?: "null"
        toastAnalytics["account_id"] =
            AnalyticsUtils.getMyJet2UserAccountID()
        toastAnalytics["customer_id"] =
            AnalyticsUtils.getMyJet2UserCustomerID()
        firebaseAnalyticsHelper.sendFirebaseEvent(
            "toast_message",
            toastAnalytics
        )
    }

    @Composable
    fun HTMLTextView(content: String, textStyle: TextStyle, onHyperLinkClick: (String) -> Unit) {
        val html = content.replace("\\u003C", "<").replace("\\u003E", ">").replace("\\\"", "\"")
        val annotatedText = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val annotatedString = annotatedText.toAnnotatedString()
        // Holds the latest text layout so a tap can be mapped to a character offset.
        var layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        val pressIndicator =
            Modifier.pointerInput(Unit) {
                detectTapGestures { pos ->
                    layoutResult.value?.let { layoutResult ->
                        val position = layoutResult.getOffsetForPosition(pos)
                        // Only the first "URL" annotation at the tapped offset is used. Taps
                        // outside links do nothing.
                        annotatedString.getStringAnnotations(
                            tag = "URL",
                            start = position,
                            end = position
                        )
                            .firstOrNull()?.let { annotation ->
                                onHyperLinkClick(annotation.item)
                            }
                    }
                }
            }

        // onTextLayout keeps layoutResult in step with what is on screen, so tap offsets match the
        // drawn text.
        BasicText(
            text = annotatedString, modifier = pressIndicator,
            style = textStyle, onTextLayout = {
                layoutResult.value = it
            }, color = { Color.Black })
    }
}
