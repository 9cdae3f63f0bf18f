/*
 * Sets the analytics helper field of a WebCrossSellDialogFragment. injectMembers pulls one
 * FirebaseAnalyticsHelper from the stored provider and passes it to the static setter, which
 * writes the field directly.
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
public final class WebCrossSellDialogFragment_MembersInjector implements MembersInjector<WebCrossSellDialogFragment> {
  // The provider is asked again on each injectMembers call, so whether fragments share a helper
  // depends on how that binding is scoped.
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public WebCrossSellDialogFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<WebCrossSellDialogFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new WebCrossSellDialogFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(WebCrossSellDialogFragment instance) {
    // The provider is queried here, when a fragment is injected, and not when the injector is
    // built.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_webviewkit.ui.fragment.WebCrossSellDialogFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(WebCrossSellDialogFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // This is a direct field write, so the fragment's field must stay non-private for the
    // assignment to compile.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
