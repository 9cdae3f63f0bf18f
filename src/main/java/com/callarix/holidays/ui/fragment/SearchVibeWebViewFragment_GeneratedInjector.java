/*
 * Declares the entry point Hilt's fragment component uses to inject a SearchVibeWebViewFragment.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchVibeWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchVibeWebViewFragment_GeneratedInjector {
  /**
   * InstallIn makes the fragment component implement this method, and a call fills the fragment's
   * injected fields.
   */
  void injectSearchVibeWebViewFragment(SearchVibeWebViewFragment searchVibeWebViewFragment);
}
