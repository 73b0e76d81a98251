/*
 * Binds the text_item layout, whose root is itself an EditText, so no child lookup is needed.
 * inflate builds the layout, optionally attaches it to a parent, and passes the root to bind,
 * which wraps it.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.notefy.R;

/**
 * rootView and editTextItem always hold the same EditText instance.
 */
public final class TextItemBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText editTextItem;

  private TextItemBinding(@NonNull EditText rootView, @NonNull EditText editTextItem) {
    this.rootView = rootView;
    this.editTextItem = editTextItem;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, and the addView below does it only when asked. attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    // An explicit check replaces the per-child lookups, because this binding has no child to look
    // up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an EditText throws ClassCastException here.
    EditText editTextItem = (EditText) rootView;

    return new TextItemBinding((EditText) rootView, editTextItem);
  }
}
