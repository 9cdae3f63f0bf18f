/*
 * Wraps the inflated modal bottom-sheet layout, holding typed references to its root LinearLayout,
 * a cancel button and four text labels. Callers either inflate the layout through an inflate
 * overload or hand an existing view to bind, and both routes end in bind, which looks up each
 * child by id and builds the instance. The fields are final, so they keep pointing at the same
 * views for the life of the binding.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public final class LayoutModalBottomSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final Jet2TextView lblBrowse;

    @NonNull
    public final Jet2TextView lblCaptureImage;

    @NonNull
    public final Jet2TextView lblChoose;

    @NonNull
    public final Jet2TextView lblUploadImage;

    public LayoutModalBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
            @NonNull Jet2TextView lblBrowse, @NonNull Jet2TextView lblCaptureImage,
            @NonNull Jet2TextView lblChoose, @NonNull Jet2TextView lblUploadImage) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.lblBrowse = lblBrowse;
        this.lblCaptureImage = lblCaptureImage;
        this.lblChoose = lblChoose;
        this.lblUploadImage = lblUploadImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params and
        // attaching is done by hand below. If attachToParent is true while parent is null, the
        // addView call throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_modal_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutModalBottomSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the error names the first missing view.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with id still
        // holding the id that was not found. For example, if lblBrowse is absent, the block breaks
        // after the second lookup and the message names lblBrowse's resource.
        missingId: {
            id = R.id.btnCancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.lblBrowse;
            Jet2TextView lblBrowse = ViewBindings.findChildViewById(rootView, id);
            if (lblBrowse == null) {
                break missingId;
            }

            id = R.id.lblCaptureImage;
            Jet2TextView lblCaptureImage = ViewBindings.findChildViewById(rootView, id);
            if (lblCaptureImage == null) {
                break missingId;
            }

            id = R.id.lblChoose;
            Jet2TextView lblChoose = ViewBindings.findChildViewById(rootView, id);
            if (lblChoose == null) {
                break missingId;
            }

            id = R.id.lblUploadImage;
            Jet2TextView lblUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (lblUploadImage == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new LayoutModalBottomSheetBinding((LinearLayout) rootView, btnCancel, lblBrowse,
                    lblCaptureImage, lblChoose, lblUploadImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
