/*
 * Builds an account hub screen in Jetpack Compose: a scaffold whose top bar and body come from
 * factory calls, a header line taken from the page model, and navigation cards laid out by a width
 * flag. Card clicks flow from each card to the caller's onCardClick, after a haptic tick. The
 * width flag picks a two-column grid or a single scrolling column, and both paths render the same
 * card composable.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.myjet2.AccountNavigationCards
import com.callarix.block_common_models.myjet2.AccountPageAEMModel
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalShapes
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import unnamed.AccountNavigationCardContent
import unnamed.AccountPageAppBarContent
import unnamed.AccountPageContentLambda

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun AccountPageUI(
    accountPageAEMModel: AccountPageAEMModel,
    isWidth600: Boolean,
    myJet2AccountViewModel: MyJet2AccountViewModel,
    onBackPressed: () -> Unit,
    onCardClick: (AccountNavigationCards) -> Unit
) {
    // AccountPageAppBarContent's result is cast to a composable lambda, so it must return one or
    // composition fails with a ClassCastException. The scaffold's inner padding is passed on as
    // `it` to the lambda from AccountPageContentLambda, which decides how it is applied.
    Scaffold(
        topBar = AccountPageAppBarContent(accountPageAEMModel, onBackPressed) as @Composable () -> Unit,
        content = {
            AccountPageContentLambda(isWidth600, accountPageAEMModel, onCardClick)(it)
        }
    )
}

@Composable
fun HeaderText(model: AccountPageAEMModel) {
    // Any null step in the chain yields an empty string, so missing page data renders blank text
    // instead of failing.
    val headerText = model.accountPageData?.myJet2AccountHubPageByPath?.item?.pageSubText?.plaintext ?: ""
    // Keeps bodyNormal's other settings and only swaps the font for Open Sans Regular and forces
    // start alignment.
    val textStyle = LocalTypography.current.bodyNormal.copy(
        fontFamily = FontFamily(Font(R.font.open_sans_regular)),
        textAlign = TextAlign.Start,
    )
    Jet2Text(
        text = headerText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Jet2Spacing.LARGE.value, bottom = Jet2Spacing.SMALL.value),
        style = textStyle,
        color = ColorTokens.slateBase
    )
}

/**
 * One tappable card for a single navigation entry; the whole card, not only its content, receives
 * the click.
 */
@Composable
fun AccountNavigationCard(
    accountNavigationCards: AccountNavigationCards,
    modifier: Modifier = Modifier,
    onCardClick: (AccountNavigationCards) -> Unit
) {
    val haptic = LocalHapticFeedback.current
    // heightIn keeps every card at least 96dp tall even when its content is short, so grid rows
    // line up. On click, haptic feedback runs first and then the card model is handed to
    // onCardClick. The body comes from the lambda returned by AccountNavigationCardContent,
    // invoked with the card's ColumnScope as `this`.
    Card(
        modifier = modifier
            .heightIn(min = 96.dp)
            .clickable(onClick = { haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove); onCardClick(accountNavigationCards) })
            .fillMaxWidth(),
        shape = LocalShapes.current.normal,
        colors = CardDefaults.cardColors(
            containerColor = ColorTokens.white
        ),
        border = BorderStroke(1.dp, ColorTokens.stoneBase), // Border color and thickness
        content = { AccountNavigationCardContent(accountNavigationCards)(this) })
}

@Composable
fun AccountNavigationCardList(
    accountPageAEMModel: AccountPageAEMModel,
    accountNavigationCard: ArrayList<AccountNavigationCards>,
    isWidth600: Boolean,
    onCardClick: (AccountNavigationCards) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With isWidth600 true, cards fill two fixed columns with LARGE spacing both ways, so five
        // cards make three rows and the last row holds one card. Otherwise they stack in a single
        // LazyColumn with REGULAR vertical spacing. An empty list renders nothing in either case.
        if (isWidth600) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                verticalArrangement = Arrangement.spacedBy(Jet2Spacing.LARGE.value),
                horizontalArrangement = Arrangement.spacedBy(Jet2Spacing.LARGE.value),
            ) {
                items(accountNavigationCard) {
                    AccountNavigationCard(accountNavigationCards = it, modifier = Modifier.fillMaxWidth(), onCardClick = onCardClick)
                }
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(Jet2Spacing.REGULAR.value)
            ) {
                items(accountNavigationCard) {
                    AccountNavigationCard(accountNavigationCards = it, modifier = Modifier.fillMaxWidth(), onCardClick = onCardClick)
                }
            }
        }
    }
}
