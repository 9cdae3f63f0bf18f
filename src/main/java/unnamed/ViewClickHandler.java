/*
 * Click listener chosen by kind: 0 passes the target activity to
 * PromoOfferModelActivity.handleTermsClick, and any other kind passes the target and the view to
 * n.a.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_homescreen.ui.activity.PromoOfferModelActivity;
import com.lansano.otpublishers.headless.UI.fragment.n;

public final class ViewClickHandler implements View.OnClickListener {
  public final int kind;

  public final Object target;

  public ViewClickHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    int i = kind;
    Object t = target;
    switch (i) {
    case 0:
      PromoOfferModelActivity activity = (PromoOfferModelActivity) t;
      int i2 = PromoOfferModelActivity.$stable;
      // onClick_exit runs on both the normal and the thrown path before rethrowing, so each
      // onClick_enter stays paired with exactly one exit.
      Callback.onClick_enter(view);
      try {
        PromoOfferModelActivity.handleTermsClick(activity);
        Callback.onClick_exit();
      } catch (Throwable t1) {
        Callback.onClick_exit();
        throw t1;
      }
      break;
    default:
      n fragment = (n) t;
      n.a_2 companion = n.n_2;
      Callback.onClick_enter(view);
      try {
        n.a(fragment, view);
        Callback.onClick_exit();
      } catch (Throwable t2) {
        Callback.onClick_exit();
        throw t2;
      }
      break;
    }
  }
}
