/*
 * Binds the item_image_addnote layout, whose root is itself an ImageView, so getRoot and imageView
 * return the same object. Both inflate methods end in bind, which does no id lookup and only casts
 * the root.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.notefy.R;

public final class ItemImageAddnoteBinding implements ViewBinding {
  /**
   * The view hierarchy of this binding.
   */
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private ItemImageAddnoteBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAddnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAddnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of parent, so bind receives the
    // ImageView; attaching happens afterwards.
    View root = inflater.inflate(R.layout.item_image_addnote, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAddnoteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than an ImageView fails here with ClassCastException.
    ImageView imageView = (ImageView) rootView;

    return new ItemImageAddnoteBinding((ImageView) rootView, imageView);
  }
}
