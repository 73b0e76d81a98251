/*
 * Gives typed access to the views of the shimmer_nativemedia layout, including the content and
 * middle containers around the ad's text, icon, call-to-action and media. inflate builds the
 * layout without attaching it, optionally adds it to a parent, and then delegates to bind. bind
 * checks nine child ids in a fixed order and aborts with a named exception at the first one
 * missing. The root is a ShimmerFrameLayout that fills both rootView and nativeAdmediaView. Fields
 * are final and public, so callers read views directly once a binding exists.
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

public final class ShimmerNativemediaBinding implements ViewBinding {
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
   * Refers to the root itself rather than a child, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final ShimmerFrameLayout nativeAdmediaView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView secondary;

  private ShimmerNativemediaBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ShimmerNativemediaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativemediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag here is always false, so attaching is done by the addView call below and
    // happens at most once.
    View root = inflater.inflate(R.layout.shimmer_nativemedia, parent, false);
    // Setting attachToParent with a null parent throws at parent.addView, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativemediaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id always holds
    // the id last tried, so a missing middle, for instance, leaves id equal to R.id.middle for the
    // message.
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

      // Cast rather than looked up, so a root of another type throws ClassCastException here. This
      // cast does not change id, which still holds R.id.middle.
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

      // Only reached when all nine lookups succeeded, so every constructor argument is non-null.
      return new ShimmerNativemediaBinding((ShimmerFrameLayout) rootView, adNotificationView,
          background, content, cta, icon, mediaView, middle, nativeAdmediaView, primary, secondary);
    }
    // Runs only after a break. The resource name in the message lets the maintainer find the
    // missing view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
