/*
 * Gives typed access to the views of the shimmer_nativemediasplash layout, with the same field set
 * as the shimmer_nativemedia binding. Callers get a binding either from inflate, which inflates
 * the layout, optionally attaches it, then binds, or from bind on an existing root. bind resolves
 * each child in a fixed order and throws, naming the missing id, as soon as one lookup returns
 * null. The ShimmerFrameLayout root fills both rootView and nativeAdmediaView. After construction
 * the binding only exposes its final fields and getRoot.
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

public final class ShimmerNativemediasplashBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageButton cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ConstraintLayout middle;

  /**
   * Not a separate child: bind fills it with the root view cast to ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout nativeAdmediaView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView secondary;

  private ShimmerNativemediasplashBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull ConstraintLayout content, @NonNull ImageButton cta, @NonNull ImageView icon,
      @NonNull MediaView mediaView, @NonNull ConstraintLayout middle,
      @NonNull ShimmerFrameLayout nativeAdmediaView, @NonNull TextView primary,
      @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.content = content;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.middle = middle;
    this.nativeAdmediaView = nativeAdmediaView;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativemediasplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativemediasplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done with attach set to false so the parent, if any, supplies layout params
    // without adding the view yet.
    View root = inflater.inflate(R.layout.shimmer_nativemediasplash, parent, false);
    // The caller must supply a non-null parent when attachToParent is true, or addView is called
    // on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativemediasplashBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Every step records its id before the lookup. A null result breaks out of the block, so the
    // failure path names the first missing view. For example, a layout lacking content stops here
    // with id equal to R.id.content, even if later views are also missing.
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

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      // The root is taken by cast, so a wrong root type throws ClassCastException rather than the
      // missing-view exception.
      ShimmerFrameLayout nativeAdmediaView = (ShimmerFrameLayout) rootView;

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

      // At this point each of the nine looked-up views was found.
      return new ShimmerNativemediasplashBinding((ShimmerFrameLayout) rootView, adNotificationView,
          background, content, cta, icon, mediaView, middle, nativeAdmediaView, primary, secondary);
    }
    // Only a break reaches this line. getResourceName gives the full package:type/name of id for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
