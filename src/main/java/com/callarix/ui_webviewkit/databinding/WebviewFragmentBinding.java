/*
 * Declares the binding for the web view fragment layout, with the same shape as the activity
 * binding: a content frame, a WebView and one bindable view model. The inflate overloads build
 * R.layout.webview_fragment, either attached to a given parent or detached. The bind overloads
 * wrap an existing root, and setViewModel is left to the concrete subclass.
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

public abstract class WebviewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayoutContent;

    @NonNull
    public final WebView mainWebView;

    /**
     * Written by the subclass setter and returned as is by getViewModel; it is null until set.
     */
    @Bindable
    protected WebViewViewModel mViewModel;

    /**
     * The subclass passes the views it has already located, and they become the final fields.
     */
    public WebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent so that adapters registered there are
        // used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so a fragment using this overload must place the
        // returned root itself.
        return ViewDataBinding.<WebviewFragmentBinding>inflateInternal(inflater, R.layout.webview_fragment,
                null, false, component);
    }

    @Deprecated
    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WebviewFragmentBinding>inflateInternal(inflater, R.layout.webview_fragment, root, attachToRoot, component);
    }

    public static WebviewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a webview_fragment layout.
        return (WebviewFragmentBinding)bind(component, view, R.layout.webview_fragment);
    }
}
