/*
 * Declares the entry point through which Hilt's fragment component injects a
 * SearchFlightWebViewFragment.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFlightWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFlightWebViewFragment_GeneratedInjector {
  /**
   * Because of InstallIn, the fragment component implements this, and a call fills the fragment's
   * injected fields.
   */
  void injectSearchFlightWebViewFragment(SearchFlightWebViewFragment searchFlightWebViewFragment);
}
