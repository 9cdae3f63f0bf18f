/*
 * Click listener that passes the file path of the list item at the stored position to the
 * adapter's travel document handler, wrapped in Callback's enter and exit calls.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_homescreen.ui.adapter.TravelDocumentAdapter;

public final class TravelDocumentClickListener implements View.OnClickListener {
	public final TravelDocumentAdapter adapter;
	public final int position;

	public TravelDocumentClickListener(
		final TravelDocumentAdapter adapter,
		final int position
	) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(final View view) {
		Callback.onClick_enter(view);
		// The item is looked up at click time, not when the listener is made, so a changed list
		// can yield a different item or an out-of-range error.
		try {
			// Will throw NullPointerException if `adapter` is null
			adapter.getITravelDocument().onPreviewDocumentSelected(
				adapter.getList().get(position).getFilePath()
			);
		} finally {
			Callback.onClick_exit();
		}
	}
}
