/*
 * Renders the language download screen for the translator. LanguageTranslatorUI reads the view
 * model's config state and, once it is a success, hands the config and destination language name
 * to either the tablet or the mobile layout. Both layouts are Material Scaffolds that pass the
 * same config, language name and click callbacks down to their top bar, bottom bar and body
 * composables. The remaining helpers build a bulleted list row, a retry button that is full-width
 * or fixed-width, a storage-failure callback whose texts come from the config, and a placeholder
 * substitution for messages.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_widget.R
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel
import unnamed.LanguageDownloadPageContent
import unnamed.LanguageDownloadPageContent2
import unnamed.LanguageDownloadPageContent3
import unnamed.LanguageDownloadPageTabletContent
import unnamed.LanguageDownloadTabletBottomBar
import unnamed.LanguageDownloadTabletContent

/**
 * Phone layout. windowSizeClass is accepted but not read in this body, and every callback is
 * passed to the bottom bar unchanged.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun LanguageDownloadPageMobileUI(
    holidayType: HolidayType,
    windowSizeClass: WindowSizeClass,
    navController: NavController,
    config: LanguageTranslatorConfig,
    languageName: String,
    downloadButtonClick: (String, String, String, String) -> Unit,
    cancelDownloadClick: () -> Unit,
    downloadFailedStorage: (String, String, String, String) -> Unit,
    retryDownloadClick: () -> Unit,
    impressionEventForAnalytics: (String) -> Unit
) {
    // The top bar value is built from the holiday theme, language name, config and nav controller
    // and then invoked at once, so it draws within this slot.
    Scaffold(topBar = {
        LanguageDownloadPageContent(holidayType, languageName, config, navController)()
    }, bottomBar = {
        LanguageDownloadPageContent2(
            config,
            holidayType,
            languageName,
            retryDownloadClick,
            cancelDownloadClick,
            impressionEventForAnalytics,
            downloadFailedStorage,
            downloadButtonClick
        )

    }) {
        // Invokes the body directly with the scaffold's content padding (it) and the current
        // composer, so it runs inside this composition.
        LanguageDownloadPageContent3(config, languageName).invoke(it, currentComposer, 0)
    }

}

/**
 * Tablet counterpart of the phone layout with the same parameters. Only the top bar, bottom bar
 * and body composables differ.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun LanguageDownloadPageTabletUI(
    holidayType: HolidayType,
    windowSizeClass: WindowSizeClass,
    navController: NavController,
    config: LanguageTranslatorConfig,
    languageName: String,
    downloadButtonClick: (String, String, String, String) -> Unit,
    cancelDownloadClick: () -> Unit,
    downloadFailedStorage: (String, String, String, String) -> Unit,
    retryDownloadClick: () -> Unit,
    impressionEventForAnalytics: (String) -> Unit
) {
    Scaffold(topBar = {
        LanguageDownloadTabletContent(holidayType, languageName, config, navController)
    }, bottomBar = {
        LanguageDownloadTabletBottomBar(
            config,
            holidayType,
            languageName,
            retryDownloadClick,
            cancelDownloadClick,
            impressionEventForAnalytics,
            downloadFailedStorage,
            downloadButtonClick
        )
    }) {
        // The scaffold's padding is forwarded to the tablet body so its content can stay clear of
        // the two bars.
        LanguageDownloadPageTabletContent(config, languageName)(it)
    }
}

/**
 * Screen entry point. The layout is chosen by isTablet, not by windowSizeClass, which is only
 * passed along.
 */
@Composable
fun LanguageTranslatorUI(
    holidayType: HolidayType,
    windowSizeClass: WindowSizeClass,
    navController: NavController,
    isTablet: Boolean,
    viewModel: LanguageTranslatorViewModel,
    downloadButtonClick: (String, String, String, String) -> Unit,
    cancelDownloadClick: () -> Unit,
    downloadFailedStorage: (String, String, String, String) -> Unit,
    retryDownloadClick: () -> Unit,
    impressionEventForAnalytics: (String) -> Unit
) {
    // collectAsState subscribes to the view model's flow, so this composable recomposes on each
    // new Resource and branches on the latest one.
    val state = viewModel.getLanguageTranslator().collectAsState().value
    // A null destination language becomes an empty string, so the layouts always get a non-null
    // name.
    val destinationLanguageName: String = viewModel.destinationLanguage ?: ""
    // Only Success draws anything. The Loading and Failure branches emit no UI here.
    when (state) {
        is Resource.Loading -> {
            //Loading
        }

        is Resource.Failure -> { //error state
        }

        is Resource.Success -> {

            // state.response is the LanguageTranslatorConfig carried by the success case. The same
            // arguments go to whichever layout isTablet selects.
            if (isTablet)
                LanguageDownloadPageTabletUI(
                    holidayType,
                    windowSizeClass,
                    navController,
                    state.response,
                    destinationLanguageName,
                    downloadButtonClick,
                    cancelDownloadClick,
                    downloadFailedStorage,
                    retryDownloadClick,
                    impressionEventForAnalytics
                )
            else
                LanguageDownloadPageMobileUI(
                    holidayType,
                    windowSizeClass,
                    navController,
                    state.response,
                    destinationLanguageName,
                    downloadButtonClick,
                    cancelDownloadClick,
                    downloadFailedStorage,
                    retryDownloadClick,
                    impressionEventForAnalytics
                )
        }
    }
}

