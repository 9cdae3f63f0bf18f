/*
 * Declares the activity-component entry point through which Hilt_SearchBaseActivity.inject hands a
 * SearchBaseActivity to Hilt for injection.
 */
package com.callarix.ui_smart_search.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchBaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchBaseActivity_GeneratedInjector {
  void injectSearchBaseActivity(SearchBaseActivity unsafeCastToInjectedClass);
}
