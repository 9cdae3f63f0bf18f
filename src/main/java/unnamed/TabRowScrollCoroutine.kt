package unnamed

import androidx.compose.animation.core.AnimationSpec

class TabRowScrollCoroutine(private val tabRow: TabRowState, private val index: Int) {
    suspend fun scroll() {
        // The index is passed as the scroll position, and the spec is looked up reflectively on
        // every call.
        tabRow.scrollState.animateScrollTo(
            value = index,
            animationSpec = scrollableTabRowScrollSpec
        )
    }
}

// The tab row keeps this spec file-private, so its generated accessor is read reflectively.
@Suppress("UNCHECKED_CAST")
private val scrollableTabRowScrollSpec: AnimationSpec<Float>
    get() = Class.forName("androidx.compose.material3.TabRowKt")
        .getMethod("access\$getScrollableTabRowScrollSpec\$p")
        .invoke(null) as AnimationSpec<Float>
