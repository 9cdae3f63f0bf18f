/*
 * Builds the offline-mode booking screen in Jetpack Compose: a page with the booking card,
 * shortcut links, an optional translator card and magazine cards, with an info bottom sheet that
 * can sit over it. CustomOfflineBottomSheetDialog is the entry point. It composes
 * OfflinePageBlurredUI, which picks per-width paddings and chooses a landscape or portrait layout;
 * the portrait path runs through OfflinePageUI and then OfflinePageContentUI. The
 * offlineData.isVisible flag is read in two places: it shows the sheet and it adds the tinted
 * overlay. The callbacks are passed down unchanged, and the leaf views call them with their own
 * title, tag or label strings.
 */
package com.callarix.holidays.ui.offline_compose_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.Jet2ShopDetails
import com.callarix.block_common_models.OfflineModeConfig
import com.callarix.block_common_models.offlineMode.OfflineDataClass
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.holidays.R
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.model.HolidayInfoModifiers
import com.callarix.ui_homescreen.ui.composables.CollapsingToolbar
import com.callarix.ui_homescreen.utils.ComposeUtils

/**
 * Body of the info sheet: a drag handle, the title and the centered subtitle from offlineConfig. A
 * null config or null fields give empty strings, so the sheet still lays out with blank text.
 */
@Composable
fun CustomOfflineBottomSheetContent(offlineConfig: OfflineModeConfig?) {
    // The scroll state is remembered, so a long subtitle scrolls inside the sheet and the position
    // survives recomposition.
    Column(
        modifier = Modifier
            .padding(horizontal = ComposeDimen.dp_24)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle of the sheet
        Box(
            modifier = Modifier
                .padding(top = ComposeDimen.dp_12, bottom = ComposeDimen.dp_24)
                .width(ComposeDimen.dp_36)
                .height(ComposeDimen.dp_5)
                .clip(RoundedCornerShape(ComposeDimen.dp_2))
                .background(Color.LightGray)
        )
        Text(
            text = offlineConfig?.bottomSheetTitle ?: "",
            modifier = Modifier.semantics {
                contentDescription = offlineConfig?.bottomSheetTitle ?: ""
            },
            style = TextStyle(
                fontSize = ComposeDimen.sp_18,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                fontWeight = FontWeight(600),
                color = colorResource(id = R.color.offline_bottomsheet_title_color)
            )
        )
        Spacer(modifier = Modifier.height(ComposeDimen.dp_8))
        Text(
            text = offlineConfig?.bottomSheetSubTitle ?: "",
            modifier = Modifier.padding(bottom = ComposeDimen.dp_28),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                fontWeight = FontWeight(400),
                color = colorResource(id = R.color.natural_grey)
            )
        )
    }
}

