/*
 * Wraps the error welcome content in a Scaffold, passing every flag and callback through unchanged
 * except tag_page, which becomes an empty string when null.
 */
package com.callarix.ui_dorvotia.compose_screen

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import unnamed.ErrorWelcomeContent

@Composable
fun ErrorWelcomePageUI(
    dorvotiaViewModel: DorvoTiaViewModel,
    tag_page: String?,
    defaultColor: String,
    title_banner: Boolean?,
    back_button_enable: Boolean?,
    goToMainActivity: (String) -> Unit, continueButtonClick: () -> Unit,onCrossButtonClick: () -> Unit,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper) {
        // ErrorWelcomeContent is built and then called with the Scaffold's inner padding; its
        // constructor takes the arguments in a different order from this function's parameters, so
        // keep them matched by position.
        Scaffold(content = {
            ErrorWelcomeContent(back_button_enable, tag_page.orEmpty(),onCrossButtonClick,goToMainActivity,firebaseAnalyticsHelper,dorvotiaViewModel,title_banner,defaultColor,continueButtonClick)(it)
        })

}
