/*
 * Shows a titled web page in a modal bottom sheet or a dialog: a header with a centred title and a
 * close icon, a divider, then a WebView that fills the rest. HomeModalBottomSheetLayout opens the
 * sheet fully expanded and calls onDismiss when the sheet reaches Hidden or the close icon is
 * tapped. DialogForTablet passes the same title and html to DialogCardContent. The WebView shares
 * a loading flag with WebViewStateClient, and a dimmed overlay with ThreeDotLoader shows while
 * that flag is true. The WebView is torn down when it leaves composition.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.webkit.WebView
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import kotlinx.coroutines.launch
import unnamed.DialogCardContent

@Composable
fun BottomSheetContent(
    title: String,
    html: String,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetHeader(title = title, onDismiss = onDismiss)
        Jet2Divider()
        // The html string is passed on as a URL and loaded with loadUrl, not rendered as markup;
        // weight(1f) gives the WebView all the height left below the header and divider.
        HomeBottomSheetWebView(
            url = html,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        )
    }
}

@Composable
fun BottomSheetHeader(title: String, onDismiss: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f makes the title take the row width left after the icon, so the title is
        // centred in that space, not across the whole row.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Jet2Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                style = LocalTypography.current.bodyLarge.copy(
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold))
                ),
                color = ColorTokens.slateDark
            )
        }

        Jet2Icon(
            painter = painterResource(com.callarix.holidays.ui_myjet2_account.R.drawable.x_close),
            contentDescription = stringResource(com.callarix.holidays.ui_myjet2_account.R.string.close),
            tint = ColorTokens.slateDark,
            modifier = Modifier.clickable { onDismiss() }
        )
    }
}

@Composable
fun DialogForTablet(title: String, html: String, onDismiss: () -> Unit) {
    // The empty handler ignores dismiss requests from the dialog window itself, so onDismiss is
    // reached only through DialogCardContent.
    Dialog(onDismissRequest = {}) {
        DialogCardContent(title, html, onDismiss)
    }
}

@Composable
fun HomeBottomSheet(title: String, html: String, onDismiss: () -> Unit) {
    // The sheet takes 99% of the available height on a white background.
    Column(
        modifier = Modifier
            .fillMaxHeight(0.99f)
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetContent(
            title = title,
            html = html,
            onDismiss = { onDismiss() }
        )
    }
}

@SuppressLint("ClickableViewAccessibility")
@Composable
fun HomeBottomSheetWebView(
    url: String,
    modifier: Modifier = Modifier
) {
    // Starts true so the overlay covers the WebView until the first page finishes;
    // WebViewStateClient flips it on each page start and finish.
    val loading = remember { mutableStateOf(true) }
    // Set by the view factory so the WebView can be torn down on dispose
    var webView: WebView? = null

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        AndroidView(
            factory = {
                WebView(it).apply {
                    settings.apply {
                        javaScriptEnabled = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        setSupportZoom(false)
                        builtInZoomControls = false
                        displayZoomControls = false
                        domStorageEnabled = true
                    }
                    webViewClient = WebViewStateClient(loading)
                    // While a finger is down, the parent is told not to intercept the gesture, so
                    // scrolling inside the page is not taken by the sheet; ACTION_UP hands control
                    // back. Returning false lets the WebView still handle the event.
                    setOnTouchListener { _, event ->
                        parent?.requestDisallowInterceptTouchEvent(true)
                        if (event.action == MotionEvent.ACTION_UP) {
                            parent?.requestDisallowInterceptTouchEvent(false)
                        }
                        false
                    }
                    loadUrl(url)
                    // Stored only so onDispose can reach the view that the factory created.
                    webView = this
                }
            },
            modifier = Modifier.fillMaxSize()
        )

        // Drawn after the AndroidView in the same Box, so it sits on top and dims the page.
        if (loading.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x6F000000)),
                contentAlignment = Alignment.Center
            ) {
                ThreeDotLoader()
            }
        }

    }

    // Keyed on Unit, so cleanup runs once, when this composable leaves composition. Loading is
    // stopped and the page blanked before destroy(), because the WebView can't be used after
    // destroy.
    DisposableEffect(Unit) {
        onDispose {
            webView?.apply {
                stopLoading()
                loadUrl("about:blank")
                clearHistory()
                removeAllViews()
                destroy()
            }
            webView = null
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeModalBottomSheetLayout(
    title: String,
    html: String,
    onDismiss: () -> Unit
) {
    val scope = rememberCoroutineScope()

    // The sheet opens expanded, and skipHalfExpanded means a swipe goes straight to Hidden with no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true
    )

    // Report dismissal once the sheet has been swiped away
    LaunchedEffect(sheetState) {
        // snapshotFlow emits only when currentValue changes, so onDismiss runs once per move to
        // Hidden, not on every recomposition.
        snapshotFlow { sheetState.currentValue }.collect {
            if (it == ModalBottomSheetValue.Hidden) {
                onDismiss()
            }
        }
    }

    val sheetShape = RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 12.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )

    // The close icon calls onDismiss directly without animating the sheet shut. The empty trailing
    // block means no screen content sits behind the sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            HomeBottomSheet(
                title = title,
                html = html,
                onDismiss = { scope.launch { onDismiss() } }
            )
        },
        sheetState = sheetState,
        sheetShape = sheetShape
    ) {}
}

@Composable
fun ThreeDotLoader(
    modifier: Modifier = Modifier,
    size: Dp = 20.dp,
    color: Color = Color.White,
    spacing: Dp = 10.dp
) {
    // Each dot scales from 0.3 to 1 over 600 ms and back, a 1200 ms cycle. The start offsets of 0,
    // 300 and 600 ms delay each dot's first cycle, so the dots peak in turn at about 600, 900 and
    // 1200 ms and then keep that stagger, giving a wave.
    val infiniteTransition = rememberInfiniteTransition(
        label = ""
    )

    val dot1 = infiniteTransition.animateFloat(
        initialValue = 0.3f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 600,
                delayMillis = 0
            ),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(0)
        ),
        label = ""
    )
    val dot2 = infiniteTransition.animateFloat(
        initialValue = 0.3f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 600,
                delayMillis = 0
            ),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(300)
        ),
        label = ""
    )
    val dot3 = infiniteTransition.animateFloat(
        initialValue = 0.3f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 600,
                delayMillis = 0
            ),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(600)
        ),
        label = ""
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Dot(scale = dot1.value, size, color)
        Dot(scale = dot2.value, size, color)
        Dot(scale = dot3.value, size, color)
    }
}

@Composable
private fun Dot(scale: Float, size: Dp, color: Color) {
    // Scale is applied after size and only affects drawing, so each dot keeps its full layout size
    // and the row spacing stays fixed while the dots pulse.
    Box(
        modifier = Modifier
            .size(size)
            .scale(scale)
            .background(color, CircleShape)
    )
}
