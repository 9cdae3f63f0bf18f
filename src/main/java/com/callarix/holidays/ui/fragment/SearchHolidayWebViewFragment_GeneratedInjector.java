/*
 * Declares the entry point Hilt's fragment component uses to inject a
 * SearchHolidayWebViewFragment.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchHolidayWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchHolidayWebViewFragment_GeneratedInjector {
  /**
   * InstallIn makes the fragment component implement this method; a call fills the fragment's
   * injected fields.
   */
  void injectSearchHolidayWebViewFragment(
      SearchHolidayWebViewFragment searchHolidayWebViewFragment);
}
