/*
 * Entry point installed in FragmentComponent; a component that implements it injects the fields of
 * the InResortSupportFragment passed to injectInResortSupportFragment.
 */
package com.callarix.ui_homescreen.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InResortSupportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InResortSupportFragment_GeneratedInjector {
  void injectInResortSupportFragment(InResortSupportFragment inResortSupportFragment);
}
