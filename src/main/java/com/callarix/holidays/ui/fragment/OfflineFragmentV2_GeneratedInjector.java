/*
 * Declares the entry point Hilt's fragment component uses to inject an OfflineFragmentV2.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfflineFragmentV2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfflineFragmentV2_GeneratedInjector {
  /**
   * Because of InstallIn, the fragment component implements this method, and a call fills the
   * fragment's injected fields.
   */
  void injectOfflineFragmentV2(OfflineFragmentV2 offlineFragmentV2);
}
