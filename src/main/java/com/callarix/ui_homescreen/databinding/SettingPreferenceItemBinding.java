/*
 * Exposes typed references to eight views of the setting_preference_item layout: an
 * AppCompatButton, a ConstraintLayout, a LinearLayoutCompat, a MaterialCardView, a SwitchCompat
 * and three Jet2TextViews. The references are final and set once by the constructor, called from a
 * concrete subclass that resolves them from the inflated hierarchy. The static factories either
 * inflate the layout or bind an existing view, all routing to inflateInternal or bind with
 * R.layout.setting_preference_item; the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class SettingPreferenceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnManageCookies;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayoutCompat llToggle;

  @NonNull
  public final MaterialCardView mvPushNotificationCard;

  @NonNull
  public final SwitchCompat scButton;

  @NonNull
  public final Jet2TextView tvNotificationSubTitle;

  @NonNull
  public final Jet2TextView tvNotificationTitle;

  @NonNull
  public final Jet2TextView tvSwitchButtonTitle;

  /**
   * Stores each view reference exactly as passed. The subclass must supply the arguments in this
   * parameter order, since each one is assigned to the field of the same name.
   */
  public SettingPreferenceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnManageCookies, ConstraintLayout content,
      LinearLayoutCompat llToggle, MaterialCardView mvPushNotificationCard, SwitchCompat scButton,
      Jet2TextView tvNotificationSubTitle, Jet2TextView tvNotificationTitle,
      Jet2TextView tvSwitchButtonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManageCookies = btnManageCookies;
    this.content = content;
    this.llToggle = llToggle;
    this.mvPushNotificationCard = mvPushNotificationCard;
    this.scButton = scButton;
    this.tvNotificationSubTitle = tvNotificationSubTitle;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvSwitchButtonTitle = tvSwitchButtonTitle;
  }

  /**
   * Inflates setting_preference_item against root with the default component, adding it to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static SettingPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container and the default component.
   */
  @NonNull
  public static SettingPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload below, both naming the
   * setting_preference_item layout id.
   */
  @NonNull
  @Deprecated
  public static SettingPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingPreferenceItemBinding>inflateInternal(inflater, R.layout.setting_preference_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingPreferenceItemBinding>inflateInternal(inflater, R.layout.setting_preference_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from setting_preference_item, using the default
   * component.
   */
  public static SettingPreferenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPreferenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type; the view must come from
    // setting_preference_item.
    return (SettingPreferenceItemBinding)bind(component, view, R.layout.setting_preference_item);
  }
}
