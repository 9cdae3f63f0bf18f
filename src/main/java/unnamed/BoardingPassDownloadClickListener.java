/*
 * Forwards a click to the adapter's download listener with the item position fixed at
 * construction, wrapped in the imported Callback's enter and exit hooks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_boardingpass.ui.adapter.BoardingPassImageAdapter;

public final class BoardingPassDownloadClickListener implements View.OnClickListener {
    public final BoardingPassImageAdapter adapter;
    public final int position;

    public BoardingPassDownloadClickListener(BoardingPassImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        // The finally block makes onClick_exit run even when the listener throws, so each enter
        // stays paired with an exit.
        try {
            this.adapter.downloadListener.onDownloadClick(this.position);
        } finally {
            Callback.onClick_exit();
        }
    }
}
