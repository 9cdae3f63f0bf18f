/*
 * Entry point in the fragment component; Hilt_FCPNativeFragment.inject casts its component to this
 * interface and calls the method at most once per fragment.
 */
package com.callarix.ui_smart_search.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FCPNativeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FCPNativeFragment_GeneratedInjector {
  void injectFCPNativeFragment(FCPNativeFragment fCPNativeFragment);
}
