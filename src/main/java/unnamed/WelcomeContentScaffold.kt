package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.callarix.ui_dorvotia.fragment.DorvotiaWelcomeFragment

/* compiled from: DorvotiaWelcomeFragment.kt */
class WelcomeContentScaffold(val fragment: DorvotiaWelcomeFragment) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        Column(
            modifier = Modifier.padding(values),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The config is copied from the view model on each composition before drawing, so the
            // fragment field matches what DorvotiaWelcome receives.
            fragment.dorvotiaConfig = fragment.viewModel.getDorvotiaConfig()
            fragment.DorvotiaWelcome(fragment.dorvotiaConfig)
        }
    }
}
