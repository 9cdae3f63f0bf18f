/*
 * Builds three Compose lambda instances for the chat API failure dialog once, when the object
 * initializes, and hands each out through an internal accessor typed as a plain function; the two
 * row lambdas take a RowScope receiver, the body lambda none.
 */
package com.callarix.block_sprinklr.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ChatApiFailureBodyContent
import unnamed.ChatApiFailureSecondRowContent
import unnamed.RetryButtonContent

object ComposableSingletonsChatApiFailureDialogKt {

    /**
     * Despite the row name, this instance wraps RetryButtonContent, and its key reappears in the
     * accessor name below.
     */
    val chatApiFailureRowLambda: ComposableLambda =
        composableLambdaInstance(1139008145, false, RetryButtonContent())

    val chatApiFailureSecondRowLambda: ComposableLambda =
        composableLambdaInstance(1565562643, false, ChatApiFailureSecondRowContent())

    val chatApiFailureBodyLambda: ComposableLambda =
        composableLambdaInstance(-13113640, false, ChatApiFailureBodyContent())

    internal fun `getLambda$1139008145`():
            (RowScope, Composer, Int) -> Unit = chatApiFailureRowLambda as (RowScope, Composer, Int) -> Unit

    internal fun `getLambda$1565562643`():
            (RowScope, Composer, Int) -> Unit = chatApiFailureSecondRowLambda as (RowScope, Composer, Int) -> Unit

    /**
     * A negative key is written with an underscore for the minus, so the key -13113640 gives the
     * name _13113640.
     */
    internal fun `getLambda$_13113640`():
            (Composer, Int) -> Unit = chatApiFailureBodyLambda as (Composer, Int) -> Unit
}
