/*
 * Declares the activity-component entry point that Hilt_SearchFilterActivity.inject uses to give a
 * SearchFilterActivity to Hilt for field injection.
 */
package com.callarix.ui_smart_search.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFilterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchFilterActivity_GeneratedInjector {
  void injectSearchFilterActivity(SearchFilterActivity unsafeCastToInjectedClass);
}
