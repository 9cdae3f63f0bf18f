package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.holidays.R;

/** Typed references into fragment_inbox_message_list (written from the inbox list's calls, in the generated style). */
public final class FragmentInboxMessageListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutInboxFilterBarBinding inboxFilterBar;

  @NonNull
  public final RecyclerView inboxMessageRV;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyInstruction1;

  @NonNull
  public final TextView tvEmptyInstruction2;

  private FragmentInboxMessageListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutInboxFilterBarBinding inboxFilterBar, @NonNull RecyclerView inboxMessageRV,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEmptyInstruction1,
      @NonNull TextView tvEmptyInstruction2) {
    this.rootView = rootView;
    this.inboxFilterBar = inboxFilterBar;
    this.inboxMessageRV = inboxMessageRV;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyInstruction1 = tvEmptyInstruction1;
    this.tvEmptyInstruction2 = tvEmptyInstruction2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inbox_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxMessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inboxFilterBar;
      View inboxFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (inboxFilterBar == null) {
        break missingId;
      }
      LayoutInboxFilterBarBinding binding_inboxFilterBar = LayoutInboxFilterBarBinding.bind(inboxFilterBar);

      id = R.id.inboxMessageRV;
      RecyclerView inboxMessageRV = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessageRV == null) {
        break missingId;
      }

      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvEmptyInstruction1;
      TextView tvEmptyInstruction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInstruction1 == null) {
        break missingId;
      }

      id = R.id.tvEmptyInstruction2;
      TextView tvEmptyInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInstruction2 == null) {
        break missingId;
      }

      return new FragmentInboxMessageListBinding((SwipeRefreshLayout) rootView,
          binding_inboxFilterBar, inboxMessageRV, swipeRefresh, tvEmptyInstruction1,
          tvEmptyInstruction2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
