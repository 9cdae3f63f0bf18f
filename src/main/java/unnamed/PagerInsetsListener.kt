package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.urbanairship.android.layout.widget.PagerRecyclerView
import org.junit.jupiter.params.provider.Arguments

/** Holds either an argument array or a pager view, depending on which interface is used. */
class PagerInsetsListener(val pager: Any?) : Arguments, OnApplyWindowInsetsListener {
  override fun get(): Array<Any?> {
    // Valid only when built with an array; otherwise the cast throws.
    return (pager as Array<Any?>)
  }

  override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val pager = pager as PagerRecyclerView
    // Every child receives the same insets, and the pager returns them unchanged to its parent.
    for (i in 0..<pager.childCount) {
      ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), insets)
    }
    return insets
  }
}