/**
 * Draws the offline page and, while offlineData.isVisible is true, a modal sheet above it that
 * reports its own closing through onDismissBottomSheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomOfflineBottomSheetDialog(
    offlineConfig: OfflineModeConfig?,
    shopDetails: Jet2ShopDetails?,
    windowSizeClass: WindowSizeClass?,
    bookingState: SingleAppBooking?,
    onDismissBottomSheet: () -> Unit,
    onMagazineClick: (magazineCategory: String, shopTitle: String) -> Unit,
    onHandyLinkNavigation: (navigation: String) -> Unit,
    offlineData: OfflineDataClass,
    onWarningClick: () -> Unit,
    onTranslatorClick: (magazineCategory: String) -> Unit,
    language: String,
    translatorHelper: TranslatorHelper,

    ) {
    // The state starts Expanded, so the sheet appears open on the first frame, and the show() call
    // below keeps it open.
    val customModalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Expanded, skipHalfExpanded = false
    )
    val scope = rememberCoroutineScope()
    // The page is drawn only when both the size class and the booking are known. If either is
    // null, only the sheet can appear.
    if (windowSizeClass != null && bookingState != null) {
        OfflinePageBlurredUI(
            offlineConfig = offlineConfig,
            windowSize = windowSizeClass,
            bookingData = bookingState,
            onMagazineClick = onMagazineClick,
            onHandyLinkNavigation = onHandyLinkNavigation,
            shopDetails = shopDetails,
            onWarningClick = onWarningClick,
            onTranslatorClick = onTranslatorClick,
            language = language,
            translatorHelper = translatorHelper,
            offlineData = offlineData
        )
    }
    if (offlineData.isVisible) {
        Box(
            modifier = Modifier.fillMaxSize().then(
                when (windowSizeClass?.widthSizeClass) {
                    WindowWidthSizeClass.Compact -> Modifier.fillMaxSize()
                    WindowWidthSizeClass.Medium -> Modifier
                        .requiredWidth(410.dp)
                        .fillMaxSize()

                    WindowWidthSizeClass.Expanded -> Modifier.requiredWidth(410.dp)
                    else -> {
                        Modifier
                            .requiredWidth(410.dp)
                            .fillMaxSize()
                    }
                }
            )
        ) {
            // The scrim is transparent and the layout body is empty. All dimming comes from the
            // overlay that OfflinePageBlurredUI adds under the same isVisible flag.
            ModalBottomSheetLayout(
                modifier = Modifier,
                sheetContent = {
                    CustomOfflineBottomSheetContent(offlineConfig)
                },
                sheetState = customModalBottomSheetState,
                sheetShape = RoundedCornerShape(
                    topStart = ComposeDimen.dp_12, topEnd = ComposeDimen.dp_12,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                ),
                scrimColor = Color.Transparent

            ) {}
        }
        // Keyed on Unit, so show() runs once each time the sheet block enters composition. If
        // isVisible turns false, this effect and the one below leave composition and are
        // cancelled.
        LaunchedEffect(key1 = Unit) {
            customModalBottomSheetState.show()
        }
        // Restarts on every change of the sheet value. The callback fires only when the value
        // reaches Hidden, for example after a swipe down. Moves between Expanded and HalfExpanded
        // do not trigger it.
        LaunchedEffect(key1 = customModalBottomSheetState.currentValue) {
            if (customModalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden
            ) {
                onDismissBottomSheet()
            }
        }
    }

}

/**
 * One pill-shaped shortcut (an icon plus a label) with an optional count badge at its top-end
 * corner.
 */
@Composable
fun HandyLinkView(
    text: String,
    msgCount: Int,
    drawable: Int,
    onHandyLinkNavigation: (navigation: String) -> Unit,
    isVisible: Boolean,
) {

    // clickable comes before padding, so the padding strip around the pill also takes taps.
    Box(modifier = Modifier
        .clickable {
            // The displayed label itself is the navigation value. The caller passes a localized
            // string resource, so the receiver gets whatever that string resolves to in the
            // current locale.
            onHandyLinkNavigation.invoke(text)
        }
        .padding(start = 2.dp, top = 0.dp, end = ComposeDimen.dp_12, bottom = 0.dp)) {
        // Shadow, clip and white background all use the same 40 dp radius, so the shadow follows
        // the rounded pill. The fixed 160 x 66 dp size means long labels have to fit inside it.
        Row(
            modifier = Modifier
                .shadow(
                    elevation = ComposeDimen.dp_2,
                    shape = RoundedCornerShape(ComposeDimen.dp_40)
                )
                .clip(shape = RoundedCornerShape(ComposeDimen.dp_40))
                .background(Color.White)
                .size(width = ComposeDimen.dp_160, height = ComposeDimen.dp_66)
                .padding(
                    start = ComposeDimen.dp_8,
                    top = ComposeDimen.dp_12,
                    end = ComposeDimen.dp_8,
                    bottom = ComposeDimen.dp_12
                )
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,

            horizontalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(drawable),
                contentDescription = null,
                modifier = Modifier
                    .size(size = ComposeDimen.dp_45)
                    .align(Alignment.CenterVertically)
                    .padding(start = ComposeDimen.dp_6, top = 0.dp, end = 0.dp, bottom = 0.dp)
            )
            Text(
                text = text,
                style = TextStyle(
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                    fontWeight = FontWeight(600),
                    color = colorResource(id = R.color.in_app_offer_button_bg_color),
                    textAlign = TextAlign.Start
                ),
                modifier = Modifier.padding(
                    start = ComposeDimen.dp_6,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                )
            )
        }
        // The badge is drawn only for positive counts. A count of 3 shows "3", while 0 or a
        // negative count shows no badge.
        if (msgCount > 0) {
            ComposeUtils.CustomCounterBadgeForOfflineMode(
                modifier = Modifier
                    .align(alignment = Alignment.TopEnd)
                    .size(ComposeDimen.dp_25),
                itemCount = msgCount.toString(), size = ComposeDimen.dp_14
            )
        }
    }


}

