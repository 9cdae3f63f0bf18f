/*
 * Builds the leave-chat dialog's three Compose lambda instances once, when the object initializes.
 * The two row instances take a RowScope receiver, while the body instance takes none. Internal
 * accessors cast each instance to its function type and carry its key in their names.
 */
package com.callarix.block_sprinklr.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.LeaveChatBodyContent
import unnamed.LeaveChatButtonContent
import unnamed.ResumeChatButtonLambda

object ComposableSingletonsLeaveChatDialogKt {

    val leaveChatRowLambda: ComposableLambda =
        composableLambdaInstance(2041780853, false, LeaveChatButtonContent())

    /**
     * Under the second-row name this holds ResumeChatButtonLambda, keyed -1889719945, which its
     * accessor spells _1889719945.
     */
    val leaveChatSecondRowLambda: ComposableLambda =
        composableLambdaInstance(-1889719945, false, ResumeChatButtonLambda())

    val leaveChatBodyLambda: ComposableLambda =
        composableLambdaInstance(-921994372, false, LeaveChatBodyContent())

    /**
     * This cast checks only for the three-argument function interface, because the RowScope and
     * Composer type arguments are erased.
     */
    internal fun `getLambda$2041780853`():
            (RowScope, Composer, Int) -> Unit = leaveChatRowLambda as (RowScope, Composer, Int) -> Unit

    internal fun `getLambda$_1889719945`():
            (RowScope, Composer, Int) -> Unit = leaveChatSecondRowLambda as (RowScope, Composer, Int) -> Unit

    internal fun `getLambda$_921994372`():
            (Composer, Int) -> Unit = leaveChatBodyLambda as (Composer, Int) -> Unit
}
