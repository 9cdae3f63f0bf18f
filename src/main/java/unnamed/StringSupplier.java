/*
 * A Function0 that returns a fixed message chosen by kind. Kind 0 gives the contacts-disabled
 * notice, and any other value gives the mark-as-read failure message.
 */
package unnamed;

import com.urbanairship.contacts.Contact;

import kotlin.jvm.functions.Function0;

public final class StringSupplier implements Function0 {
    public final int kind;

    public StringSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Contact.Companion companion = Contact.Companion;
                return "Contacts is disabled, ignoring contact remote-login request.";
            default:
                return "Failed to mark messages as read!";
        }
    }
}
