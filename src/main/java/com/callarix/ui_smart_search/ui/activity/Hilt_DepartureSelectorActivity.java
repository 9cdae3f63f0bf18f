/*
 * Base for DepartureSelectorActivity that fills its injected fields once the activity gets a
 * context, through a listener the constructor registers that calls inject.
 */
package com.callarix.ui_smart_search.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DepartureSelectorActivity extends SearchBaseActivity {
  public boolean injected = false;

  public Hilt_DepartureSelectorActivity() {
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
      // Set before injecting, so any repeat call on the same instance is skipped. The component
      // comes from treating this as a GeneratedComponentManagerHolder.
      injected = true;
      ((DepartureSelectorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDepartureSelectorActivity(UnsafeCasts.<DepartureSelectorActivity>unsafeCast(this));
    }
  }
}
