/*
 * Renders one of two screens as a composable function value chosen by caseIndex. Index 0 treats
 * capturedValue as an AmendmentsFragment and draws its amendments header, list and divider, and
 * any other index treats it as an OnBoardingJourneyActivity and shows its onboarding screen.
 * Compose calls invoke with a Composer and a changed-flags Int, which are handed to the stored
 * content lambda, and the result is always Unit.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Divider
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.holidays.ui.activity.OnBoardingJourneyActivity
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.composables.AmendmentsHeaderUI
import com.callarix.ui_homescreen.ui.composables.AmendmentsUI
import com.callarix.ui_homescreen.ui.fragment.AmendmentsFragment

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
class ComposeContentLambda(
    val capturedValue : Any,
    val caseIndex : Int
) : Function2 <Any,Any,Any> {
    // Composable body; invoke() runs it through its compiled (Composer, Int) form
    private val content : @Composable () -> Unit = {
       when (caseIndex) { 
           // Window size is measured from the fragment's host activity, so the fragment must be
           // attached or requireActivity throws.
           0 -> {
                val fragment = capturedValue as AmendmentsFragment
                val activity = fragment.requireActivity()
                val windowSizeClass = calculateWindowSizeClass(activity)
                Column(modifier = Modifier.fillMaxSize()
                    .background(colorResource(R.color.background)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) { 
                    // The header appears only when booking data and its holiday type are both
                    // non-null; a null headerTitle falls back to an empty string.
                    val holidayType = fragment.bookingData?.holidayType
                    if (holidayType != null) {
                        AmendmentsHeaderUI(holidayType, fragment.headerTitle ?: "", fragment::handleBackClick)
                    }
                    // The list is drawn even when bookingData is null, and item clicks go back to
                    // the fragment's handleItemClick.
                    AmendmentsUI(fragment.amendmentsViewModel, windowSizeClass, fragment.bookingData, fragment::handleItemClick)
                }
                // This Box is a sibling of the Column, not a child, so where the shadowed divider
                // lands depends on the layout that hosts this content.
                Box(modifier = Modifier, contentAlignment = Alignment.BottomCenter) { 
                    Divider(modifier = Modifier.shadow(elevation = ComposeDimen.dp_3), thickness = ComposeDimen.dp_1)
                }
            }
            else -> { 
                // Every index other than 0 lands here; a capturedValue of any other type throws
                // ClassCastException.
                val activity = capturedValue as OnBoardingJourneyActivity
                activity.OnboardingJourneyScreen(activity.viewModel)
            }
       }
    }

    /**
     * p1 must be a Composer and p2 an Int, otherwise the casts throw.
     */
    override fun invoke(p1: Any, p2: Any): Any {
       val composer = (p1 as Composer)
       val changed = (p2 as Int)
       @Suppress("UNCHECKED_CAST")
       (content as (Composer, Int) -> Unit).invoke(composer, changed)
       return Unit
    }
}
