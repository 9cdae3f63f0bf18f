/*
 * Sets the analytics helper on any YouTubePlayerBaseFragment, whatever its view model and binding
 * types. injectMembers takes one helper from the provider and passes it to the generic static
 * setter, which assigns the fragment's field.
 */
package com.callarix.ui_homescreen.ui.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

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
    "KotlinInternalInJava",
    "cast"
})
public final class YouTubePlayerBaseFragment_MembersInjector<V extends ViewModel, B extends ViewDataBinding> implements MembersInjector<YouTubePlayerBaseFragment<V, B>> {
  // Asked for a helper on every injectMembers call.
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  // V and B only mirror the fragment's type parameters; nothing here depends on them.
  public YouTubePlayerBaseFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  // The generic factory lets V and B be inferred at the call site, so one injector can be built
  // for any view model and binding pair.
  public static <V extends ViewModel, B extends ViewDataBinding> MembersInjector<YouTubePlayerBaseFragment<V, B>> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new YouTubePlayerBaseFragment_MembersInjector<V, B>(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(YouTubePlayerBaseFragment<V, B> instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.YouTubePlayerBaseFragment.firebaseAnalyticsHelper")
  public static <V extends ViewModel, B extends ViewDataBinding> void injectFirebaseAnalyticsHelper(
      YouTubePlayerBaseFragment<V, B> instance, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Writes the field declared on the base fragment, so subclasses receive the helper through
    // this one path.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