/**
 * Card with rounded top corners showing one title line and the booking reference. All paddings
 * come from the per-width HolidayInfoModifiers.
 */
@Composable
fun HolidayInfoBox(
    hotelName: String,
    bookingReference: String,
    destination: String,
    isHoliday: Boolean,
    holidayInfoModifiers: HolidayInfoModifiers
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(
            topStart = ComposeDimen.dp_16, topEnd = ComposeDimen.dp_16,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        elevation = ComposeDimen.dp_1,
    ) {
        Column(modifier = holidayInfoModifiers.modifierHolidayDetailPadding) {
            Text(
                text = if (isHoliday) hotelName else destination,
                modifier = holidayInfoModifiers.mobilePaddingTitle
            )
            Text(
                text = bookingReference,
                modifier = holidayInfoModifiers.mobilePaddingSubTitle
            )
        }
    }
}

/**
 * Tappable card showing a language heading and a subtitle. A tap sends the subtitle text to
 * onTranslatorClick.
 */
@Composable
fun LanguageTranslatorCard(
    language: String,
    translatorSubTitle: String,
    onTranslatorClick: (shopTitle: String) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onTranslatorClick.invoke(translatorSubTitle)
            },
        shape = RoundedCornerShape(16.dp),
        elevation = 2.dp
    ) {
        Column(modifier = Modifier.padding(ComposeDimen.dp_16)) {
            Text(text = language)
            Text(text = translatorSubTitle)
        }
    }
}

/**
 * Fixed-size magazine card showing a remote image plus title and subtitle. A tap reports (tag,
 * title) to onMagazineClick.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OfflineMagazineCarousal(
    title: String,
    subTitle: String,
    imageUrl: String,
    onMagazineClick: (magazineCategory: String, shopTitle: String) -> Unit,
    tag: String
) {
    val shape = RoundedCornerShape(16.dp)
    // Remembered so the interaction source is stable across recompositions. Together with
    // indication = null, taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Card(
        modifier = Modifier
            .size(width = 220.dp, height = 310.dp)
            .padding(2.dp, 0.dp, 0.dp, 0.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                onMagazineClick.invoke(tag, title)
            },
        shape = shape,
        elevation = 2.dp
    ) {
        Column {
            // An empty URL reaches Glide as is, when the caller's shop or menu fields were null.
            GlideImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            Text(text = title)
            Text(text = subTitle)
        }
    }
}

/**
 * Chooses paddings and layout from the width class, runs the translator language check, and adds
 * the tinted overlay while the sheet is visible.
 */
