/*
 * Hilt entry point installed in the fragment component. Its one method is how a
 * LanguageTranslatorFragment receives its injected fields, and OriginatingElement names that class
 * as the source.
 */
package com.callarix.ui_homescreen.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LanguageTranslatorFragment.class
)
public interface LanguageTranslatorFragment_GeneratedInjector {
  void injectLanguageTranslatorFragment(LanguageTranslatorFragment languageTranslatorFragment);
}
