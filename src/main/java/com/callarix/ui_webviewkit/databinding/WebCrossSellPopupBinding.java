/*
 * Declares the binding for the web cross-sell popup layout. It holds final references to a close
 * image, two buttons and two text views, plus three bindable values: two button labels and one
 * cross-sell data object, which a subclass pushes into those views. Callers get an instance from
 * inflate, which builds R.layout.web_cross_sell_popup, or from bind, which wraps a view that is
 * already inflated. The setters are abstract so the concrete subclass can record what changed
 * before it rebinds.
 */
package com.callarix.ui_webviewkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_common_models.WebCrossSell;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_webviewkit.R;

public abstract class WebCrossSellPopupBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatButton btnContinueSelect;

    @NonNull
    public final AppCompatButton btnGoBack;

    @NonNull
    public final Jet2TextView tvDescription;

    @NonNull
    public final Jet2TextView tvTitle;

    /**
     * Text for btnContinueSelect; the subclass setter stores it and marks it for the next binding
     * pass.
     */
    @Bindable
    protected String mTagContinue;

    /**
     * Text for btnGoBack, handled the same way as mTagContinue but with its own dirty flag.
     */
    @Bindable
    protected String mTagGoBack;

    /**
     * Source of the title and description text; when it is null, both text views receive null text
     * on the next pass.
     */
    @Bindable
    protected WebCrossSell mWebCrossSellDialogData;

    /**
     * Receives the views the subclass has already located; _localFieldCount is the number of
     * observed fields and goes straight to ViewDataBinding.
     */
    public WebCrossSellPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView btnClose, AppCompatButton btnContinueSelect, AppCompatButton btnGoBack,
        Jet2TextView tvDescription, Jet2TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnContinueSelect = btnContinueSelect;
        this.btnGoBack = btnGoBack;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public abstract void setTagContinue(@Nullable String tagContinue);

    @Nullable
    public String getTagContinue() {
        return mTagContinue;
    }

    public abstract void setTagGoBack(@Nullable String tagGoBack);

    @Nullable
    public String getTagGoBack() {
        return mTagGoBack;
    }

    public abstract void setWebCrossSellDialogData(@Nullable WebCrossSell webCrossSellDialogData);

    @Nullable
    public WebCrossSell getWebCrossSellDialogData() {
        return mWebCrossSellDialogData;
    }

    @NonNull
    public static WebCrossSellPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so binding adapters registered there apply to
        // this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebCrossSellPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebCrossSellPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and the caller places
        // it.
        return ViewDataBinding.<WebCrossSellPopupBinding>inflateInternal(inflater, R.layout.web_cross_sell_popup,
                null, false, component);
    }

    @Deprecated
    @NonNull
    public static WebCrossSellPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WebCrossSellPopupBinding>inflateInternal(inflater, R.layout.web_cross_sell_popup, root, attachToRoot, component);
    }

    public static WebCrossSellPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebCrossSellPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a web_cross_sell_popup layout, because bind
        // chooses the binding class from that layout id.
        return (WebCrossSellPopupBinding)bind(component, view, R.layout.web_cross_sell_popup);
    }
}
