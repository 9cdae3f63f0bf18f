/*
 * Base for DepartureSelectorActivityV1 that fills its injected fields when the activity first
 * receives a context, via a listener the constructor adds that calls inject.
 */
package com.callarix.ui_smart_search.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DepartureSelectorActivityV1 extends SearchBaseActivity {
  public boolean injected = false;

  public Hilt_DepartureSelectorActivityV1() {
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
      // Flagged before the component call, so a second inject on this instance does nothing. This
      // is reached as a GeneratedComponentManagerHolder to get the component.
      injected = true;
      ((DepartureSelectorActivityV1_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDepartureSelectorActivityV1(UnsafeCasts.<DepartureSelectorActivityV1>unsafeCast(this));
    }
  }
}
