/*
 * Builds MyJet2WebViewViewModel through its no-argument constructor. Because there is nothing to
 * inject, create() returns one shared factory held by InstanceHolder, while each get() still
 * yields a new view model.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyJet2WebViewViewModel_Factory implements Factory<MyJet2WebViewViewModel> {
  @Override
  public MyJet2WebViewViewModel get() {
    return newInstance();
  }

  public static MyJet2WebViewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyJet2WebViewViewModel newInstance() {
    return new MyJet2WebViewViewModel();
  }

  public static final class InstanceHolder {
    public static final MyJet2WebViewViewModel_Factory INSTANCE = new MyJet2WebViewViewModel_Factory();
  }
}
