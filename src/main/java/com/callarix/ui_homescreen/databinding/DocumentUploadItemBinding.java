/*
 * Gives direct references to a document card's button, title, description and download-count
 * views; inflate creates the card layout and bind looks up each child by ID and fails at once if
 * any is absent.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public final class DocumentUploadItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnDocAction;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Jet2TextView tvdescription;

  public DocumentUploadItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnDocAction, @NonNull TextView tvDownloadCount,
      @NonNull TextView tvTitle, @NonNull Jet2TextView tvdescription) {
    this.rootView = rootView;
    this.btnDocAction = btnDocAction;
    this.tvDownloadCount = tvDownloadCount;
    this.tvTitle = tvTitle;
    this.tvdescription = tvdescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; when
    // attachToParent is true the view is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.document_upload_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentUploadItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID just
    // searched, so the exception names exactly the missing view.
    missingId: {
      id = R.id.btnDocAction;
      AppCompatButton btnDocAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDocAction == null) {
        break missingId;
      }

      id = R.id.tvDownloadCount;
      TextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvdescription;
      Jet2TextView tvdescription = ViewBindings.findChildViewById(rootView, id);
      if (tvdescription == null) {
        break missingId;
      }

      // The root view itself must be a MaterialCardView; any other root type fails this cast with
      // ClassCastException.
      return new DocumentUploadItemBinding((MaterialCardView) rootView, btnDocAction,
          tvDownloadCount, tvTitle, tvdescription);
    }
    // Reached only after a break; getResourceName turns the integer ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