@Composable
fun OfflinePageBlurredUI(
    offlineConfig: OfflineModeConfig?,
    shopDetails: Jet2ShopDetails?,
    windowSize: WindowSizeClass,
    bookingData: SingleAppBooking,
    onMagazineClick: (magazineCategory: String, shopTitle: String) -> Unit,
    onHandyLinkNavigation: (navigation: String) -> Unit,
    offlineData: OfflineDataClass,
    onWarningClick: () -> Unit,
    onTranslatorClick: (magazineCategory: String) -> Unit,
    language: String,
    translatorHelper: TranslatorHelper,

    ) {
    // Compact and Medium set the title, subtitle and content paddings and leave the translator,
    // link and carousel rows unpadded. Every other class reverses this and pads those three rows
    // by 36 dp at the sides.
    val holidayInfoModifiers = when (windowSize.widthSizeClass) {
        WindowWidthSizeClass.Compact -> {
            HolidayInfoModifiers(
                modifierHolidayDetailPadding = Modifier
                    .padding(ComposeDimen.dp_12),
                mobilePaddingTitle = Modifier
                    .padding(
                        start = ComposeDimen.dp_12, top = ComposeDimen.dp_0,
                        end = ComposeDimen.dp_12, bottom = ComposeDimen.dp_20
                    ),
                mobilePaddingSubTitle = Modifier
                    .padding(
                        start = ComposeDimen.dp_12,
                        end = ComposeDimen.dp_0,
                        bottom = ComposeDimen.dp_12
                    ),
                mobilePaddingContent = Modifier
                    .padding(
                        start = ComposeDimen.dp_12,
                        top = ComposeDimen.dp_0,
                        end = ComposeDimen.dp_12,
                        bottom = ComposeDimen.dp_20
                    ),
                mobileLanguageTranslatorPadding = Modifier,
                mobileHandyLinkPadding = Modifier,
                mobileCarousalPadding = Modifier,
            )
        }

        WindowWidthSizeClass.Medium -> {
            HolidayInfoModifiers(
                modifierHolidayDetailPadding = Modifier
                    .padding(24.dp),
                mobilePaddingTitle = Modifier
                    .padding(
                        start = ComposeDimen.dp_24, top = ComposeDimen.dp_12,
                        end = ComposeDimen.dp_24, bottom = ComposeDimen.dp_24
                    ),
                mobilePaddingSubTitle = Modifier
                    .padding(
                        start = ComposeDimen.dp_25,
                        end = ComposeDimen.dp_25,
                        bottom = ComposeDimen.dp_12
                    ),
                mobilePaddingContent = Modifier
                    .padding(
                        start = ComposeDimen.dp_25,
                        end = ComposeDimen.dp_25,
                        bottom = ComposeDimen.dp_24
                    ),
                mobileLanguageTranslatorPadding = Modifier,
                mobileHandyLinkPadding = Modifier,
                mobileCarousalPadding = Modifier,
            )
        }

        else -> {
            HolidayInfoModifiers(
                modifierHolidayDetailPadding = Modifier
                    .padding(ComposeDimen.dp_36),
                mobilePaddingTitle = Modifier,
                mobilePaddingSubTitle = Modifier,
                mobilePaddingContent = Modifier,
                mobileLanguageTranslatorPadding = Modifier
                    .padding(
                        start = ComposeDimen.dp_36,
                        end = ComposeDimen.dp_36,
                        bottom = ComposeDimen.dp_12
                    ),
                mobileHandyLinkPadding = Modifier
                    .padding(
                        start = ComposeDimen.dp_36,
                        top = ComposeDimen.dp_24,
                        end = ComposeDimen.dp_36,
                        bottom = ComposeDimen.dp_24
                    ),
                mobileCarousalPadding = Modifier
                    .padding(
                        start = ComposeDimen.dp_36,
                        end = ComposeDimen.dp_36,
                        bottom = ComposeDimen.dp_24
                    ),
            )
        }
    }
    // A null code means no language check runs and needDownload stays false, so the translator row
    // stays hidden.
    val code = translatorHelper.getDestinationLanguageCode(language);
    // Remembered without a key, so the flag keeps its last value when the language code changes
    // until the new check updates it.
    val needDownload = remember {
        mutableStateOf(false)
    }
    if (code != null) {
        // Keyed on the code, so the check runs once per distinct code. The same mutable holder
        // that the layouts read is passed to it.
        LaunchedEffect(key1 = code) {
            languagePackCheck(translatorHelper, code, needDownload)
        }
    }
    // Expanded goes to the landscape layout. Medium and Compact share the portrait layout.
    // needDownload.value is read here, so a change to the flag recomposes whichever layout is
    // chosen.
    when (windowSize.widthSizeClass) {
        WindowWidthSizeClass.Expanded,
        -> {
            OfflinePageLandscapeUI(
                offlineConfig,
                shopDetails,
                windowSize,
                bookingData,
                holidayInfoModifiers,
                onMagazineClick,
                onHandyLinkNavigation,
                offlineData,
                onWarningClick,
                onTranslatorClick,
                language,
                needDownload.value

            )
        }

        WindowWidthSizeClass.Medium,
        WindowWidthSizeClass.Compact,
        -> {
            // The Box stacks the warning banner over the top of the portrait page. The Expanded
            // branch adds no banner here.
            Box(modifier = Modifier)
            {
                OfflinePageUI(
                    offlineConfig,
                    shopDetails,
                    windowSize,
                    bookingData,
                    holidayInfoModifiers,
                    onMagazineClick,
                    onHandyLinkNavigation,
                    offlineData,
                    onWarningClick,
                    onTranslatorClick, language, needDownload.value
                )
                OfflineWarningView(modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter), onWarningClick)
            }
        }
    }
    // Composed after the page, so in the Box case it is drawn on top of the page. It tints the
    // whole area with the link text color at 0.8 alpha.
    if (offlineData.isVisible) {
        Box(
            Modifier
                .fillMaxSize()
                .blur(ComposeDimen.dp_10)
                .background(color = colorResource(id = R.color.in_app_offer_button_bg_color).copy(0.8f))
        )
    }
}


/**
 * Lays out the page body from top to bottom: the booking card, a sideways-scrolling row of
 * shortcut links, the optional translator card, and a sideways-scrolling row of magazine cards.
 */
