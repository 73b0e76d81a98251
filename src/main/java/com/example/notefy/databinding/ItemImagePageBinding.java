/*
 * Binds the item_image_page layout: a FrameLayout root holding one required ZoomageView, from the
 * zoomage library, found by id. Both inflate methods inflate unattached, optionally add the root
 * to parent, then call bind, which returns the binding or throws naming the missing id.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;
import com.jsibbold.zoomage.ZoomageView;

public final class ItemImagePageBinding implements ViewBinding {
  /**
   * The view hierarchy of this binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomageView displayImageView;

  private ItemImagePageBinding(@NonNull FrameLayout rootView,
      @NonNull ZoomageView displayImageView) {
    this.rootView = rootView;
    this.displayImageView = displayImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent, so bind sees the
    // FrameLayout; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_image_page, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePageBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.displayImageView;
      // The generic lookup types the result as ZoomageView; a different view class under this id
      // would fail this assignment with ClassCastException.
      ZoomageView displayImageView = ViewBindings.findChildViewById(rootView, id);
      if (displayImageView == null) {
        break missingId;
      }

      return new ItemImagePageBinding((FrameLayout) rootView, displayImageView);
    }
    // For instance, a page without displayImageView gives a message ending in id/displayImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
