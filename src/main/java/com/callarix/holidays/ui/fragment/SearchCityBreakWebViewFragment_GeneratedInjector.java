/*
 * Declares the entry point through which Hilt's fragment component injects a
 * SearchCityBreakWebViewFragment.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchCityBreakWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchCityBreakWebViewFragment_GeneratedInjector {
  /**
   * InstallIn makes the fragment component implement this method, and a call fills the injected
   * fields of the fragment passed in.
   */
  void injectSearchCityBreakWebViewFragment(
      SearchCityBreakWebViewFragment searchCityBreakWebViewFragment);
}
