/*
 * Hilt entry point in the fragment component: Hilt_DorvotiaErrorPageFragment.inject casts the
 * fragment's component to this interface and calls injectDorvotiaErrorPageFragment, filling the
 * fragment's injected fields.
 */
package com.callarix.ui_dorvotia.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DorvotiaErrorPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DorvotiaErrorPageFragment_GeneratedInjector {
  void injectDorvotiaErrorPageFragment(DorvotiaErrorPageFragment dorvotiaErrorPageFragment);
}
