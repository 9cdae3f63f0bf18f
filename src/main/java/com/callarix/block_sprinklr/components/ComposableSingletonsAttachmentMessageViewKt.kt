package com.callarix.block_sprinklr.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.AttachmentPulseLoaderContent

/**
 * Singleton object holding compiled Composable Lambdas for the Attachment Message View.
 */
object ComposableSingletonsAttachmentMessageViewKt {

    /** Loader content displayed within an attachment message. */
    val attachmentMessageLambda: ComposableLambda =
        composableLambdaInstance(1917101112, false, AttachmentPulseLoaderContent())

    /**
     * Accessor for the main attachment message Lambda.
     */
    internal fun `getLambda$1917101112`():
            (ColumnScope, Composer, Int) -> Unit = attachmentMessageLambda as (ColumnScope, Composer, Int) -> Unit
}
