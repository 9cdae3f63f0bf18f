/*
 * Holds four composable lambdas for the language translation page. Each is built once, when the
 * object is first accessed, and every caller shares it. The false argument marks each lambda as
 * untracked. Callers pick one by field name.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.BackIconComposable2
import unnamed.LanguageClearButtonLabel
import unnamed.LanguageTranslationRowContent
import unnamed.LanguageTranslationTrailingContent

internal object ComposableSingletonsLanguagTranslationPageUI {
    /**
     * The integer passed first is the lambda's key. Each field here uses a different key.
     */
    val firstLambda = composableLambdaInstance( -19746183, false, BackIconComposable2() )

    val secondLambda = composableLambdaInstance( -1153104919, false, LanguageTranslationRowContent() )

    val thirdLambda = composableLambdaInstance( -679190933, false, LanguageClearButtonLabel() )

    val fourthLambda = composableLambdaInstance( -563821042, false, LanguageTranslationTrailingContent() )
}