@Composable
fun OfflinePageContentUI(
    offlineConfig: OfflineModeConfig?,
    shopDetails: Jet2ShopDetails?,
    holidayInfoModifiers: HolidayInfoModifiers,
    onMagazineClick: (magazineCategory: String, shopTitle: String) -> Unit,
    bookingState: SingleAppBooking?,
    onHandyLinkNavigation: (navigation: String) -> Unit,
    offlineData: OfflineDataClass,
    onWarningClick: () -> Unit,
    onTranslatorClick: (magazineCategory: String) -> Unit,
    language: String,
    needDownload: Boolean,
    windowSize: WindowSizeClass
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The -25 dp offset moves the booking card up over whatever is drawn above it. The space
        // it takes in the layout does not change, so a 25 dp gap is left under it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = -25.dp)
        ) {

            HolidayInfoBox(
                bookingState?.holidayBookingData?.hotel?.name ?: "",
                bookingState?.bookingReference ?: "",
                bookingState?.destination ?: "",
                bookingState?.holidayType != HolidayType.Flight,
                holidayInfoModifiers
            )

        }
        // The link row scrolls sideways. Links appear in a fixed order (boarding passes, useful
        // documents, holiday documents), and each one shows only if its own visibility flag is
        // true.
        Row(
            modifier = holidayInfoModifiers.mobileHandyLinkPadding
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (offlineData.isBoardingPassVisible) {
                HandyLinkView(
                    stringResource(id = R.string.boarding_passes_handy_link_text),
                    offlineData.boardingPassCount,
                    R.drawable.boarding_passes_icon,
                    onHandyLinkNavigation,
                    offlineData.boardingPassCountVisibility
                )

            }

            if (offlineData.isUsefulDocVisible) {
                HandyLinkView(
                    stringResource(id = R.string.useful_documents_handy_link_text),
                    offlineData.usefulDocCount,
                    R.drawable.usefull_document_icon,
                    onHandyLinkNavigation,
                    offlineData.usefulDocCountVisibility
                )
            }
            if (offlineData.isHolidayDocVisible) {
                HandyLinkView(
                    stringResource(id = R.string.holiday_documents_handy_link_text),
                    offlineData.holidayDocCount,
                    R.drawable.holiday_document_icon,
                    onHandyLinkNavigation,
                    offlineData.holidayDocCountVisiblity
                )
            }
        }
        // The translator row is composed only once needDownload is true.
        if (needDownload)
            Row(
                modifier = holidayInfoModifiers.mobileLanguageTranslatorPadding
                    .run {
                        if (windowSize.widthSizeClass == WindowWidthSizeClass.Medium)
                            width(460.dp)
                        else
                            fillMaxWidth()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            )
            {
                LanguageTranslatorCard(
                    "$language ${offlineConfig?.translator?.title ?: ""}",
                    offlineConfig?.translator?.subTitle ?: "", onTranslatorClick
                )
            }
        // The end padding sits inside the scroll modifier, so the last card can scroll 12 dp clear
        // of the edge. spacedBy puts 20 dp between the shop card and the menu card.
        Row(
            modifier = holidayInfoModifiers.mobileCarousalPadding
                .horizontalScroll(rememberScrollState())
                .padding(end = ComposeDimen.dp_12),
            horizontalArrangement = Arrangement.spacedBy(ComposeDimen.dp_20),
            verticalAlignment = Alignment.Top
        ) {

            OfflineMagazineCarousal(
                shopDetails?.jet2ShopImageTitle ?: "",
                shopDetails?.jet2ShopImageSubText ?: "",
                shopDetails?.jet2ShopThumbnailImage ?: "",
                onMagazineClick,
                shopDetails?.jet2ShopTag ?: ""
            )
            ShowJet2MenuMagzine(
                offlineConfig,
                offlineData.isBelfast,
                onMagazineClick
            )


        }
    }
}

/**
 * Portrait page: the body scrolls vertically inside CollapsingToolbar, which is given the current
 * scroll offset.
 */
