package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_homescreen.ui.fragment.HotelFragment;

/**
 * Forwards clicks to the fragment's next-image handler. The clicked view is not passed on.
 */
public final class HotelFragmentNextClickListener implements View.OnClickListener
{
    public final HotelFragment fragment;

    public HotelFragmentNextClickListener(HotelFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
       // Dynatrace click tracking brackets the handler call
       Callback.onClick_enter(view);
       try {
          HotelFragment.Companion.onNextImageClick(this.fragment);
          Callback.onClick_exit();
       } catch (Throwable e) {
          // Exit is reported on the failure path too, keeping enter and exit paired before the
          // throwable is rethrown.
          Callback.onClick_exit();
          throw e;
       }
    }
}
