/*
 * Sets the analytics helper field of a WebViewFragment. injectMembers takes one
 * FirebaseAnalyticsHelper from the stored provider and hands it to the static setter, which
 * assigns the field directly.
 */
package com.callarix.ui_webviewkit.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  // The provider is consulted on every injectMembers call, so sharing of the helper between
  // fragments follows that binding's scope.
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public WebViewFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new WebViewFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The lookup happens at injection time, not when the injector is built.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_webviewkit.ui.fragment.WebViewFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(WebViewFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // This is a direct assignment, so the field must stay non-private, and a null from the
    // provider leaves it null.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
