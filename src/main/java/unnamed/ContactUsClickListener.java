/*
 * Click handler for one FAQ entry on the contact-us screen: it records an analytics event for the
 * captured value, then opens the FAQ URL, wrapped in Dynatrace enter and exit callbacks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui.fragment.ContactUsNavFragment;

public final class ContactUsClickListener implements View.OnClickListener {
    public final ContactUsNavFragment fragment;
    public final String myValue;

    public ContactUsClickListener(ContactUsNavFragment contactUsNavFragment, String myValue) {
        this.fragment = contactUsNavFragment;
        this.myValue = myValue;
    }

    @Override
    public final void onClick(View view) {
        String str = this.myValue;
        // Every path after onClick_enter reaches onClick_exit once, including when a step throws;
        // the throwable is then rethrown unchanged.
        Callback.onClick_enter(view);
        try {
            // String.valueOf turns a null value into the text null for analytics, while openFaqUrl
            // receives the raw value.
            this.fragment.sendFaqSectionAnalytics(String.valueOf(str), true);
            ContactUsNavFragment.openFaqUrl(str);
            Callback.onClick_exit();
        } catch (Throwable th) {
            Callback.onClick_exit();
            throw th;
        }
    }
}
