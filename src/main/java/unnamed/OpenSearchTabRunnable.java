/*
 * Runnable that sends a MainActivity to its search tab and then opens the stored url as an app
 * link. The url is first passed through the activity's main view model transformAppLink.
 */
package unnamed;

import com.callarix.holidays.ui.activity.MainActivity;
import com.callarix.holidays.utils.Constants;

public final class OpenSearchTabRunnable implements Runnable {
    public final MainActivity activity;
    public final String url;
    public OpenSearchTabRunnable(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {
        MainActivity.Companion companion = MainActivity.Companion;
        int searchTabId = Constants.INSTANCE.getSEARCH_TAB_ID();
        // The tab is selected before the link opens, so the link is handled with the search tab
        // already current.
        this.activity.selectTab(searchTabId);
        // The remaining arguments are fixed, and 478 is passed as given.
        MainActivity.openAppLink(this.activity, this.activity.getMainViewModel().transformAppLink(url), null, false, false, "", false, false, 478);
    }
}
