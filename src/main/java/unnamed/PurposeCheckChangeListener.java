/*
 * Checkbox listener that keeps the owner's purpose map in step with a switch. Checking adds the
 * purpose key and value, and unchecking removes the key. In both cases the owner's map is assigned
 * to field g of its a object and the change is logged with the purpose key.
 */
package unnamed;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.Map;

public final class PurposeCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final com.lansano.otpublishers.headless.UI.b.a.g owner;

    public final com.lansano.otpublishers.headless.UI.b.a.g.b holder;

    public final String purposeKey;

    public final String purposeValue;

    public PurposeCheckChangeListener(com.lansano.otpublishers.headless.UI.b.a.g gVar, com.lansano.otpublishers.headless.UI.b.a.g.b bVar, String purposeKey, String purposeValue) {
        this.owner = gVar;
        this.holder = bVar;
        this.purposeKey = purposeKey;
        this.purposeValue = purposeValue;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        com.lansano.otpublishers.headless.UI.b.a.g owner = this.owner;
        owner.getClass();
        // The state is read from the holder's b button rather than from the isChecked argument, so
        // the map follows that button.
        boolean checked = this.holder.b.isChecked();
        String purposeKey = this.purposeKey;
        String message;
        if (checked) {
            // A key that is already present ends the call early, so a repeated check neither
            // overwrites the stored value nor reassigns or logs.
            if (owner.d_3.containsKey(purposeKey)) {
                return;
            }
            owner.d_3.put(purposeKey, this.purposeValue);
            Map<String, String> selectedPurposes = owner.d_3;
            ((com.lansano.otpublishers.headless.UI.b.c.m) owner.a).g = selectedPurposes;
            message = "Purposes Added : ";
        } else {
            owner.d_3.remove(purposeKey);
            Map<String, String> selectedPurposes = owner.d_3;
            ((com.lansano.otpublishers.headless.UI.b.c.m) owner.a).g = selectedPurposes;
            message = "Purposes Removed : ";
        }
        OTLogger.a(4, "OneTrust", StringConcat.concat(message, purposeKey));
    }
}
