/*
 * Renders the live-transfer status screen inside a pull-to-refresh Box and picks one of two
 * layouts by whether DateUtils reports the fragment's date and time as inside the pickup window.
 * Inside the window, LiveTransferStatusUI receives the data states, the click and analytics
 * callbacks and a dialog flag. Outside it, a scrollable column shows a last-updated line, a
 * rotating icon and the not-available message. Every refresh trigger is a
 * LiveTransferRefreshAction built on the caller's isRefreshing state, which also drives the pull
 * indicator drawn over both layouts.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.livetransfer.LiveTransferAnalyticsData
import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.compose_screens.LiveTransferStatusUI
import com.callarix.ui_homescreen.ui.compose_screens.RotatingIcon
import com.callarix.ui_homescreen.ui.compose_screens.TransfersNotAvailableBefore30MinUI
import com.callarix.ui_homescreen.ui.fragment.LiveTransferStatusFragment

@Composable
fun LiveTransferStatusContent(
        innerPadding: PaddingValues,
        fragment: LiveTransferStatusFragment,
        analyticsData: State<LiveTransferAnalyticsData?>,
        isRefreshing: MutableState<Boolean>,
        transfersConfiguration: State<TransfersConfiguration?>,
        liveTransfer: MutableState<LiveTransferResponse?>,
        availableResponse: State<LiveTransferAvailableResponse?>
    ) {
        // Keyed on the fragment and on the analyticsData State object rather than its value, so
        // the same instance survives recompositions and is rebuilt only when either object is
        // replaced.
        var refreshScope = remember(fragment, analyticsData) {
            LiveTransferRefreshAction(
                fragment, isRefreshing, analyticsData
            )
        }
        // The action is the onRefresh callback fired by a pull past the threshold, while
        // isRefreshing.value tells the state whether a refresh is still running.
        val pullRefreshState = rememberPullRefreshState(
            isRefreshing.value,
            refreshScope,
        )
        // Remembered without keys, so the flag starts false and keeps its value until the setter
        // passed to LiveTransferStatusUI changes it.
        val openDialog = remember { mutableStateOf(false) }
        // Not remembered, so it is recomputed from erosDate and erosTime on every recomposition,
        // and the layout can switch only when something triggers one.
        val isLiveTransferOfPickupWindow: Boolean = com.callarix.block_common_utils.DateUtils.getLiveTransferOfPickupWindow(
            fragment.erosDate, fragment.erosTime
        )

        Box(
            modifier = Modifier
                .padding(innerPadding)
                .pullRefresh(pullRefreshState)
        ) {
            // Inside the pickup window the live status is shown; otherwise only the last-updated header
            if (isLiveTransferOfPickupWindow) {
                LiveTransferStatusUI(
                    fragment.isTablet(),
                    transfersConfiguration.value,
                    liveTransfer.value,
                    fragment.viewModel,
                    availableResponse.value,
                    { number, data -> data?.let { fragment.onNumberClick(number, it) } },
                    remember(fragment, analyticsData) {
                        // Each remember call site keeps its own slot, so this instance is separate
                        // from refreshScope and from the icon's, though all three share the same
                        // isRefreshing state.
                        LiveTransferRefreshAction(
                            fragment, isRefreshing, analyticsData
                        )
                    },
                    { action, label, category, value -> fragment.sendAnalyticsEvent(action, label.orEmpty(), category.orEmpty(), value.orEmpty()) },
                    analyticsData.value,
                    openDialog.value,
                    remember { { visited: Boolean -> openDialog.value = visited } },
                    fragment::openMapForTransferLocation,
                )
            } else {
                // verticalScroll makes the column a nested-scroll source, which the Box's
                // pullRefresh needs in order to receive drag deltas. Tablets get a fixed 352dp
                // width and phones the full width.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .padding(
                            start = 12.dp,
                            end = 12.dp,
                            top = 0.dp,
                            bottom = 24.dp
                        )
                        .verticalScroll(rememberScrollState())
                        .then(
                            if (fragment.isTablet())
                                Modifier.width(352.dp) else Modifier.fillMaxWidth()
                        )
                ) {
                    // Falls back to an empty string when the configuration or any nested field is
                    // null, which leaves a text of just a space and the bracketed timestamp.
                    val lastUpdatedText =
                        transfersConfiguration.value?.liveTransferStatus?.lastUpdatedText ?: ""
                    // A label "Last updated" yields "Last updated (<formatted time>)". The time is
                    // taken during composition, so it changes only when this branch recomposes.
                    val finalLastUpdatedText = lastUpdatedText + " (" + DateUtils.getFormattedDateTime() + ")"
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = finalLastUpdatedText,
                            color = colorResource(R.color.single_app_grey),
                            fontSize = ComposeDimen.sp_14,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                            modifier = Modifier
                                .padding(
                                    start = 12.dp,
                                    top = ComposeDimen.dp_24,
                                    bottom = ComposeDimen.dp_24
                                )
                                .semantics(mergeDescendants = false) {
                                    // Accessibility reads only the label, not the appended
                                    // timestamp.
                                    contentDescription = lastUpdatedText
                                })
                        RotatingIcon(
                            remember(fragment, analyticsData) {
                                // The icon gets its own remembered refresh action, keyed like the
                                // other two.
                                LiveTransferRefreshAction(
                                    fragment, isRefreshing, analyticsData
                                )
                            }
                        )
                    }
                    TransfersNotAvailableBefore30MinUI(transfersConfiguration.value)
                }
            }

            // Placed last in the Box so it draws above either layout, centred at the top, and it
            // shows while isRefreshing.value is true, whichever trigger set it.
            PullRefreshIndicator(
                refreshing = isRefreshing.value,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
