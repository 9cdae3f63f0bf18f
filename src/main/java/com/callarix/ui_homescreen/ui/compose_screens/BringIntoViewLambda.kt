/*
 * Suspends while the requester asks enclosing scrollable containers to reveal its target.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.relocation.BringIntoViewRequester

suspend fun BringIntoViewLambda(requester: BringIntoViewRequester) {
    requester.bringIntoView()
}
