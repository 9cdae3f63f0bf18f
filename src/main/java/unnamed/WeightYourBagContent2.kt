/*
 * Builds the weigh-your-bag screen by reading its state from the fragment and its view model and
 * passing it all to the fragment's WeightYourBagFragmentView. The content is placed in a Column
 * padded by the given PaddingValues. The click handlers are the fragment's own methods. Missing
 * values are replaced with defaults before they reach the view.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment

@Composable
fun WeightYourBagContent(
    fragment: WeightYourBagFragment,
    paddingValues: PaddingValues
) {
    Column(
        modifier = Modifier.padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each method reference is remembered with fragment as its key. The same function
        // instances are then reused on every recomposition until the fragment changes.
        val onContinueClickRef = remember(fragment) { fragment::onContinueClick }
        val onBagTagClickRef = remember(fragment) { fragment::onBagTagClick }
        val onBagDropClickRef = remember(fragment) { fragment::onBagDropClick }
        val onBagOverWeightClickRef = remember(fragment) { fragment::onBagOverWeightClick }
        val onBagOverWeightLinkClickRef = remember(fragment) { fragment::onBagOverWeightLinkClick }

        // With no config or no copy this yields an empty string, never a null value.
        val dorvoTiaOverweightCopy = fragment.dorvotiaConfig?.weighBagOverweight?.copy?.toString().orEmpty()
        // A missing scale reading is shown as 0f.
        val scaleWeight = fragment.scaleWeightKg ?: 0f

        val dorvoTiaViewModel = fragment.dorvoTiaViewModel
        // This value is read again on every recomposition. A null result is replaced with 22.9f
        // where it is passed to the view.
        val excessBaggageWeight = dorvoTiaViewModel.getExcessBaggageWeight()

        // The view is an extension on the fragment, so it is called through fragment.
        fragment.WeightYourBagFragmentView(
            firstStep = fragment.firstStepIconRes,
            titleFirst = fragment.titleText,
            firstStepText = fragment.copyText,
            textFirst = fragment.lottieUrl,
            secondStepText = fragment.continueCtaText,
            enableSecond = fragment.showContinueButton,
            showActions = fragment.showActions,
            onContinueClick = onContinueClickRef,
            onBagTagClick = onBagTagClickRef,
            onBagDropClick = onBagDropClickRef,
            onBagOverweight = onBagOverWeightClickRef,
            onOverweightLinkClick = onBagOverWeightLinkClickRef,
            overweightMessage = dorvoTiaOverweightCopy,
            scaleWeight = scaleWeight,
            excessBaggageWeight = excessBaggageWeight ?: 22.9f
        )
    }
}
