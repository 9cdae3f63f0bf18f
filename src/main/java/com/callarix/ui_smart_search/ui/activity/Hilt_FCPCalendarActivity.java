/*
 * Base for FCPCalendarActivity that fills its injected fields once the activity has a context,
 * using a listener the constructor adds that calls inject.
 */
package com.callarix.ui_smart_search.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FCPCalendarActivity extends SearchBaseActivity {
  public boolean injected = false;

  public Hilt_FCPCalendarActivity() {
    super();

    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before injecting, so only the first call on an instance reaches the component, which
      // is obtained through GeneratedComponentManagerHolder.
      injected = true;
      ((FCPCalendarActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFCPCalendarActivity(UnsafeCasts.<FCPCalendarActivity>unsafeCast(this));
    }
  }
}
