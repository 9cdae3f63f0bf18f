/*
 * Declares the binding for the web view activity layout. It exposes the content frame and the
 * WebView as final fields and holds one bindable view model reference. Instances come from the
 * inflate overloads, which build R.layout.web_view_activity, or from bind on an existing root
 * view. The concrete subclass supplies setViewModel, and getViewModel returns whatever it last
 * stored.
 */
package com.callarix.ui_webviewkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_webviewkit.R;
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel;

public abstract class WebViewActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayoutContent;

    @NonNull
    public final WebView mainWebView;

    /**
     * Written by the subclass setter; it is null until a caller provides a view model.
     */
    @Bindable
    protected WebViewViewModel mViewModel;

    /**
     * The subclass passes the views it has already located, and they become the final fields.
     */
    public WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayoutContent, WebView mainWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutContent = frameLayoutContent;
        this.mainWebView = mainWebView;
    }

    public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

    @Nullable
    public WebViewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent so that adapters registered there are
        // used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the result is a detached root that the caller places
        // itself.
        return ViewDataBinding.<WebViewActivityBinding>inflateInternal(inflater, R.layout.web_view_activity,
                null, false, component);
    }

    @Deprecated
    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WebViewActivityBinding>inflateInternal(inflater, R.layout.web_view_activity, root, attachToRoot, component);
    }

    public static WebViewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a web_view_activity layout.
        return (WebViewActivityBinding)bind(component, view, R.layout.web_view_activity);
    }
}
