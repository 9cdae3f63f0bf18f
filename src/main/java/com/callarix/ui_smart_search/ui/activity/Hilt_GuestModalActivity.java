/*
 * Base for GuestModalActivity that fills its injected fields once the activity gets a context,
 * through a listener the constructor registers that calls inject.
 */
package com.callarix.ui_smart_search.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GuestModalActivity extends SearchBaseActivity {
  public boolean injected = false;

  public Hilt_GuestModalActivity() {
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
      // Flagged first, so only one call per instance injects. The component is fetched by treating
      // this as a GeneratedComponentManagerHolder.
      injected = true;
      ((GuestModalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGuestModalActivity(UnsafeCasts.<GuestModalActivity>unsafeCast(this));
    }
  }
}
