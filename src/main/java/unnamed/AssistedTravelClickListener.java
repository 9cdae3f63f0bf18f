/*
 * Handles a click on the assisted-travel link in the passenger details list. It reads the
 * redirection URL from the adapter's passenger config and hands it to the adapter's text-link
 * listener.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.AssistedTravelSection;
import com.callarix.block_common_models.PassengerTabConfig;
import com.callarix.ui_homescreen.ui.adapter.PassengerDetailsAdapter;

public final class AssistedTravelClickListener implements View.OnClickListener {
  public final PassengerDetailsAdapter adapter;

  public AssistedTravelClickListener(PassengerDetailsAdapter passengerDetailsAdapter) {
    this.adapter = passengerDetailsAdapter;
  }

  @Override
  public final void onClick(View view) {
    int i = PassengerDetailsAdapter.PassengerItemViewHolder.INIT_MARKER;
    // Callback enter and exit bracket the click; exit runs on both the normal and the throwing
    // path, and any throwable is rethrown afterwards.
    Callback.onClick_enter(view);
    try {
      PassengerTabConfig passengerTabConfig = this.adapter.getPassengerConfigData();
      String redirectionURL = null;
      // Each step of the chain is null-checked, so a missing config, section or URL ends the click
      // quietly.
      AssistedTravelSection assistedTravelSection = passengerTabConfig != null ? passengerTabConfig.getAssistedTravelSection() : null;
      if (assistedTravelSection != null) {
        redirectionURL = assistedTravelSection.getRedirectionURL();
      }
      if (redirectionURL != null) {
        PassengerDetailsAdapter.OnTextLinkClickListener onTextLinkClickListener = this.adapter.clickListener;
        // With no listener registered the click is ignored.
        if (onTextLinkClickListener != null) {
          onTextLinkClickListener.onAssistedTravelClick(redirectionURL);
        }
      }
      Callback.onClick_exit();
    } catch (Throwable th) {
      Callback.onClick_exit();
      throw th;
    }
  }
}
