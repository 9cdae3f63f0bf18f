/*
 * Declares the entry point Hilt's fragment component uses to inject an OffersFragment.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OffersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OffersFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component because of InstallIn; a call fills the fragment's
   * injected fields.
   */
  void injectOffersFragment(OffersFragment offersFragment);
}
