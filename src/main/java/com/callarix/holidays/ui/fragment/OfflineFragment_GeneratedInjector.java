/*
 * Declares the entry point Hilt's fragment component uses to inject an OfflineFragment.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfflineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfflineFragment_GeneratedInjector {
  /**
   * InstallIn makes the fragment component implement this; a call fills the fragment's injected
   * fields.
   */
  void injectOfflineFragment(OfflineFragment offlineFragment);
}
