/*
 * Reacts to a consent toggle by updating the legitimate-interest status of the host's current
 * group. For a parent group with subgroups, it updates each subgroup too, then refreshes the
 * host's list adapter. This listener reads the host's group JSON, SDK instance and adapter, and
 * reads and writes its flag W.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONObject;

public final class OtSubgroupToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final com.lansano.otpublishers.headless.UI.b.c.d host;

    public OtSubgroupToggleListener(com.lansano.otpublishers.headless.UI.b.c.d host) {
        this.host = host;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        com.lansano.otpublishers.headless.UI.b.c.d host = this.host;
        String optString = host.u.optString("CustomGroupId");
        host.k.updatePurposeLegitInterest(optString, z);
        host.a(z, optString, 11);
        // Subgroups are cascaded only when the group lists them, the check on its Parent value
        // passes, and W is already true; this method sets W true at the end of each call.
        if (host.u.has("SubGroups") && com.lansano.otpublishers.headless.Internal.b.c(host.u.optString("Parent")) && host.W) {
            OTPublishersHeadlessSDK otPublishersHeadlessSDK = host.k;
            JSONObject oTGroupJsonObject = host.u;
            int i2 = 0;
            try {
                // The array is fetched again for each index, and a bad entry throws into the
                // catch, so earlier subgroups stay updated and later ones are skipped.
                int length = oTGroupJsonObject.getJSONArray("SubGroups").length();
                while (i2 < length) {
                    String customGroupId = oTGroupJsonObject.getJSONArray("SubGroups").getJSONObject(i2).optString("CustomGroupId");
                    otPublishersHeadlessSDK.updatePurposeLegitInterest(customGroupId, z);
                    i2++;
                }
            } catch (Exception e) {
                // The failure is logged instead of propagated, so the adapter refresh and the flag
                // update below still run.
                LogHelper.log(e, new StringBuilder("error while updating subgroup LI status on TV, err : "), 6, "OneTrust");
            }
        }
        RecyclerView.Adapter adapter = host.z;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        host.W = true;
    }
}
