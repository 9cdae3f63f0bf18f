/*
 * Holds four composable lambdas for the live transfer status UI: banner, body, boxed and trailing
 * content. Each is initialized once with the object and then shared.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.BannerContent
import unnamed.LiveTransferStatusBodyContent
import unnamed.LiveTransferStatusBox
import unnamed.LiveTransferStatusTrailingContent

internal object ComposableSingletonsLiveTransferStatusUI {
    val firstLambda = composableLambdaInstance( 1396238260, false, BannerContent() )

    val secondLambda = composableLambdaInstance( 566589267, false, LiveTransferStatusBodyContent() )

    /**
     * Unlike the other three fields, this one builds its block with an integer constructor
     * argument, here 0.
     */
    val thirdLambda = composableLambdaInstance( -170884232, false, LiveTransferStatusBox(0) )

    val fourthLambda = composableLambdaInstance( -1000533225, false, LiveTransferStatusTrailingContent() )
}
