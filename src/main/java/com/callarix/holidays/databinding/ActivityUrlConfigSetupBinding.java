/*
 * Holds final references to the views of the URL configuration setup layout and the current
 * UrlConfigSetupViewModel. Its static factories inflate R.layout.activity_url_config_setup or bind
 * a view already inflated from it. The non-deprecated factories forward DataBindingUtil's default
 * component to deprecated overloads, which call ViewDataBinding's inflateInternal or bind with
 * that layout id. The constructor copies each view argument into the field of the same name.
 * Nothing in this class reads the views, writes them after construction, or attaches adapters or
 * listeners. A concrete subclass implements setViewModel.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.ui.viewmodel.UrlConfigSetupViewModel;

/**
 * Many fields form families around a shared name stem: an AppCompatSpinner, a MaterialCardView
 * prefixed mc, a TextView prefixed label and a Jet2TextView prefixed tv. The spelling and case of
 * the stem vary within a family, as in featurePath, mcfeaturePath, labelFeature and
 * tvFeatureBaseURL, so match names against the layout ids rather than by pattern.
 */
public abstract class ActivityUrlConfigSetupBinding extends ViewDataBinding {

/**
 * This and every other AppCompatSpinner field exposes only the widget. This class sets no adapter,
 * selection or listener on any of them.
 */
public final AppCompatSpinner aemBase;

public final AppCompatSpinner dorvotiaPath;

public final AppCompatSpinner dorvotiaPathBase;

/**
 * backView, ivBack and tvBack are three separate view references. This class attaches no click
 * handling to any of them.
 */
public final LinearLayoutCompat backView;

/**
 * Declared as ConstraintLayout. Each field's type has to agree with the element in the layout,
 * because the subclass casts each mapped view to the type of its field.
 */
public final ConstraintLayout cLURLScreen;

public final AppCompatSpinner configBase;

/**
 * A plain ImageView, unlike ivBack, which is an AppCompatImageView. Changing the layout element
 * means changing this type, the constructor parameter and the subclass cast together.
 */
public final ImageView divider;

public final AppCompatSpinner featurePath;

public final AppCompatSpinner featurePathBase;

public final AppCompatSpinner flightBase;

public final AppCompatSpinner flightBookingBase;

public final AppCompatSpinner holidayBase;

public final AppCompatSpinner holidayBookingBase;

public final AppCompatSpinner homePath;

public final AppCompatSpinner homePathBase;

public final AppCompatSpinner hpbsPath;

public final AppCompatSpinner hpbsPathBase;

public final AppCompatSpinner inspirationalPath;

public final AppCompatSpinner inspirationalPathBase;

public final AppCompatImageView ivBack;

/**
 * The label fields are plain TextView, while the tv-prefixed fields use Jet2TextView from the
 * block_widget package. The two groups are not interchangeable in the constructor.
 */
public final TextView labelAEMBase;

public final TextView labelDorvotia;

public final TextView labelConfigBase;

public final TextView labelFeature;

public final TextView labelFlightBase;

public final TextView labelFlightbookingBase;

public final TextView labelHbps;

public final TextView labelHolidayBase;

public final TextView labelHolidayBookingBase;

public final TextView labelIS;

public final TextView labelMyJet2Setup;

public final TextView labelSideMenu;

public final TextView labelTransferBase;

public final TextView labelhome;

public final TextView labelmyJet2;

public final TextView labelsideMenuMyJet2;

/**
 * MaterialCardView references from the Material Components library. Not every spinner has a card,
 * and cards are named with inconsistent case, such as mcAEMBase beside mcfeaturePath.
 */
public final MaterialCardView mcAEMBase;

public final MaterialCardView mcDorvotiaPath;

public final MaterialCardView mcConfigBase;

public final MaterialCardView mcFlightBase;

public final MaterialCardView mcFlightBookingBase;

public final MaterialCardView mcHolidayBase;

public final MaterialCardView mcHolidayBookingBase;

public final MaterialCardView mcHpbsPath;

public final MaterialCardView mcTransferBase;

public final MaterialCardView mcfeaturePath;

public final MaterialCardView mchomePath;

public final MaterialCardView mcinspirationalPath;

public final MaterialCardView mcmyJet2Env;

public final MaterialCardView mcmyJet2Path;

public final MaterialCardView mcsideMenuMyJet2Path;

public final MaterialCardView mcsideMenuPath;

public final AppCompatSpinner myJet2Env;

public final AppCompatSpinner myJet2Path;

public final AppCompatSpinner myJet2PathBase;

/**
 * resetConfig and updateConfig are platform Buttons. Any click wiring for them lives outside this
 * class.
 */
public final Button resetConfig;

public final AppCompatSpinner sideMenuMyJet2Path;

public final AppCompatSpinner sideMenuMyJet2hBase;

public final AppCompatSpinner sideMenuPath;

public final AppCompatSpinner sideMenuPathBase;

/**
 * androidx.appcompat's Toolbar, not the platform Toolbar. The layout element has to match for the
 * subclass cast to succeed.
 */
public final Toolbar toolbar;

public final AppCompatSpinner transferBase;

public final Jet2TextView tvAEMBaseURL;

public final Jet2TextView tvDorvotiaPathBaseURL;

public final Jet2TextView tvBack;

public final Jet2TextView tvConfigBaseURL;

public final Jet2TextView tvFeatureBaseURL;

public final Jet2TextView tvFlightBaseURL;

public final Jet2TextView tvFlightBookingBaseURL;

public final Jet2TextView tvHolidayBaseURL;

public final Jet2TextView tvHolidayBookingBaseURL;

public final Jet2TextView tvHomeBaseURL;

public final Jet2TextView tvHpbsPathBaseURL;

public final Jet2TextView tvMyjet2BaseURL;

public final Jet2TextView tvSidemenuBaseURL;

public final Jet2TextView tvTransferBaseURL;

public final Jet2TextView tvinspirationalPathBaseURL;

public final Jet2TextView tvmyJet2PathBaseURL;

public final Jet2TextView tvsideMenuMyJet2PathBaseURL;

public final Button updateConfig;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected UrlConfigSetupViewModel mViewModel;