@Composable
fun OfflinePageUI(
    offlineConfig: OfflineModeConfig?,
    shopDetails: Jet2ShopDetails?,
    windowSize: WindowSizeClass,
    bookingState: SingleAppBooking?,
    holidayInfoModifiers: HolidayInfoModifiers,
    onMagazineClick: (magazineCategory: String, shopTitle: String) -> Unit,
    onHandyLinkNavigation: (navigation: String) -> Unit,
    offlineData: OfflineDataClass,
    onWarningClick: () -> Unit,
    onTranslatorClick: (magazineCategory: String) -> Unit,
    language: String,
    needDownload: Boolean,

    ) {
    // One scroll state both scrolls the column and supplies the toolbar offset, so the two stay in
    // step.
    val scrollState = rememberScrollState()
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // scrollState.value is read during composition, so every scroll change recomposes this
        // block with a new offset.
        val scrollOffset: Float = scrollState.value.toFloat()
        CollapsingToolbar(
            windowSize,
            bookingState,
            scrollOffset,
            false,
            true,
            {},
            {}
        ) {
            // The content column is the scroll container, so the toolbar itself does not scroll
            // away with the content.
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                OfflinePageContentUI(
                    offlineConfig = offlineConfig,
                    shopDetails = shopDetails,
                    holidayInfoModifiers = holidayInfoModifiers,
                    onMagazineClick = onMagazineClick,
                    bookingState = bookingState,
                    onHandyLinkNavigation = onHandyLinkNavigation,
                    offlineData = offlineData,
                    onWarningClick = onWarningClick,
                    onTranslatorClick = onTranslatorClick,
                    language = language,
                    needDownload = needDownload,
                    windowSize = windowSize
                )
            }
        }


    }
}

/**
 * Rounded white banner with a warning icon and the offline message. A tap calls onWarningClick and
 * shows no ripple.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OfflineWarningView(modifier: Modifier, onWarningClick: () -> Unit) {
    val offlineWarning = stringResource(id = R.string.you_are_currently_offline_text)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = ComposeDimen.dp_12, top = ComposeDimen.dp_12, end = ComposeDimen.dp_12)
            .clip(RoundedCornerShape(ComposeDimen.dp_9))
            .background(Color.White)
            .clickable(indication = null, interactionSource = remember {
                MutableInteractionSource()
            }) {
                onWarningClick.invoke()
            }, contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ComposeDimen.dp_8)
        ) {
            // Two references: the icon is pinned to the start and centered vertically, and the
            // text spans from the icon's end to the parent's end.
            val (offline_icon, text) = createRefs()
            GlideImage(
                model = R.drawable.offline_warning_icon,
                contentDescription = null,
                modifier = Modifier
                    .size(ComposeDimen.dp_24)
                    .constrainAs(offline_icon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    })
            BasicText(
                text = offlineWarning,
                modifier = Modifier
                    .constrainAs(text) {
                        start.linkTo(offline_icon.end)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // fillToConstraints limits the text to the space between the icon and the
                        // parent's end, so centered text wraps in that span and does not run under
                        // the icon.
                        width = Dimension.fillToConstraints

                    }
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .semantics { contentDescription = offlineWarning }
                    .focusable(),
                style = TextStyle(
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                    fontWeight = FontWeight(600),
                    color = colorResource(id = R.color.offline_warning_text_color),
                    textAlign = TextAlign.Center,
                )
            )
        }
    }
}

/**
 * Picks which menu magazine card to show from isBelfast. The Belfast or UK config fields fill the
 * title, subtitle, image and tag.
 */
@Composable
fun ShowJet2MenuMagzine(
    offlineConfig: OfflineModeConfig?,
    isBelfast: Boolean,
    onMagazineClick: (magazineCategory: String, shopTitle: String) -> Unit
) {
    // true selects the Belfast config and false selects the UK config. A null config or a null
    // field gives empty strings, so the card still shows with a blank image and an empty tag.
    if (isBelfast) {
        OfflineMagazineCarousal(
            offlineConfig?.jet2MenuBelfast?.belfastMenuImageTitle
                ?: "",
            offlineConfig?.jet2MenuBelfast?.belfastMenuImageSubText
                ?: "",
            offlineConfig?.jet2MenuBelfast?.belfastThumbnailImage
                ?: "",
            onMagazineClick, offlineConfig?.jet2MenuBelfast?.belfastMenuTag ?: ""
        )

    } else {
        OfflineMagazineCarousal(
            offlineConfig?.jet2MenuUK?.ukMenuImageTitle ?: "",
            offlineConfig?.jet2MenuUK?.ukMenuImageSubText ?: "",
            offlineConfig?.jet2MenuUK?.ukThumbnailImage ?: "",
            onMagazineClick, offlineConfig?.jet2MenuUK?.ukMenuTag ?: ""
        )
    }
}
