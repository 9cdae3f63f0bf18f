/*
 * Click handler that asks the adapter's ISP listener to open with source "image" and the last
 * stored page name.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.flow_storage.pref.SharedPrefUtils;
import com.callarix.ui_smart_search.ui.adapter.CityBreakDestinationAdapter;
import com.callarix.ui_smart_search.ui.adapter.ISPListener;

public final class IspOpenClickListener implements View.OnClickListener {

    public final CityBreakDestinationAdapter adapter;

    public IspOpenClickListener(CityBreakDestinationAdapter cityBreakDestinationAdapter) {
        this.adapter = cityBreakDestinationAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CityBreakDestinationAdapter.SectionHeaderViewHolder.stableFlag;
        Callback.onClick_enter(view);
        // The finally block guarantees onClick_exit after onClick_enter, even when the listener or
        // the preference read throws.
        try {
            ISPListener ispListener = this.adapter.getIspListener();
            // A missing preference becomes an empty string, so openISP never receives null for the
            // page name.
            String pref = SharedPrefUtils.INSTANCE.getPref("last_page_name", (String) null);
            if (pref == null) {
                pref = "";
            }
            ispListener.openISP("image", pref);
        } finally {
            Callback.onClick_exit();
        }
    }
}
