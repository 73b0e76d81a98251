/*
 * Binds the item_imagee layout: a ConstraintLayout root with one required ImageView looked up by
 * the id single_image_vieww, distinct from the single_image_view id that ItemImageBinding uses.
 * Both inflate methods inflate unattached, optionally attach, and hand the root to bind, which
 * returns the binding or throws naming the missing id.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class ItemImageeBinding implements ViewBinding {
  /**
   * The view hierarchy of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView singleImageVieww;

  private ItemImageeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView singleImageVieww) {
    this.rootView = rootView;
    this.singleImageVieww = singleImageVieww;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent, which is the view bind must get.
    View root = inflater.inflate(R.layout.item_imagee, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageeBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.single_image_vieww;
      // Only views beneath rootView are searched; null means this layout lacks the id.
      ImageView singleImageVieww = ViewBindings.findChildViewById(rootView, id);
      if (singleImageVieww == null) {
        break missingId;
      }

      return new ItemImageeBinding((ConstraintLayout) rootView, singleImageVieww);
    }
    // A missing view yields a message ending in id/single_image_vieww, in the package:type/entry
    // form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
