package unnamed

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WindowInsetsPaddingListener(
	private val topPadding: Int,
	private val bottomPadding: Int,
) : OnApplyWindowInsetsListener {

	/**
	 * Callback method invoked when window insets are applied to a view.
	 * A padding of -1 falls back to the matching system bar inset.
	 *
	 * @param view The view to which the window insets are applied.
	 * @param insets The window insets applied to the view.
	 * @return The same window insets, unchanged.
	 */
	override fun onApplyWindowInsets(view: View,
	                                 insets: WindowInsetsCompat): WindowInsetsCompat {
		val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
		// Left and right always follow the system bars, and only top and bottom can be fixed. The
		// insets are returned unchanged, so child views still receive them.
		view.setPadding(systemBars.left,
				if (topPadding == -1) systemBars.top else topPadding,
				systemBars.right,
				if (bottomPadding == -1) systemBars.bottom else bottomPadding
		)
		return insets
	}
}
