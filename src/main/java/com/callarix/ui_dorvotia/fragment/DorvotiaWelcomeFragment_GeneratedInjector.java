/*
 * Declares the Hilt entry point installed in the fragment component;
 * Hilt_DorvotiaWelcomeFragment.inject() casts its component to this type and calls
 * injectDorvotiaWelcomeFragment to fill the fragment's fields.
 */
package com.callarix.ui_dorvotia.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DorvotiaWelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DorvotiaWelcomeFragment_GeneratedInjector {
  void injectDorvotiaWelcomeFragment(DorvotiaWelcomeFragment dorvotiaWelcomeFragment);
}
