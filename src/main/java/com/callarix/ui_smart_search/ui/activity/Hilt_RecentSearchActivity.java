/*
 * Base for RecentSearchActivity that fills its injected fields when a context becomes available,
 * through a listener the constructor adds that calls inject.
 */
package com.callarix.ui_smart_search.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecentSearchActivity extends SearchBaseActivity {
  public boolean injected = false;

  public Hilt_RecentSearchActivity() {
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
      // Set before the component call, so later calls on this instance are skipped. The component
      // comes through GeneratedComponentManagerHolder.
      injected = true;
      ((RecentSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRecentSearchActivity(UnsafeCasts.<RecentSearchActivity>unsafeCast(this));
    }
  }
}
