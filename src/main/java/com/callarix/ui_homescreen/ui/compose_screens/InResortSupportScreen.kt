/*
 * Shows the in-resort support screen from a view model's config. InResortSupportUI watches the
 * config LiveData and shows a loader until the first non-null value arrives, then hands the model
 * to InResortSupportScreen. That screen builds a Scaffold, gives the same remembered
 * FocusRequester to the top bar and requests focus once. The portrait and landscape layouts each
 * draw the description, a spacer and a card of call-to-action content in a white scrolling column,
 * with a divider fixed to the bottom edge; landscape also fixes that column's width at 778dp.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.InResortSupportCTA
import com.callarix.block_widget.Jet2PulseLoader
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.cards.Jet2Card
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.ui_homescreen.model.InResortSupportConfigUIModel
import com.callarix.ui_homescreen.viewmodel.InResortSupportViewModel
import unnamed.InResortSupportTopBarContent

@Composable
fun InResortSupportScreen(
    model: InResortSupportConfigUIModel?,
    appBarBackClick: () -> Unit,
    isVisible: Boolean,
    touchPointClick: (model: InResortSupportCTA?) -> Unit,
    modifier: Modifier,
    padding: Dp,
    sendImpressionEvent : () -> Unit
) {
    // Both objects are remembered so the same instances survive recomposition and the top bar
    // keeps the requester that the later focus request uses.
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }

    // The top bar call's result is invoked with the trailing empty parentheses, and the Scaffold's
    // paddingValues are forwarded so the body is laid out clear of the top bar.
    Scaffold(
        topBar = {
            InResortSupportTopBarContent(
                config = model,
                focusRequester = focusRequester,
                interactionSource = interactionSource,
                onBack = appBarBackClick
            )()
        },
        content = { paddingValues ->
            InResortSupportContentBody(
                paddingValues,
                isVisible,
                model,
                touchPointClick,
                modifier,
                padding,
                sendImpressionEvent
            )
        }
    )
    // Move focus to the screen once it is first shown
    LaunchedEffect(Unit) {
        // This runs after composition, so the requester has been attached by then if the top bar
        // uses it; Compose throws if requestFocus is called on a requester that no focusable node
        // holds.
        focusRequester.requestFocus()
    }
}

@Composable
fun InResortSupportUI(
    inResortSupportViewModel: InResortSupportViewModel,
    isVisible: Boolean,
    appBarBackClick: () -> Unit,
    touchPointClick: (model: InResortSupportCTA?) -> Unit,
    modifier: Modifier,
    padding: Dp,
    sendImpressionEvent : () -> Unit
) {
    // With no initial value this State starts as the LiveData's current value, or null, and
    // recomposes on every new emission.
    val uiModel = inResortSupportViewModel.configLiveData.observeAsState()
    // The let is not null-safe, so it always runs and the null check inside handles the
    // not-yet-loaded case.
    uiModel.value.let { model ->
        if (model == null) {
            Jet2PulseLoader(visible = true)
        } else {
            // The arguments are positional and follow InResortSupportScreen's order, which puts
            // isVisible after appBarBackClick, unlike this function.
            InResortSupportScreen(model, appBarBackClick, isVisible, touchPointClick, modifier, padding, sendImpressionEvent)
        }
    }
}
@Composable
fun InResortSupportContentPortrait(
    paddingValues: PaddingValues,
    model: InResortSupportConfigUIModel?,
    touchPointClick: (model: InResortSupportCTA?) -> Unit,
    modifier: Modifier,
    spacerHeight : Dp,
) {
    // Each layout remembers its own scroll state, so the scroll position survives recomposition
    // but is not shared between the portrait and landscape layouts.
    val scrollState = rememberScrollState()

    Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.TopStart)
    {
        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(color = Color.White)
        ) {
            // The caller's modifier goes on this inner column only, so its padding or width
            // affects the text and card but not the scroll area or its white background.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null model gives an empty description instead of failing.
                Jet2Text(
                    text = model?.description ?: "",
                    style = LocalTypography.current.bodyNormal.copy(
                        fontFamily = FontFamily(Font(R.font.open_sans_regular))
                    ),
                    color = ColorTokens.slateBase,
                )
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(spacerHeight))
                Jet2Card() {
                    // A null model is still passed down, so the card content has to cope with it.
                    InResortSupportCardContent(model, touchPointClick)
                }
            }
        }
        // Declared after the scrolling column in the Box, the divider draws on top at the bottom
        // edge and stays put while the content scrolls.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            color = ColorTokens.stoneBase, thickness = 1.dp
        )
    }
}
/**
 * Same as the portrait layout except that the inner column is given a fixed width.
 */
@Composable
fun InResortSupportContentLandscape(
    paddingValues: PaddingValues,
    model: InResortSupportConfigUIModel?,
    touchPointClick: (model: InResortSupportCTA?) -> Unit,
    modifier: Modifier,
    spacerHeight : Dp,
) {
    val scrollState = rememberScrollState()

    Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.TopStart)
    {
        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(color = Color.White)
        ) {
            // The fixed width is chained after the caller's modifier, so the description and card
            // are laid out at 778dp rather than the full width.
            Column(
                modifier = modifier
                    .width(778.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Jet2Text(
                    text = model?.description ?: "",
                    style = LocalTypography.current.bodyNormal.copy(
                        fontFamily = FontFamily(Font(R.font.open_sans_regular))
                    ),
                    color = ColorTokens.slateBase,
                )
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(spacerHeight))
                Jet2Card() {
                    InResortSupportCardContent(model, touchPointClick)
                }
            }
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            color = ColorTokens.stoneBase, thickness = 1.dp
        )
    }
}
