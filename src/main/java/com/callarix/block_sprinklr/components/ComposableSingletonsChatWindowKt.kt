/*
 * Builds the chat window's three Compose lambda instances once, when the object initializes. Two
 * wrap composable lambdas defined in this object and one wraps ChatWindowSecondRowContent. Each
 * instance is handed out by an internal accessor cast to a receiverless (Composer, Int) function,
 * and each accessor's name carries the key of the instance it returns.
 */
package com.callarix.block_sprinklr.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.callarix.block_sprinklr.R
import unnamed.ChatHeaderComposable
import unnamed.ChatWindowSecondRowContent

object ComposableSingletonsChatWindowKt {

    /**
     * This lambda value, not ChatHeaderComposable itself, is what the first row instance wraps.
     */
    private val chatHeader: @Composable () -> Unit = { ChatHeaderComposable() }

    val chatWindowRowLambda: ComposableLambda =
        composableLambdaInstance(1366892837, false, chatHeader)

    val chatWindowSecondRowLambda: ComposableLambda =
        composableLambdaInstance(1101160358, false, ChatWindowSecondRowContent())

    // CloseIconLambda(0)'s body: that Java class calls Icon by its mangled JVM name, which Java can't name.
    private val closeIcon: @Composable () -> Unit = {
        Icon(ImageVector.vectorResource(R.drawable.ic_close), stringResource(R.string.content_description_close))
    }

    /**
     * Despite the body name, this instance renders the close icon built just above.
     */
    val chatWindowBodyLambda: ComposableLambda =
        composableLambdaInstance(1024689719, false, closeIcon)

    /**
     * Type arguments are erased, so the cast only checks at run time for the two-argument function
     * interface; ComposableLambda implements it, so the cast succeeds.
     */
    internal fun `getLambda$1366892837`(): (Composer, Int) -> Unit =
        chatWindowRowLambda as (Composer, Int) -> Unit

    internal fun `getLambda$1101160358`(): (Composer, Int) -> Unit =
        chatWindowSecondRowLambda as (Composer, Int) -> Unit

    internal fun `getLambda$1024689719`(): (Composer, Int) -> Unit =
        chatWindowBodyLambda as (Composer, Int) -> Unit
}
