/*
 * Click listener that finishes the activity it holds. Kind 0 casts that activity to
 * KSPDetailActivity and any other kind casts it to UrlConfigSetupActivity, so a mismatched pair
 * throws ClassCastException on click. Each branch wraps finish between Callback.onClick_enter and
 * onClick_exit.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui.activity.UrlConfigSetupActivity;
import com.callarix.ui_homescreen.ui.activity.KSPDetailActivity;

public final class ActivityFinishClickListener2 implements View.OnClickListener {
  public final int kind;
  public final AppCompatActivity activity;

  public ActivityFinishClickListener2(AppCompatActivity activity, int type) {
      this.kind = type;
      this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      switch (this.kind) {
          case 0:
              KSPDetailActivity activity = (KSPDetailActivity) this.activity;
              int i = KSPDetailActivity.$stable;
              Callback.onClick_enter(view);
              try {
                  activity.finish();
              } finally {
                  Callback.onClick_exit();
              }
              break;
          default:
              UrlConfigSetupActivity setupActivity = (UrlConfigSetupActivity) this.activity;
              UrlConfigSetupActivity.Companion companion = UrlConfigSetupActivity.Companion;
              Callback.onClick_enter(view);
              try {
                  setupActivity.finish();
              } finally {
                  Callback.onClick_exit();
              }
              break;
      }
  }
}
