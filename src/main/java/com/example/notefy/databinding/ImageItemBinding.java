/*
 * Binds the image item layout, a FrameLayout with an ImageButton and two ImageViews, to typed
 * references. inflate loads the layout and defers to bind, which requires all three children and
 * throws naming the first missing id. When a parent is given, it only supplies layout params; the
 * view is attached only when attachToParent asks for the explicit addView. getRoot returns the
 * FrameLayout for use as an item's view.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton clickbutton;

  @NonNull
  public final ImageView crossButton;

  /**
   * Typed as plain ImageView, so only ImageView methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final ImageView zoomageView;

  private ImageItemBinding(@NonNull FrameLayout rootView, @NonNull ImageButton clickbutton,
      @NonNull ImageView crossButton, @NonNull ImageView zoomageView) {
    this.rootView = rootView;
    this.clickbutton = clickbutton;
    this.crossButton = crossButton;
    this.zoomageView = zoomageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so attachToParent true relies on the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run as clickbutton, crossButton, zoomageView. With clickbutton present and both image
    // views absent, only crossButton is named.
    missingId: {
      id = R.id.clickbutton;
      ImageButton clickbutton = ViewBindings.findChildViewById(rootView, id);
      if (clickbutton == null) {
        break missingId;
      }

      id = R.id.crossButton;
      ImageView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.zoomageView;
      ImageView zoomageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a FrameLayout, even
      // with all three children found.
      return new ImageItemBinding((FrameLayout) rootView, clickbutton, crossButton, zoomageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
