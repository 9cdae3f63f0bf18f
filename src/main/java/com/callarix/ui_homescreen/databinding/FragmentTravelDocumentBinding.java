/*
 * Exposes thirteen non-null view fields of the fragment_travel_document layout plus a nullable
 * TravelDocumentViewModel, along with static entry points that inflate or bind that layout. The
 * constructor only stores views that a concrete subclass has already located, and setViewModel is
 * left to that subclass. Inflation goes through ViewDataBinding.inflateInternal and binding
 * through ViewDataBinding.bind. Each uses this layout id and, unless a component is given, the
 * default binding component.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.TravelDocumentViewModel;

public abstract class FragmentTravelDocumentBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatButton btnChoose;
	/**
	 * A ConstraintLayout Group: changing its visibility changes that of every view it references,
	 * so the views it groups are shown or hidden together through this field.
	 */
	@NonNull
	public final Group groupRecyclerView;
	@NonNull
	public final ImageView ivInfoIcon;
	@NonNull
	public final ImageView ivSecure;
	@NonNull
	public final NestedScrollView nestedScroll;
	@NonNull
	public final RelativeLayout rvBorder;
	@NonNull
	public final RecyclerView rvViewDoc;
	@NonNull
	public final TextView title;
	@NonNull
	public final TextView tvHowItWorks;
	@NonNull
	public final TextView tvSavedDocument;
	@NonNull
	public final TextView tvSecure;
	@NonNull
	public final TextView tvdescription;
	@NonNull
	public final ConstraintLayout uploadDocContainer;

	/**
	 * Written by the subclass's setViewModel. getViewModel reads it and returns null until a model
	 * is set.
	 */
	@Bindable
	protected TravelDocumentViewModel mViewModel;

	/**
	 * Arguments are assigned by position, so a subclass must pass its views in exactly this order.
	 * Swapping two of the same-typed TextViews would still compile but wire the wrong view to each
	 * field.
	 */
	public FragmentTravelDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnChoose, Group groupRecyclerView, ImageView ivInfoIcon, ImageView ivSecure, NestedScrollView nestedScroll, RelativeLayout rvBorder, RecyclerView rvViewDoc, TextView title, TextView tvHowItWorks, TextView tvSavedDocument, TextView tvSecure, TextView tvdescription, ConstraintLayout uploadDocContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnChoose = btnChoose;
		this.groupRecyclerView = groupRecyclerView;
		this.ivInfoIcon = ivInfoIcon;
		this.ivSecure = ivSecure;
		this.nestedScroll = nestedScroll;
		this.rvBorder = rvBorder;
		this.rvViewDoc = rvViewDoc;
		this.title = title;
		this.tvHowItWorks = tvHowItWorks;
		this.tvSavedDocument = tvSavedDocument;
		this.tvSecure = tvSecure;
		this.tvdescription = tvdescription;
		this.uploadDocContainer = uploadDocContainer;
	}

	/**
	 * Abstract, so each concrete subclass decides whether setting the model triggers a rebind.
	 */
	public abstract void setViewModel(@Nullable TravelDocumentViewModel viewModel);

	/**
	 * Returns only what was stored; the model is not looked up from the view tree.
	 */
	@Nullable
	public TravelDocumentViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static FragmentTravelDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component, which may be null, and delegates to the four-argument
		// overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}


	@NonNull
	public static FragmentTravelDocumentBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates to the detached overload with the default component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentTravelDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true the inflated tree is added to root. With false, root only
		// supplies the layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_travel_document, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static FragmentTravelDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent and false mean the tree is returned detached, and the caller must add the root
		// view itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_travel_document, null, false, component);
	}

	public static FragmentTravelDocumentBinding bind(@NonNull View view) {
		// Binds a tree that is already inflated, using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentTravelDocumentBinding bind(@NonNull View view, @Nullable Object component) {
		// The view is expected to come from fragment_travel_document, since the result is cast to
		// this type.
		return (FragmentTravelDocumentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_travel_document);
	}

}
