/*
 * Base for SelectDestinationActivity that fills its injected fields once the activity receives a
 * context, via a listener the constructor registers that calls inject.
 */
package com.callarix.ui_smart_search.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectDestinationActivity extends SearchBaseActivity {
  public boolean injected = false;

  public Hilt_SelectDestinationActivity() {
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
      // Set first, so repeat calls on this instance do nothing. The component comes from treating
      // this as a GeneratedComponentManagerHolder.
      injected = true;
      ((SelectDestinationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSelectDestinationActivity(UnsafeCasts.<SelectDestinationActivity>unsafeCast(this));
    }
  }
}
