/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * fragment_setting_preference layout; a concrete subclass fills the fields and implements
 * setViewModel. Callers either inflate a new view tree or bind one that already exists. Both
 * routes go through ViewDataBinding with this layout id, using the default binding component
 * unless one is passed.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.SettingPreferenceViewModel;

public abstract class FragmentSettingPreferenceBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView rvPreferenceItem;
	@NonNull
	public final Jet2TextView tvTitle;

	/**
	 * Holds the model last passed to setViewModel. getViewModel returns it, or null before one is
	 * set.
	 */
	@Bindable
	protected SettingPreferenceViewModel mViewModel;

	/**
	 * _localFieldCount is the number of observable fields the subclass tracks. The two views are
	 * stored exactly as given.
	 */
	public FragmentSettingPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPreferenceItem, Jet2TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rvPreferenceItem = rvPreferenceItem;
		this.tvTitle = tvTitle;
	}

	/**
	 * Each subclass decides what setting the model does to its views.
	 */
	public abstract void setViewModel(@Nullable SettingPreferenceViewModel viewModel);

	@Nullable
	public SettingPreferenceViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static FragmentSettingPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passes the default component, which may be null, to the four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}


	@NonNull
	public static FragmentSettingPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentSettingPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true the inflated tree is added to root; with false, root only
		// supplies layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_preference, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static FragmentSettingPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The null parent and false mean the tree is created detached, and the caller must add the
		// root view itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_preference, null, false, component);
	}

	public static FragmentSettingPreferenceBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentSettingPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
		// The view is expected to come from fragment_setting_preference, since the result is cast
		// to this type.
		return (FragmentSettingPreferenceBinding)bind(component, view, R.layout.fragment_setting_preference);
	}

}
