/*
 * Gives typed access to the views of the shimmer_nativead layout, so callers use fields instead of
 * repeated findViewById calls. Callers either call inflate, which builds the layout and passes its
 * root to bind, or call bind on a root they already hold. bind looks up each child id in a fixed
 * order, stops at the first one that is absent, and throws an exception naming that id. The root
 * is a ShimmerFrameLayout and fills both rootView and nativeAdShimmer. The private constructor
 * sets every field once.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class ShimmerNativeadBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageButton cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MediaView mediaView;

  /**
   * Same object as rootView, because bind casts the root rather than looking up a child.
   */
  @NonNull
  public final ShimmerFrameLayout nativeAdShimmer;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView secondary;

  private ShimmerNativeadBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull ImageButton cta, @NonNull ImageView icon, @NonNull MediaView mediaView,
      @NonNull ShimmerFrameLayout nativeAdShimmer, @NonNull TextView primary,
      @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.nativeAdShimmer = nativeAdShimmer;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root is attached separately below. A non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.shimmer_nativead, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws, so a parent is required
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, and a failed lookup breaks out of this labelled block.
    // The code after the block therefore sees the id of the first missing view. For example, if
    // icon is absent, id is R.id.icon and the message names that resource.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cta;
      ImageButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ShimmerFrameLayout fails with
      // ClassCastException rather than the missing-view message.
      ShimmerFrameLayout nativeAdShimmer = (ShimmerFrameLayout) rootView;

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      return new ShimmerNativeadBinding((ShimmerFrameLayout) rootView, adNotificationView,
          background, cta, icon, mediaView, nativeAdShimmer, primary, secondary);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
