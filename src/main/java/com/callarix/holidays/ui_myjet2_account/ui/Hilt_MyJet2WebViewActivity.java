/*
 * Hilt base for MyJet2WebViewActivity. It builds the activity's Hilt component through a single
 * ActivityComponentManager, created on first use. It injects the subclass's fields once, when the
 * activity reports its context available, and sends default ViewModel factories through Hilt. A
 * SavedStateHandleHolder is taken from the manager in onCreate and cleared in onDestroy.
 */
package com.callarix.holidays.ui_myjet2_account.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyJet2WebViewActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  @Nullable
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MyJet2WebViewActivity() {
    super();

    // ComponentActivity fires context-available listeners inside its onCreate, so the fields are
    // injected before a subclass's onCreate body runs past its super call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Only one manager is stored. The lock settles two threads racing on first use, and volatile
    // lets later reads skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so any repeat call from a subclass or listener does
    // nothing.
    if (!injected) {
      injected = true;
      ((MyJet2WebViewActivity_GeneratedInjector) generatedComponent()).injectMyJet2WebViewActivity(UnsafeCasts.<MyJet2WebViewActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is read only after super.onCreate. When it reports itself invalid, it gets this
    // activity's default creation extras.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is assigned only in onCreate, so this check covers an activity destroyed before
    // that assignment ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
