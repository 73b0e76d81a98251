/*
 * Binds the bottom-folder item layout, a ConstraintLayout with one TextView and two plain Views,
 * to typed references. inflate loads the layout and passes it to bind, which finds each child by
 * id and throws naming the first missing one. Callers such as a list adapter inflate with the
 * parent for layout params, then write the folder text through foldername.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class ItemBottomFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView foldername;

  @NonNull
  public final View rectangle1;

  @NonNull
  public final View view;

  private ItemBottomFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView foldername, @NonNull View rectangle1, @NonNull View view) {
    this.rootView = rootView;
    this.foldername = foldername;
    this.rectangle1 = rectangle1;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so a given parent only supplies layout params; a
    // true attachToParent needs a non-null parent for the addView.
    View root = inflater.inflate(R.layout.item_bottom_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomFolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run as foldername, rectangle_1, view; with the last two both absent, the error names
    // rectangle_1.
    missingId: {
      id = R.id.foldername;
      TextView foldername = ViewBindings.findChildViewById(rootView, id);
      if (foldername == null) {
        break missingId;
      }

      id = R.id.rectangle_1;
      View rectangle1 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // three children were found.
      return new ItemBottomFolderBinding((ConstraintLayout) rootView, foldername, rectangle1, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
