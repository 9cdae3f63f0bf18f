/*
 * Base for DurationNightsActivity that fills its injected fields once a context is available,
 * through a listener the constructor registers that calls inject.
 */
package com.callarix.ui_smart_search.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DurationNightsActivity extends SearchBaseActivity {
  public boolean injected = false;

  public Hilt_DurationNightsActivity() {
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
      // The flag is set first, so repeated calls leave the activity injected only once. The
      // component comes from viewing this as a GeneratedComponentManagerHolder.
      injected = true;
      ((DurationNightsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDurationNightsActivity(UnsafeCasts.<DurationNightsActivity>unsafeCast(this));
    }
  }
}
