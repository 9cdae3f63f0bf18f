package com.callarix.block_sprinklr.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ChatHeaderComposable
import unnamed.ChatWindowSecondRowContent
import unnamed.CloseIconLambda

/**
 * Holds three fixed-key, untracked lambdas, built once and reused across recompositions.
 */
object ComposableSingletonsChatWindowKt {

    private val chatHeader: @Composable () -> Unit = { ChatHeaderComposable() }

    val chatWindowRowLambda: ComposableLambda =
        composableLambdaInstance(1366892837, false, chatHeader)

    val chatWindowSecondRowLambda: ComposableLambda =
        composableLambdaInstance(1101160358, false, ChatWindowSecondRowContent())

    val chatWindowBodyLambda: ComposableLambda =
        composableLambdaInstance(1024689719, false, CloseIconLambda(0))

    /**
     * These lambdas take no scope receiver, only the Composer and an Int.
     */
    internal fun `getLambda$1366892837`(): (Composer, Int) -> Unit =
        chatWindowRowLambda as (Composer, Int) -> Unit

    internal fun `getLambda$1101160358`(): (Composer, Int) -> Unit =
        chatWindowSecondRowLambda as (Composer, Int) -> Unit

    internal fun `getLambda$1024689719`(): (Composer, Int) -> Unit =
        chatWindowBodyLambda as (Composer, Int) -> Unit
}