/**
 * Draws one bullet entry: a dot and a semi-bold title on one row, the subtitle beneath it, and an
 * optional divider. The whole item is padded dp_12 from the top.
 */
@Composable
fun ListItem(title: String, subtitle: String, showDivider: Boolean) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = ComposeDimen.dp_12,
            ), verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.padding(
                start = ComposeDimen.dp_12
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bullet is the Unicode character U+2022. It is drawn larger than the title (sp_20
            // against sp_16) in the same dark blue.
            Text(
                "\u2022",
                modifier = Modifier.padding(end = ComposeDimen.dp_8),
                color = colorResource(id = R.color.dark_blue),
                fontSize = ComposeDimen.sp_20,
                fontWeight = FontWeight(600)
            )
            // weight(1f) gives the title all the row width left after the bullet, so long titles
            // wrap inside the row.
            Text(
                title, modifier = Modifier.weight(1f), color = colorResource(id = R.color.dark_blue),
                fontSize = ComposeDimen.sp_16,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(
                    Font(com.callarix.theme.R.font.open_sans_regular)
                )
            )
        }
        // The subtitle is indented further than the row (dp_28 against dp_12) and drawn smaller
        // and lighter in grey.
        Text(
            subtitle,
            modifier = Modifier.padding(
                start = ComposeDimen.dp_28,
                top = ComposeDimen.dp_4
            ),
            color = colorResource(id = com.callarix.ui_homescreen.R.color.single_app_grey),
            fontSize = ComposeDimen.sp_14,
            fontWeight = FontWeight(400),
        )

        // When showDivider is false, the item ends at the subtitle with no separator and no extra
        // bottom spacing.
        if (showDivider)
            Divider(
                modifier = Modifier.padding(top = ComposeDimen.dp_12),
                color = colorResource(id = R.color.pulse_loader_dot_color_light),
                thickness = ComposeDimen.dp_1
            )


    }

}


/**
 * Builds the four storage-popup texts from config.storagePopupConfigData and passes them to
 * downloadFailedStorage. It draws nothing, and the callback runs each time this function composes.
 */
@Composable
fun handleDownloadFailedUI(
    downloadFailedStorage: (String, String, String, String) -> Unit,
    config: LanguageTranslatorConfig,
    languageName: String
) {

    // Example: the title "not enough (device type) storage" becomes "Not enough Device storage". A
    // null popup config or null title gives "".
    val storageType =
        config.storagePopupConfigData?.title?.replace("(device type)", "Device")?.replaceFirstChar {
            it.uppercase()
        } ?: ""
    // Example: the subTitle "Free space for (destination language)" with languageName "Hindi"
    // gives "Free space for Hindi". A null value gives "".
    val diskSpaceLimit =
        config.storagePopupConfigData?.subTitle?.replace("(destination language)", languageName)
            ?: ""
    val positiveCTA = config.storagePopupConfigData?.positiveCTA ?: ""
    val negativeCTA = config.storagePopupConfigData?.negativeCTA ?: ""


    // The argument order is title, subtitle, positive CTA, negative CTA. Receivers of the
    // four-string callback must read the values in that order.
    downloadFailedStorage(storageType, diskSpaceLimit, positiveCTA, negativeCTA)
}

/**
 * Retry button for a failed download. A click only calls retryDownloadClick.
 */
@Composable
fun downloadFailureButton(
    config: LanguageTranslatorConfig,
    retryDownloadClick: () -> Unit,
    isFullWidth: Boolean,
    holidayType: HolidayType
) {
    // Full width when isFullWidth is true; otherwise a fixed 420.dp.
    val widthModifier = if (isFullWidth) {
        Modifier.fillMaxWidth()
    } else {
        Modifier.width(
            420.dp
        )
    }

    // Zero elevation keeps the button flat. Background and text colours come from the holiday
    // type's brand-specific resources. The accessibility description is the config's failed CTA
    // title, or empty if it is absent.
    Button(

        modifier = widthModifier
            .height(ComposeDimen.dp_48)
            .semantics(false) { contentDescription = config.translatorCTA?.failedCtaTitle ?: "" },
        onClick = { retryDownloadClick() },
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(ComposeDimen.dp_24),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(holidayType.translationButtonBgColorBrandWise),
            contentColor = colorResource(holidayType.translationTextColorBrandWise),
        ),
        content = {
            ConstraintLayout(Modifier.fillMaxWidth().height(48.dp)) {
                // The label content gets the ConstraintLayout scope and an empty click lambda. The
                // button's own onClick handles the retry.
                DownloadFailureButtonContent(this, {}, config)
            }
        }
    )
}
/**
 * Example: "Downloading <destination language>" with "French" gives "Downloading French". Every
 * occurrence is replaced, and a template without the placeholder comes back unchanged.
 */
fun getLocalizedMessage(templateMessage: String, language: String): String {
    return templateMessage.replace("<destination language>", language)
}
