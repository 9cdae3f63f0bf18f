/*
 * Draws the indicator marks for a pager. Dot draws a static rounded mark whose height and colour
 * depend on selection. Progress draws a bar that fills over a given duration and then moves the
 * pager to the next page, wrapping back to the first. Progress keeps its fill fraction and a pause
 * flag in remembered state, and CustomLinearProgressIndicator draws that fraction as a white bar
 * over a 4dp track.
 */
package com.callarix.ui_smart_search.ui.viewpagerdotsindicator.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.callarix.block_logger.Jet2Log
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.ui.viewpagerdotsindicator.compose.model.DotGraphic

import kotlinx.coroutines.delay

import unnamed.roundedBackground
import unnamed.roundedClip

@Composable
fun Dot(
    graphic: DotGraphic,
    modifier: Modifier,
    isSelected: Boolean,
) {

    val modifierColor = if (isSelected) R.color.white_blur else R.color.white

    var dotModifier = modifier
        .height(if (isSelected) 4.dp else 8.dp)
        .background(colorResource(id = modifierColor), graphic.shape)
        .roundedClip()

    // A border is added only when borderWidth is non-null, and it reuses the dot's shape so the
    // outline follows the background.
    graphic.borderWidth?.let { dotModifier = dotModifier.border(it, graphic.borderColor, graphic.shape) }

    Box(dotModifier)
}

@Composable
fun Progress(
    duration: Float,
    isSelected: Boolean ,
    graphic: DotGraphic,
    modifier: Modifier,
    pagerState:PagerState,
    pageCount:Int,
    isActive: Boolean
) {


    // Fill fraction from 0 to 1, passed to fillMaxWidth when the bar is drawn.
    var progress by remember { mutableFloatStateOf(0f) }
    var pause by remember { mutableStateOf(false) }


    LaunchedEffect(isActive){
        if(isActive){
            progress = 0f
        }
    }

    // Runs again whenever duration changes. For example, a duration of 3000 gives 60 ticks of 50
    // ms, each adding 1/60. A duration under 50 gives zero steps, so the bar stays empty and the
    // pager does not scroll.
    LaunchedEffect(duration){
        if(duration > 0f){
            progress = 0f
            val totalSteps = (duration / 50).toInt()
            var step = 0
            while (step < totalSteps) {
                // While paused, the loop polls every 100 ms without advancing the step.
                if (pause) {
                    delay(100)
                } else {
                    delay(50)
                    progress = (step + 1).toFloat() / totalSteps
                    // A single page restarts its progress instead of scrolling
                    if (progress >= 1 && pageCount == 1) {
                        progress = 0f
                        // Setting the step to -1, which the next line raises to 0, restarts the
                        // loop, so with one page this effect never reaches the scroll.
                        step = -1
                    }
                    step++
                }
            }
            // Check if progress has reached 1 (100%) and trigger scrolling
            if (progress >= 1) {

                    // Wraps around: with 3 pages, from page 2 the next page is 0.
                    val nextPage = (pagerState.currentPage + 1) % (pageCount)
                    try {
                        if (nextPage == 0 && pagerState.currentPage == pageCount - 1) {
                            pagerState.scrollToPage(0)
                        } else {
                            pagerState.scrollToPage(nextPage)
                        }
                    } catch (e: Exception) {
                        // A failed scroll is logged and not rethrown.
                        Jet2Log.Log.e("ScrollToNextPage", "Failed to animate scroll to page $nextPage", e)
                    }

            }
        }
    }

    LaunchedEffect(isSelected){
        // The timer is paused while this item is selected.
        pause = isSelected
    }

    var dotModifier = modifier
        .roundedClip()

    graphic.borderWidth?.let { dotModifier = dotModifier.border(it, graphic.borderColor, graphic.shape) }

    Box(modifier = dotModifier, contentAlignment = Alignment.CenterStart) {
        CustomLinearProgressIndicator(progress)
    }
}


@Composable
fun CustomLinearProgressIndicator(progress:Float) {
    // A 4dp full-width track drawn under an 8dp bar whose width is the progress fraction.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(4.dp)
            .roundedBackground(15f, backgroundColor = colorResource(id = R.color.white_blur))
    )
    Box(
        modifier = Modifier
            .fillMaxWidth(progress)
            .height(8.dp)
            .roundedBackground(15f, backgroundColor = Color.White)
    )
}
