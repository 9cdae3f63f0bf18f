/*
 * Declares the one method the fragment-scoped Hilt component implements so it can fill the
 * injectable fields of a GroupQuotesFragment it is given.
 */
package com.callarix.holidays.ui_myjet2_account.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupQuotesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupQuotesFragment_GeneratedInjector {
  void injectGroupQuotesFragment(GroupQuotesFragment groupQuotesFragment);
}
