/*
 * Declares the entry point Hilt's fragment component uses to inject an OfflineLauncherFragment.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfflineLauncherFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfflineLauncherFragment_GeneratedInjector {
  /**
   * The fragment component implements this because of InstallIn; each call fills the fragment's
   * injected fields.
   */
  void injectOfflineLauncherFragment(OfflineLauncherFragment offlineLauncherFragment);
}
