/*
 * Declares the entry point that Hilt's fragment component implements, so an HPBSFragment can ask
 * that component to inject its fields.
 */
package com.callarix.ui_homescreen.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HPBSFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HPBSFragment_GeneratedInjector {
  void injectHPBSFragment(HPBSFragment hPBSFragment);
}
