/*
 * Handles a contact-option click by passing the stored value to the fragment's handleContact with
 * false, then recording it through the static recordContact. Both calls run inside the Dynatrace
 * click hooks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui.fragment.ContactUsNavFragment;

public final class ContactUsClickListener2 implements View.OnClickListener {
    public final ContactUsNavFragment fragment;
    public final String value;

    public ContactUsClickListener2(ContactUsNavFragment contactUsNavFragment, String value) {
        this.fragment = contactUsNavFragment;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            // String.valueOf turns a null value into the text "null" here, while recordContact
            // below receives the raw value.
            this.fragment.handleContact(String.valueOf(this.value), false);
            ContactUsNavFragment.recordContact(this.value);
            Callback.onClick_exit();
        } catch (Throwable th) {
            Callback.onClick_exit();
            throw th;
        }
    }
}
