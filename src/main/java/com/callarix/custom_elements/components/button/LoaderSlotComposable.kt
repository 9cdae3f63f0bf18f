package com.callarix.custom_elements.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.callarix.custom_elements.components.loader.Jet2CircularLoader

// Button content shown while the button is loading.
internal val loaderSlotComposable: @Composable RowScope.() -> Unit = {
    Jet2CircularLoader()
}
