/*
 * Holds typed references to a layout's ConstraintLayout root, a full-screen FrameLayout container
 * and a YouTubePlayerView, found by view ID. inflate builds the layout and passes its root to
 * bind. bind either returns all three views or throws a NullPointerException naming the first
 * child it could not find.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_youtube_player.views.YouTubePlayerView;
import com.callarix.ui_homescreen.R;

public final class ActivityYoutubePlayerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout fullScreenViewContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    public ActivityYoutubePlayerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout fullScreenViewContainer,
            @NonNull YouTubePlayerView youtubePlayerView
    ) {
        this.rootLayout = rootLayout;
        this.fullScreenViewContainer = fullScreenViewContainer;
        this.youtubePlayerView = youtubePlayerView;
    }

    @NonNull
    public static ActivityYoutubePlayerBinding bind(@NonNull View view) {
        // i always holds the ID of the last lookup tried, so the error message names the missing
        // view.
        int i = R.id.full_screen_view_container;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.youtube_player_view;
            YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(view, i);
            if (youTubePlayerView != null) {
                // The root itself must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new ActivityYoutubePlayerBinding((ConstraintLayout) view, frameLayout, youTubePlayerView);
            }
        }
        // Reached when either lookup returns null; getResourceName turns the failing ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYoutubePlayerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false makes inflate return the new root rather than the parent, and bind needs
        // that root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
