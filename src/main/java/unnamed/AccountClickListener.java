/*
 * Click listener that passes each click, with the captured fragment and the clicked view, to
 * MyJet2AccountFragment.onBackClicked, between Callback enter and exit calls.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountFragment;

public final class AccountClickListener implements View.OnClickListener {
    public final MyJet2AccountFragment fragment;

    public AccountClickListener(MyJet2AccountFragment myJet2AccountFragment) {
        this.fragment = myJet2AccountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            MyJet2AccountFragment.onBackClicked(this.fragment, view);
        } finally {
            Callback.onClick_exit();
        }
    }
}