  /**
   * About seventy views are passed purely by position, and many share a type: more than twenty are
   * AppCompatSpinner, and more than ten each are TextView, MaterialCardView and Jet2TextView.
   * Swapping two of the same type still compiles but binds the wrong view. Adding or removing a
   * view therefore means editing this list, the field declarations and the subclass's argument
   * list in the same order.
   */
  public ActivityUrlConfigSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner aemBase, AppCompatSpinner dorvotiaPath, AppCompatSpinner dorvotiaPathBase,
      LinearLayoutCompat backView, ConstraintLayout cLURLScreen, AppCompatSpinner configBase,
      ImageView divider, AppCompatSpinner featurePath, AppCompatSpinner featurePathBase,
      AppCompatSpinner flightBase, AppCompatSpinner flightBookingBase,
      AppCompatSpinner holidayBase, AppCompatSpinner holidayBookingBase,
      AppCompatSpinner homePath, AppCompatSpinner homePathBase, AppCompatSpinner hpbsPath,
      AppCompatSpinner hpbsPathBase, AppCompatSpinner inspirationalPath,
      AppCompatSpinner inspirationalPathBase, AppCompatImageView ivBack, TextView labelAEMBase,
      TextView labelDorvotia, TextView labelConfigBase, TextView labelFeature,
      TextView labelFlightBase, TextView labelFlightbookingBase, TextView labelHbps,
      TextView labelHolidayBase, TextView labelHolidayBookingBase, TextView labelIS,
      TextView labelMyJet2Setup, TextView labelSideMenu, TextView labelTransferBase,
      TextView labelhome, TextView labelmyJet2, TextView labelsideMenuMyJet2,
      MaterialCardView mcAEMBase, MaterialCardView mcDorvotiaPath, MaterialCardView mcConfigBase,
      MaterialCardView mcFlightBase, MaterialCardView mcFlightBookingBase,
      MaterialCardView mcHolidayBase, MaterialCardView mcHolidayBookingBase,
      MaterialCardView mcHpbsPath, MaterialCardView mcTransferBase,
      MaterialCardView mcfeaturePath, MaterialCardView mchomePath,
      MaterialCardView mcinspirationalPath, MaterialCardView mcmyJet2Env,
      MaterialCardView mcmyJet2Path, MaterialCardView mcsideMenuMyJet2Path,
      MaterialCardView mcsideMenuPath, AppCompatSpinner myJet2Env, AppCompatSpinner myJet2Path,
      AppCompatSpinner myJet2PathBase, Button resetConfig, AppCompatSpinner sideMenuMyJet2Path,
      AppCompatSpinner sideMenuMyJet2hBase, AppCompatSpinner sideMenuPath,
      AppCompatSpinner sideMenuPathBase, Toolbar toolbar, AppCompatSpinner transferBase,
      Jet2TextView tvAEMBaseURL, Jet2TextView tvDorvotiaPathBaseURL, Jet2TextView tvBack,
      Jet2TextView tvConfigBaseURL, Jet2TextView tvFeatureBaseURL, Jet2TextView tvFlightBaseURL,
      Jet2TextView tvFlightBookingBaseURL, Jet2TextView tvHolidayBaseURL,
      Jet2TextView tvHolidayBookingBaseURL, Jet2TextView tvHomeBaseURL,
      Jet2TextView tvHpbsPathBaseURL, Jet2TextView tvMyjet2BaseURL, Jet2TextView tvSidemenuBaseURL,
      Jet2TextView tvTransferBaseURL, Jet2TextView tvinspirationalPathBaseURL,
      Jet2TextView tvmyJet2PathBaseURL, Jet2TextView tvsideMenuMyJet2PathBaseURL,
      Button updateConfig) {
    // Must run first, as Java requires. _localFieldCount goes straight to ViewDataBinding, which
    // sizes its observed-field slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.aemBase = aemBase;
    this.dorvotiaPath = dorvotiaPath;
    this.dorvotiaPathBase = dorvotiaPathBase;
    this.backView = backView;
    this.cLURLScreen = cLURLScreen;
    this.configBase = configBase;
    this.divider = divider;
    this.featurePath = featurePath;
    this.featurePathBase = featurePathBase;
    this.flightBase = flightBase;
    this.flightBookingBase = flightBookingBase;
    this.holidayBase = holidayBase;
    this.holidayBookingBase = holidayBookingBase;
    this.homePath = homePath;
    this.homePathBase = homePathBase;
    this.hpbsPath = hpbsPath;
    this.hpbsPathBase = hpbsPathBase;
    this.inspirationalPath = inspirationalPath;
    this.inspirationalPathBase = inspirationalPathBase;
    this.ivBack = ivBack;
    this.labelAEMBase = labelAEMBase;
    this.labelDorvotia = labelDorvotia;
    this.labelConfigBase = labelConfigBase;
    this.labelFeature = labelFeature;
    this.labelFlightBase = labelFlightBase;
    this.labelFlightbookingBase = labelFlightbookingBase;
    this.labelHbps = labelHbps;
    this.labelHolidayBase = labelHolidayBase;
    this.labelHolidayBookingBase = labelHolidayBookingBase;
    this.labelIS = labelIS;
    this.labelMyJet2Setup = labelMyJet2Setup;
    this.labelSideMenu = labelSideMenu;
    this.labelTransferBase = labelTransferBase;
    this.labelhome = labelhome;
    this.labelmyJet2 = labelmyJet2;
    this.labelsideMenuMyJet2 = labelsideMenuMyJet2;
    this.mcAEMBase = mcAEMBase;
    this.mcDorvotiaPath = mcDorvotiaPath;
    this.mcConfigBase = mcConfigBase;
    this.mcFlightBase = mcFlightBase;
    this.mcFlightBookingBase = mcFlightBookingBase;
    this.mcHolidayBase = mcHolidayBase;
    this.mcHolidayBookingBase = mcHolidayBookingBase;
    this.mcHpbsPath = mcHpbsPath;
    this.mcTransferBase = mcTransferBase;
    this.mcfeaturePath = mcfeaturePath;
    this.mchomePath = mchomePath;
    this.mcinspirationalPath = mcinspirationalPath;
    this.mcmyJet2Env = mcmyJet2Env;
    this.mcmyJet2Path = mcmyJet2Path;
    this.mcsideMenuMyJet2Path = mcsideMenuMyJet2Path;
    this.mcsideMenuPath = mcsideMenuPath;
    this.myJet2Env = myJet2Env;
    this.myJet2Path = myJet2Path;
    this.myJet2PathBase = myJet2PathBase;
    this.resetConfig = resetConfig;
    this.sideMenuMyJet2Path = sideMenuMyJet2Path;
    this.sideMenuMyJet2hBase = sideMenuMyJet2hBase;
    this.sideMenuPath = sideMenuPath;
    this.sideMenuPathBase = sideMenuPathBase;
    this.toolbar = toolbar;
    this.transferBase = transferBase;
    this.tvAEMBaseURL = tvAEMBaseURL;
    this.tvDorvotiaPathBaseURL = tvDorvotiaPathBaseURL;
    this.tvBack = tvBack;
    this.tvConfigBaseURL = tvConfigBaseURL;
    this.tvFeatureBaseURL = tvFeatureBaseURL;
    this.tvFlightBaseURL = tvFlightBaseURL;
    this.tvFlightBookingBaseURL = tvFlightBookingBaseURL;
    this.tvHolidayBaseURL = tvHolidayBaseURL;
    this.tvHolidayBookingBaseURL = tvHolidayBookingBaseURL;
    this.tvHomeBaseURL = tvHomeBaseURL;
    this.tvHpbsPathBaseURL = tvHpbsPathBaseURL;
    this.tvMyjet2BaseURL = tvMyjet2BaseURL;
    this.tvSidemenuBaseURL = tvSidemenuBaseURL;
    this.tvTransferBaseURL = tvTransferBaseURL;
    this.tvinspirationalPathBaseURL = tvinspirationalPathBaseURL;
    this.tvmyJet2PathBaseURL = tvmyJet2PathBaseURL;
    this.tvsideMenuMyJet2PathBaseURL = tvsideMenuMyJet2PathBaseURL;
    this.updateConfig = updateConfig;
  }

  /**
   * The subclass stores the argument in mViewModel. A null argument is allowed.
   */
  public abstract void setViewModel(@Nullable UrlConfigSetupViewModel viewModel);

  @Nullable
  public UrlConfigSetupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot is passed through, so with a non-null root and true
   * the inflated layout is added to that parent.
   */
  @NonNull
  public static ActivityUrlConfigSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the layout is attached to no ViewGroup.
   */
  @NonNull
  public static ActivityUrlConfigSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_url_config_setup. The deprecated overload casts the
   * binding that bind returns to this type.
   */
  @NonNull
  public static ActivityUrlConfigSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. Both deprecated inflate overloads hand
   * R.layout.activity_url_config_setup to inflateInternal, and the two-argument form fixes root to
   * null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static ActivityUrlConfigSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrlConfigSetupBinding>inflateInternal(inflater, R.layout.activity_url_config_setup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUrlConfigSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUrlConfigSetupBinding>inflateInternal(inflater, R.layout.activity_url_config_setup, null, false, component);
  }

  @Deprecated
  public static ActivityUrlConfigSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUrlConfigSetupBinding)bind(component, view, R.layout.activity_url_config_setup);
  }
}
