/*
 * Base for CalendarSelectorActivity that fills its injected fields once the activity receives a
 * context, through a listener the constructor registers that calls inject.
 */
package com.callarix.ui_smart_search.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CalendarSelectorActivity extends SearchBaseActivity {
  public boolean injected = false;

  public Hilt_CalendarSelectorActivity() {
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
      // Set first so later inject calls on this instance do nothing. The component is reached by
      // treating this as a GeneratedComponentManagerHolder.
      injected = true;
      ((CalendarSelectorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCalendarSelectorActivity(UnsafeCasts.<CalendarSelectorActivity>unsafeCast(this));
    }
  }
}
