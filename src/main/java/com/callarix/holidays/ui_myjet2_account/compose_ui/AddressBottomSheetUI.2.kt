package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.block_common_models.bookings.PostcodeAddress
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import kotlinx.coroutines.launch
import unnamed.PostCodeListBuilder

@Composable
fun PostCodeList(
    nestedScrollConnection: NestedScrollConnection,
    personalDetailsViewModel: PersonalDetailsViewModel,
    isFromLookUpSearch: Boolean = false,
    setShowPostcodeError: (Boolean) -> Unit,
    setIsPostListSelected: (Boolean) -> Unit,
    getPostcodeAddress: (PostcodeAddress) -> Unit
) {
    // Starts with an empty list, so the rows and the scrollbar stay hidden until the view model
    // emits a list.
    val postCodeListState = personalDetailsViewModel.addressPostCodeList.observeAsState(arrayListOf())
    val postCodeList by postCodeListState
    // A value of -1 means no row is selected.
    val selectedIndex = remember { mutableStateOf(-1) }
    val listState = rememberLazyListState()

    // This must stay equal to the 280.dp in VerticalScrollbar, or the thumb's travel will not
    // match the list's visible height.
    val maxHeight = 280.dp

    Row(
        modifier = Modifier
            .fillMaxSize()
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.group_quotes_card_border),
                shape = RoundedCornerShape(4.dp)
            ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            LazyColumn(
                modifier = Modifier
                    .height(maxHeight)
                    .nestedScroll(nestedScrollConnection)
                    .padding(end = 16.dp), // Ensure space for scrollbar
                state = listState,
                content = remember(
                    postCodeListState,
                    isFromLookUpSearch,
                    setShowPostcodeError,
                    setIsPostListSelected,
                    getPostcodeAddress
                ) {
                    PostCodeListBuilder(
                        postCodeListState,
                        isFromLookUpSearch,
                        setShowPostcodeError,
                        setIsPostListSelected,
                        getPostcodeAddress,
                        selectedIndex
                    )
                }
            )

            // The scrollbar is only drawn when there are rows, so an empty result shows the
            // bordered box alone.
            if (postCodeList.isNotEmpty()) {
                VerticalScrollbar(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .height(maxHeight), scrollState = listState, itemCount = postCodeList.size
                )
            }
        }
    }
}
/**
 * Displays an error message related to the address input field.
 * @param errorMessage The error message to display.
 */
@Composable
fun ShowAddressErrorMessage(errorMessage: String) {
    Text(
        text = errorMessage, modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
            .semantics {
                contentDescription = errorMessage
            },  //adding content description to read full error message
        color = colorResource(id = R.color.error_text_color), fontSize = 14.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
        textAlign = TextAlign.Start,
        style = TextStyle(
            letterSpacing = 0.sp
        )
    )
}

@Composable
fun VerticalScrollbar(
    modifier: Modifier = Modifier,
    scrollState: LazyListState,
    itemCount: Int
) {
    val coroutineScope = rememberCoroutineScope()
    val maxHeightPx = with(LocalDensity.current) { 280.dp.toPx() } // Get height in pixels
    // This spreads the track height evenly over the items rather than using measured row heights.
    // maxOf stops a division by zero when the list is empty. For example, 280.dp at density 2 is
    // 560px, and 10 items give 56px each.
    val itemHeight = maxHeightPx / maxOf(itemCount, 1)
    // With 50 items, 560 / 50 is 11.2px, so the thumb is raised to 20px to stay draggable.
    val scrollbarHeightPx = itemHeight.coerceAtLeast(20f) // Ensures a minimum height

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(8.dp)
                .padding(top = 4.dp, bottom = 4.dp)
                .background(color = Color.Transparent, shape = RoundedCornerShape(4.dp))
        ) {
            // For example, first visible index 3 with a 10px scroll offset and 56px per item gives
            // 3 * 56 + 10 = 178px.
            val scrollPosition = scrollState.firstVisibleItemIndex * itemHeight + scrollState.firstVisibleItemScrollOffset
            // This is never negative, because the thumb is at most the track height, so coerceIn
            // below cannot throw. The 560px track with a 56px thumb allows offsets up to 504px.
            val maxScrollHeight = maxHeightPx - scrollbarHeightPx // Ensures correct positioning
            val scrollbarOffset = scrollPosition.coerceIn(0f, maxScrollHeight)

            Box(
                modifier = Modifier
                    .offset { IntOffset(0, scrollbarOffset.toInt()) } // Adjust Y position
                    .height(with(LocalDensity.current) { scrollbarHeightPx.toDp() })
                    .width(8.dp)
                    .background(color = colorResource(id = R.color.app_bar_border), shape = RoundedCornerShape(4.dp))
                    .draggable(
                        rememberDraggableState { delta ->
                            val index = (delta/ itemHeight).toInt()
                            // scrollToItem suspends, so it runs in the composition's scope. A 30px
                            // drag with 56px items moves 0 whole items and adds 30px to the
                            // offset.
                            coroutineScope.launch {
                                scrollState.scrollToItem(
                                    index = scrollState.firstVisibleItemIndex + index,
                                    scrollOffset = scrollState.firstVisibleItemScrollOffset + delta.toInt()
                                )
                            }
                        },
                        orientation = Orientation.Vertical
                    )
            )
        }
    }
}
