/*
 * Binds the item_font_long layout, whose root is itself a TextView, so getRoot and
 * fontNameTextView return the same object. Both inflate methods end in bind, which does no id
 * lookup and only casts the root.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.notefy.R;

public final class ItemFontLongBinding implements ViewBinding {
  /**
   * The view hierarchy of this binding.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView fontNameTextView;

  private ItemFontLongBinding(@NonNull TextView rootView, @NonNull TextView fontNameTextView) {
    this.rootView = rootView;
    this.fontNameTextView = fontNameTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root rather than parent, which is what
    // bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_font_long, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontLongBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView fontNameTextView = (TextView) rootView;

    return new ItemFontLongBinding((TextView) rootView, fontNameTextView);
  }
}
