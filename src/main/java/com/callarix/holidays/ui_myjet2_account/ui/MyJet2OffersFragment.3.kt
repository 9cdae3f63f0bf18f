package com.callarix.holidays.ui_myjet2_account.ui

import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.block_context_provider.ContextProvider
import com.callarix.custom_elements.components.emptyState.Jet2EmptyState
import com.callarix.custom_elements.components.loader.Jet2CircularProgressIndicator
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.BottomSheetTopBar
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MyJet2OffersModel
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.OffersAndPromoCard
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2OffersViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hosts the offers page. offersPageUI reads every piece of UI state from the caller's MutableState
 * holders and writes only the analytics flags, selection, sheet and expanded flags.
 */
@AndroidEntryPoint
class MyJet2OffersFragment : Hilt_MyJet2OffersFragment() {

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it outlives
     * configuration changes of the fragment's view.
     */
    val offersViewModel: MyJet2OffersViewModel by viewModels()

    /**
     * Mirrors the remembered list from the content branch so the impression events can read it. It
     * is null until that branch has been composed.
     */
    var combinedOffers: List<CombinedAccountOffer>? = null

    // Page referral sent with the analytics events
    var pageReferral: String = ""

    /**
     * Branches are checked in order. If isLoadingState or isErrorState is true, only the progress
     * indicator shows. Otherwise, if hasContentState is true, the error empty state shows.
     * Otherwise the page content shows. Titles and texts fall back to string resources when the
     * model or any field on the path is null.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun offersPageUI(
        modelState: MutableState<MyJet2OffersModel?>,
        fragment: MyJet2OffersFragment,
        isLoadingState: MutableState<Boolean>,
        isErrorState: MutableState<Boolean>,
        hasContentState: MutableState<Boolean>,
        scrollState: ScrollState,
        loadingShownState: MutableState<Boolean>,
        errorShownState: MutableState<Boolean>,
        emptyShownState: MutableState<Boolean>,
        combinedOffersOrPromos: OffersAndPromoCard?,
        marketOptInStatusState: MutableState<Boolean?>,
        optInVisibleState: MutableState<Boolean?>,
        selectedOfferIds: MutableState<ArrayList<*>?>,
        onOfferSelected: (SelectableOfferCardState?) -> Unit,
        doneShownState: MutableState<Boolean>,
        selectedOfferState: MutableState<Any?>,
        coroutineScope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        hapticFeedback: HapticFeedback,
        noActivePromosBottomSheetState: MutableState<Boolean>,
        retryState: MutableState<Boolean>
    ) {
        // For analytics
        val emptyOffers: MutableList<CombinedAccountOffer> = mutableListOf()

        Column(
            modifier = Modifier
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Page title with back arrow
            BottomSheetTopBar(
                modelState.value?.data?.myJet2OffersPageByPath?.item?.pageTitle
                    ?: stringResource(id = R.string.offers_and_competitions),
                ResourceUtils.pixelToSp(16.0F),
                { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() },
                "Offers and competitions",
                {},
                null,
                painterResource(id = R.drawable.my_jet2_back_arrow)
            )

            // For 1st case, when by default everything is set to True,show only loading UI
            if (isLoadingState.value || isErrorState.value) {
                Column(
                    modifier = Modifier.fillMaxSize().align(Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Jet2CircularProgressIndicator(stringResource(id = R.string.loading_message))

                    // Sending loading state screen analytics
                    // Sending once
                    if (loadingShownState.value) {
                        // Here true means "not yet sent". The flag is cleared first so the next
                        // recomposition skips the event. The empty-state flag below follows the
                        // same rule, and the error flag uses the opposite sense.
                        loadingShownState.value = false
                        fragment.sendOffersPageViewEvent(
                            journeyType = "Impression",
                            pageType = "loading_state",
                            optInStatus = "null",
                            pageReferral = fragment.pageReferral,
                            headingTitle = "null",
                            selectedOffer = 0
                        )
                    }
                }
            } else if (hasContentState.value) {
                // Show only Error UI
                Box(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                        .padding(32.dp, 40.dp, 32.dp, 32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // A fixed 343dp column on tablets. On phones the error state fills the box.
                    Column(
                        modifier = Modifier.then(if (fragment.isTablet()) Modifier.width(343.dp) else Modifier.fillMaxSize()),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ) {

                        // Show empty/something went wrong state UI
                        Jet2EmptyState(
                            heading = stringResource(id = R.string.my_jet2_page_error_title),
                            description = stringResource(id = R.string.my_jet2_page_error_desc),
                            alignment = Arrangement.Top
                        )
                    }

                    // Sending error screen analytics
                    // Sending once
                    if (!errorShownState.value) {
                        // For this flag false means "not yet sent". It is set before sending so
                        // recompositions do not repeat the event.
                        errorShownState.value = true
                        fragment.sendOffersPageViewEvent(
                            journeyType = "Impression",
                            pageType = "something_went_wrong",
                            optInStatus = "null",
                            pageReferral = fragment.pageReferral,
                            headingTitle = "null",
                            selectedOffer = 0
                        )
                    }
                }
            } else {
                val offerPageRawModel = modelState.value
                val offerPageByPathData = offerPageRawModel?.data?.myJet2OffersPageByPath
                val offerPageModel = offerPageByPathData?.item

                // The only vertical scroll container on the page. The cards, the opt-in section
                // and the retry card all scroll together with the description.
                Column(
                    modifier = if (fragment.isTablet()) {
                        Modifier.align(Alignment.Start).verticalScroll(scrollState).wrapContentHeight().fillMaxWidth()
                    } else {
                        Modifier.align(Alignment.Start).verticalScroll(scrollState).wrapContentHeight().fillMaxWidth()
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // If ContextProvider returns null, the orientation compares unequal and the
                    // padded full-width layout below is used. On a tablet in landscape the
                    // description is held to 778dp.
                    if (fragment.isTablet() && ContextProvider.provideContext()?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            Column(
                                modifier = Modifier.width(778.dp).align(Alignment.Start).padding(32.dp,32.dp,32.dp,0.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                // Page Description text
                                Jet2Text(
                                    text = offerPageModel?.pageSubText?.plaintext
                                        ?: stringResource(
                                            id = R.string.offers_page_desc_text
                                        ),
                                    style = LocalTypography.current.bodyNormal.copy(
                                        fontSize = 14.sp,
                                        lineHeight = 20.sp,
                                        textAlign = TextAlign.Start,
                                        fontWeight = FontWeight(400),
                                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))
                                    ),
                                    fontColor = ColorTokens.slateBase
                                )
                            }
                    } else {
                        Column(
                            modifier = if (fragment.isTablet()) {
                                Modifier.fillMaxWidth().align(Alignment.Start).padding(32.dp, 32.dp, 32.dp, 0.dp)
                            } else {
                                Modifier.fillMaxWidth().align(Alignment.Start).padding(18.dp, 16.dp, 18.dp, 0.dp)
                            },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // Page Description text
                            Jet2Text(
                                text = offerPageModel?.pageSubText?.plaintext
                                    ?: stringResource(
                                        id = R.string.offers_page_desc_text
                                    ),
                                style = LocalTypography.current.bodyNormal.copy(
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp,
                                    textAlign = TextAlign.Start,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))
                                ),
                                fontColor = ColorTokens.slateBase
                            )
                        }
                    }

                    // Combine the available cards, sorted by priority, with the selected offers
                    val combinedOffers = remember {
                        // Highest priority first. Index 0 of offersAndPromoCardLists holds the
                        // card list and index 1 the opt-in section. remember has no keys, so the
                        // list is built once while this branch stays in composition. Later changes
                        // to modelState or selectedOfferIds are not picked up until the branch
                        // leaves and re-enters composition.
                        val cardsByPriority =
                            offerPageModel?.offersAndPromoCardLists?.get(0)?.availableCards?.sortedByDescending { it.priority }
                        mutableStateOf(
                            fragment.offersViewModel.mapOfferLists(
                                cardsByPriority,
                                selectedOfferIds.value,
                                offerPageModel?.offersAndPromoCardLists?.get(
                                    0
                                )
                            )
                        )
                    }
                    // Set the combinedOffers field with the same value
                    fragment.combinedOffers = combinedOffers.value

                    // For Collapsible UI states
                    val stateMap = remember { mutableStateOf(false) }

                    // Here we will decide to show cards with filler or perks based on the API data
                    if (combinedOffers.value.isNotEmpty()) {
                        if (fragment.isTablet()) {
                            // Portrait fills the width. Landscape wraps the grid's width, so its
                            // width comes from the weighted cells.
                            Column(
                                modifier = if (ContextProvider.provideContext()?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                    Modifier.fillMaxWidth().padding(start = 32.dp, end = 32.dp)
                                } else {
                                    Modifier.align(Alignment.Start).wrapContentWidth().wrapContentHeight()
                                        .padding(start = 32.dp, end = 32.dp)
                                },
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // 2 cards per row in portrait and 3 otherwise, which also covers a
                                // null context or configuration.
                                val cardPerRow = when(ContextProvider.provideContext()?.resources?.configuration?.orientation){
                                    Configuration.ORIENTATION_PORTRAIT ->{
                                        2
                                    }else ->{
                                        3
                                    }
                                }
                                // Ceiling division: 5 offers at 3 per row gives 5 / 3 = 1 plus 1
                                // for the remainder, so 2 rows. 4 offers at 2 per row gives
                                // exactly 2 rows with no extra.
                                val rows = combinedOffers.value.size / cardPerRow + if (combinedOffers.value.size % cardPerRow == 0) 0 else 1
                                // Each row is measured at its tallest card's intrinsic height so
                                // the Row's fillMaxSize gives every card in it the same height.
                                repeat(rows){rowIndex ->
                                    Column(
                                        modifier = Modifier.height(IntrinsicSize.Max),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        Row(
                                            modifier = Modifier.fillMaxSize().padding(0.dp,16.dp,0.dp,0.dp),
                                            verticalAlignment = Alignment.Top,
                                            horizontalArrangement = Arrangement.spacedBy(32.dp)
                                        ) {
                                            // indexCard maps a row and cell to a list position:
                                            // row 1, cell 2, 3 per row gives 1 * 3 + 2 = 5.
                                            repeat(cardPerRow){ cardIndex ->
                                                val indexCard = rowIndex * cardPerRow + cardIndex
                                                // Cells past the last offer get a weight-1 Spacer so
                                                // a short last row keeps the same card width as full
                                                // rows. With 5 offers and 3 per row, the second row
                                                // holds offers 3 and 4 plus one spacer.
                                                if(indexCard <= combinedOffers.value.size - 1){
                                                    Column(
                                                        modifier = Modifier.weight(1f),
                                                        verticalArrangement = Arrangement.Top,
                                                        horizontalAlignment = Alignment.Start
                                                    ) {
                                                        // Every card gets the same single stateMap Boolean,
                                                        // so toggling any card flips the expanded flag for
                                                        // all of them.
                                                        fragment.AvailableOffersCard(
                                                            combinedOffers.value[indexCard],
                                                            stateMap.value,
                                                            indexCard,
                                                            { stateMap.value = !stateMap.value },
                                                            { selectedOfferId ->
                                                                fragment.sendOffersPageViewEvent(
                                                                    journeyType = "Click",
                                                                    pageType = "caret",
                                                                    selectedOfferId = selectedOfferId,
                                                                    optInStatus = "null",
                                                                    pageReferral = fragment.pageReferral,
                                                                    headingTitle = buildHeadingTitleKey(
                                                                        combinedOffers.value,
                                                                        combinedOffersOrPromos?.availableOffers ?: emptyList(),
                                                                        marketOptInStatusState.value
                                                                    ),
                                                                    selectedOffer = 0
                                                                )
                                                            },
                                                            { onOfferSelected(it) },
                                                            { offer, isSelected ->
                                                                selectedOfferState.value = offer
                                                                doneShownState.value = isSelected
                                                            }
                                                        )
                                                    }
                                                }else{
                                                    Spacer(
                                                        modifier = Modifier.weight(1f)
                                                    )
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }else {
                            // Show dynamic list
                            Column(
                                modifier = Modifier.padding(18.dp, 0.dp, 18.dp, 0.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Each card is preceded by a 12dp gap, including the first.
                                combinedOffers.value.forEachIndexed { index, item ->
                                    Spacer(modifier = Modifier.height(12.dp))
                                    fragment.AvailableOffersCard(
                                        item,
                                        stateMap.value,
                                        index,
                                        { stateMap.value = !stateMap.value },
                                        { selectedOfferId ->
                                            fragment.sendOffersPageViewEvent(
                                                journeyType = "Click",
                                                pageType = "caret",
                                                selectedOfferId = selectedOfferId,
                                                optInStatus = "null",
                                                pageReferral = fragment.pageReferral,
                                                headingTitle = buildHeadingTitleKey(
                                                    combinedOffers.value,
                                                    combinedOffersOrPromos?.availableOffers ?: emptyList(),
                                                    marketOptInStatusState.value
                                                ),
                                                selectedOffer = 0
                                            )
                                        },
                                        { onOfferSelected(it) },
                                        { offer, isSelected ->
                                            selectedOfferState.value = offer
                                            doneShownState.value = isSelected
                                            // show() suspends, and this callback is not a suspend
                                            // function, so the sheet is opened in the passed
                                            // scope. The tablet grid callback only updates state
                                            // and does not open the sheet.
                                            coroutineScope.launch { sheetState.show() }
                                        }
                                    )
                                }
                            }
                        }
                    } else {
                        // Filler text
                        val filler = offerPageModel?.offersAndPromoCardLists?.get(0)?.noActivePromosFiller

                        // Add some spacing before empty card
                        val emptyCardModifier = if(fragment.isTablet()){
                            Modifier.padding(32.dp, 32.dp, 32.dp, 0.dp)
                                .border(1.dp, ColorTokens.stoneBase, RoundedCornerShape(12.dp))
                        }else{
                            Modifier.padding(18.dp, 12.dp, 18.dp, 0.dp)
                                .border(1.dp, ColorTokens.stoneBase, RoundedCornerShape(12.dp))
                        }
                        // Zero elevation with a 1dp border gives an outlined card with no shadow.
                        // The same shape is used for the border and the card so the corners match.
                        Card(
                            modifier = emptyCardModifier,
                            shape = RoundedCornerShape(12.dp),
                            elevation = 0.dp
                        ) {
                            // The Card content lambda has no receiver of its own, so this is the
                            // ColumnScope of the enclosing scrolling Column.
                            MyJet2OffersEmptyStateContent(
                                columnScope = this,
                                fragment = fragment,
                                noActivePromosFiller = filler,
                                hapticFeedback = hapticFeedback
                            )
                        }

                        // Send empty state
                        // Sending once
                        if (emptyShownState.value) {
                            emptyShownState.value = false
                            // This branch runs only when combinedOffers.value is empty, and the
                            // field was just assigned that value, so the check holds here.
                            if (fragment.combinedOffers.isNullOrEmpty()) {
                                // The heading key is built from the always-empty emptyOffers list.
                                // selectedOffer is the number of opt-in offers only when the
                                // status is true and that list is non-null; otherwise it is 0.
                                // optInStatus and headingTitle elsewhere are sent as the literal
                                // text "null", not a null value.
                                fragment.sendOffersPageViewEvent(
                                    journeyType = "Impression",
                                    pageType = "empty_state",
                                    optInStatus = "null",
                                    pageReferral = fragment.pageReferral,
                                    headingTitle = buildHeadingTitleKey(
                                        emptyOffers,
                                        combinedOffersOrPromos?.availableOffers ?: emptyList(),
                                        marketOptInStatusState.value
                                    ),
                                    selectedOffer = if (marketOptInStatusState.value == true && combinedOffersOrPromos?.availableOffers != null) combinedOffersOrPromos.availableOffers!!.size else 0
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // A null opt-in status means the status is unknown. The opt-in section is
                    // skipped, and the retry card shows only when optInVisibleState is true. If
                    // that is also not true, nothing is drawn below the spacer.
                    if (marketOptInStatusState.value != null) {
                        // Marketing opt-in section
                        val optInCard = offerPageModel?.offersAndPromoCardLists?.get(1)
                        // Both true and false statuses show the section title. They differ only in
                        // the body and in the pageType sent with the impression.
                        Column(
                            modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.Start),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Column(
                                modifier = if (fragment.isTablet()) {
                                    Modifier.padding(start = 32.dp, end = 32.dp)
                                } else {
                                    Modifier.padding(start = 18.dp, end = 18.dp)
                                },
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Jet2Text(
                                    text = optInCard?.title
                                        ?: stringResource(id = R.string.be_the_first_to_know_title),
                                    style = LocalTypography.current.title3.copy(
                                        fontSize = 18.sp,
                                        lineHeight = 28.sp,
                                        textAlign = TextAlign.Start,
                                        fontWeight = FontWeight(600),
                                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))
                                    ),
                                    fontColor = ColorTokens.slateDark
                                )
                            }
                            Spacer(modifier = Modifier.height(16.dp))

                            // Sending once
                            val impressionPending = remember { mutableStateOf(true) }
                            // Declared without a value. Both branches below assign it exactly
                            // once, which the impression call relies on.
                            val pageType: String
                            if (marketOptInStatusState.value == true) {
                                Column(
                                    modifier = if (fragment.isTablet()) {
                                        Modifier.padding(start = 32.dp, end = 32.dp)
                                    } else {
                                        Modifier.padding(start = 18.dp, end = 18.dp)
                                    },
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    Jet2Text(
                                        text = optInCard?.description?.plaintext
                                            ?: stringResource(id = R.string.offer_section_opt_in_desc),
                                        style = LocalTypography.current.bodyNormal.copy(
                                            fontSize = 14.sp,
                                            lineHeight = 20.sp,
                                            textAlign = TextAlign.Start,
                                            fontWeight = FontWeight(400),
                                            fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))
                                        ),
                                        fontColor = ColorTokens.slateBase
                                    )
                                }
                                Spacer(modifier = Modifier.height(12.dp))
                                // Reads the offers from index 1, the same entry as optInCard. A
                                // missing list becomes empty rather than null.
                                val availableOffers =
                                    offerPageModel?.offersAndPromoCardLists?.get(1)?.availableOffers ?: emptyList()
                                val contentPadding = if (ResourceUtils.isTablet()) {
                                    PaddingValues(start = 32.dp, end = 32.dp)
                                } else {
                                    PaddingValues(start = 18.dp, end = 18.dp)
                                }
                                // A horizontal lazy list may sit inside the vertically scrolling
                                // Column because the scroll axes differ. An empty availableOffers
                                // list draws no cards.
                                LazyRow(contentPadding = contentPadding) {
                                    items(availableOffers) { offer ->
                                        fragment.OptedInOfferCard(offer, hapticFeedback)
                                    }
                                }
                                // Bottom gap after the carousel: 32dp on tablets, 24dp on phones,
                                // matching the not-opted card's bottom padding.
                                Spacer(modifier = Modifier.height(if (fragment.isTablet()) 32.dp else 24.dp))
                                pageType = "offers_card_available_with_marketing_opted"
                            } else {
                                val optInCardModifier = if (fragment.isTablet()) {
                                    Modifier.padding(start = 32.dp, end = 32.dp, bottom = 32.dp)
                                        .border(1.dp, ColorTokens.stoneBase, RoundedCornerShape(12.dp))
                                } else {
                                    Modifier.padding(start = 18.dp, end = 18.dp, bottom = 24.dp)
                                        .border(1.dp, ColorTokens.stoneBase, RoundedCornerShape(12.dp))
                                }
                                Card(
                                    modifier = optInCardModifier,
                                    shape = RoundedCornerShape(12.dp),
                                    elevation = 0.dp
                                ) {
                                    unnamed.MarketingOptInCardContent(
                                        optInCard,
                                        hapticFeedback,
                                        coroutineScope,
                                        sheetState,
                                        noActivePromosBottomSheetState
                                    )
                                }
                                pageType = "offers_card_available_with_marketing_not_opted"
                            }

                            // The flag is cleared before sending so a recomposition cannot send
                            // the impression twice. It is remembered inside the opt-in section, so
                            // if marketOptInStatusState turns null and back, the flag resets and
                            // the impression can fire again.
                            if (impressionPending.value) {
                                impressionPending.value = false
                                // fragment.combinedOffers stays null until the content branch has
                                // assigned it. In that case no event is sent, and because the flag
                                // is already cleared, none is sent for this composition either.
                                val offers = fragment.combinedOffers
                                if (offers != null) {
                                    val pageTypeKey = buildOffersPageType(
                                        pageType,
                                        offers.sortedByDescending { it.priority }
                                    )
                                    val sortedOffers =
                                        fragment.combinedOffers?.sortedByDescending { it.priority } ?: emptyList()
                                    val headingTitle = buildHeadingTitleKey(
                                        sortedOffers,
                                        combinedOffersOrPromos?.availableOffers ?: emptyList(),
                                        marketOptInStatusState.value
                                    )
                                    // When opted in, the count is opt-in offers plus combined
                                    // offers: 2 opt-in and 3 combined gives 5. Otherwise it is the
                                    // combined count alone, for example 3. A null field counts as
                                    // 0.
                                    val offerCount = if (marketOptInStatusState.value == true) {
                                        fragment.combinedOffers?.let { combined ->
                                            (combinedOffersOrPromos?.availableOffers?.size ?: 0) + combined.size
                                        } ?: 0
                                    } else {
                                        fragment.combinedOffers?.size ?: 0
                                    }
                                    fragment.sendOffersPageViewEvent(
                                        journeyType = "Impression",
                                        pageType = pageTypeKey,
                                        optInStatus = "null",
                                        pageReferral = fragment.pageReferral,
                                        headingTitle = headingTitle,
                                        selectedOffer = offerCount
                                    )
                                }
                            }
                        }
                    } else if (optInVisibleState.value == true) {
                        // Shown only while the opt-in status is null and optInVisibleState is
                        // true. It uses the same padding and border as the not-opted card.
                        val retryCardModifier = if (fragment.isTablet()) {
                            Modifier.padding(start = 32.dp, end = 32.dp, bottom = 32.dp)
                                .border(1.dp, ColorTokens.stoneBase, RoundedCornerShape(12.dp))
                        } else {
                            Modifier.padding(start = 18.dp, end = 18.dp, bottom = 24.dp)
                                .border(1.dp, ColorTokens.stoneBase, RoundedCornerShape(12.dp))
                        }
                        Card(
                            modifier = retryCardModifier,
                            shape = RoundedCornerShape(12.dp),
                            elevation = 0.dp
                        ) {
                            fragment.OptInRetryCardContent(retryState, hapticFeedback)
                        }
                    }
                }
            }
        }
    }

}
