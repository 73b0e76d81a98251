/*
 * Binds the font item layout, whose only view is a TextView that is both the root and
 * fontNameTextView. inflate loads the layout and defers to bind, which casts the root instead of
 * searching for children, so the layout cannot fail with a missing id.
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

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView fontNameTextView;

  private ItemFontBinding(@NonNull TextView rootView, @NonNull TextView fontNameTextView) {
    this.rootView = rootView;
    this.fontNameTextView = fontNameTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; when attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so a null root is the one case checked, and the
    // message is simply "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView fontNameTextView = (TextView) rootView;

    // The root and fontNameTextView are the same TextView; a root of another type throws
    // ClassCastException at the cast above.
    return new ItemFontBinding((TextView) rootView, fontNameTextView);
  }
}
