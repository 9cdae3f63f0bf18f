/*
 * Click listener that passes each click to the fragment's outbound toggle handler, inside the
 * click tracking hooks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy;

public final class FlightsTabClickListener3 implements View.OnClickListener 
{
    public final FlightsTabFragmentLegacy fragment;

    public FlightsTabClickListener3(FlightsTabFragmentLegacy fragment) 
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) 
    {
        // Dynatrace click tracking brackets the handler call
        Callback.onClick_enter(view);
        try
        {
            this.fragment.onOutboundToggleClick(view);
            Callback.onClick_exit();
        }
        catch (Throwable e)
        {
            // exit also runs on the failure path, so every enter is matched before the throwable
            // is rethrown unchanged.
            Callback.onClick_exit();
            throw e;
        }
    }
}
