/*
 * Hilt entry point installed in the ActivityComponent rather than a fragment one, through which
 * that component injects a MyJet2WebViewActivity; OriginatingElement links it to the activity.
 */
package com.callarix.holidays.ui_myjet2_account.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyJet2WebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyJet2WebViewActivity_GeneratedInjector {
  void injectMyJet2WebViewActivity(MyJet2WebViewActivity myJet2WebViewActivity);
}
