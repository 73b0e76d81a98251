/*
 * Binds the folder item layout, a ConstraintLayout holding two TextViews, two ImageViews and a
 * plain View, to typed references. inflate loads the layout and defers to bind, which resolves all
 * five children by id and throws a NullPointerException naming the first one it cannot find. A
 * caller can then set a folder's name and note count through folderNameTextView and
 * noteCountTextView without further lookups; getRoot returns the ConstraintLayout for use as the
 * item's view.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView folderNameTextView;

  /**
   * Typed as a bare View, so any widget with this id satisfies the check and only View methods are
   * available here.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView noteCountTextView;

  @NonNull
  public final ImageView object;

  @NonNull
  public final ImageView vector;

  private ItemFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView folderNameTextView, @NonNull View line1,
      @NonNull TextView noteCountTextView, @NonNull ImageView object, @NonNull ImageView vector) {
    this.rootView = rootView;
    this.folderNameTextView = folderNameTextView;
    this.line1 = line1;
    this.noteCountTextView = noteCountTextView;
    this.object = object;
    this.vector = vector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so a given parent only supplies layout params; when
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, so with noteCountTextView and vector both absent, the error
    // names noteCountTextView.
    missingId: {
      id = R.id.folderNameTextView;
      TextView folderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (folderNameTextView == null) {
        break missingId;
      }

      // The id is spelled line_1 while the field is line1; the constant must match the layout's
      // own spelling.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.noteCountTextView;
      TextView noteCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteCountTextView == null) {
        break missingId;
      }

      id = R.id.object;
      ImageView object = ViewBindings.findChildViewById(rootView, id);
      if (object == null) {
        break missingId;
      }

      id = R.id.vector;
      ImageView vector = ViewBindings.findChildViewById(rootView, id);
      if (vector == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even with every
      // child found.
      return new ItemFolderBinding((ConstraintLayout) rootView, folderNameTextView, line1,
          noteCountTextView, object, vector);
    }
    // getResourceName supplies the readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
