/*
 * Serves two roles with one untyped target. As an executable it casts the target to a_2 and calls
 * awaitFinished on it. As an insets listener it casts the target to View and dispatches the insets
 * to it. A target of the wrong type for the call used throws ClassCastException.
 */
package unnamed

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import org.junit.platform.engine.support.hierarchical.ThrowableCollector

class InsetsDispatchingExecutable(private val targetInfo : Any) :
    ThrowableCollector.Executable, OnApplyWindowInsetsListener {
    override fun execute() {
        (targetInfo as org.junit.platform.engine.support.hierarchical.c.a_2).awaitFinished()
    }

    override fun onApplyWindowInsets(v: View, inset: WindowInsetsCompat): WindowInsetsCompat {
        return ViewCompat.dispatchApplyWindowInsets(targetInfo as View, inset)
    }
}
