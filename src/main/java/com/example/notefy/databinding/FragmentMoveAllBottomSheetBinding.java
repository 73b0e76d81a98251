/*
 * Binds the move-all bottom sheet's layout, with a ConstraintLayout root, to typed references for
 * nine required children: an ImageButton, a nested ConstraintLayout, three TextViews, a
 * RecyclerView, an ImageView and two plain Views. inflate loads the layout and defers to bind,
 * which resolves every child by id and throws if any is absent, so a returned instance never holds
 * a null field. The holder only stores views; filling the RecyclerView or handling clicks is done
 * through the public fields by the code that owns the sheet.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class FragmentMoveAllBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cross;

  @NonNull
  public final ConstraintLayout first;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView folderText;

  @NonNull
  public final RecyclerView foldersRecyclerView;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final View rectangle1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view;

  private FragmentMoveAllBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cross, @NonNull ConstraintLayout first, @NonNull TextView folderName,
      @NonNull TextView folderText, @NonNull RecyclerView foldersRecyclerView,
      @NonNull ImageView notesIcon, @NonNull View rectangle1, @NonNull TextView textView2,
      @NonNull View view) {
    this.rootView = rootView;
    this.cross = cross;
    this.first = first;
    this.folderName = folderName;
    this.folderText = folderText;
    this.foldersRecyclerView = foldersRecyclerView;
    this.notesIcon = notesIcon;
    this.rectangle1 = rectangle1;
    this.textView2 = textView2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoveAllBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the caller to place the root, for example as
    // a bottom sheet's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoveAllBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is given: the parent only supplies layout
    // params. A true attachToParent leads to the addView below, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_move_all_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoveAllBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks follow the field order starting from cross, so when several views are absent only the
    // earliest one in this order is reported.
    missingId: {
      id = R.id.cross;
      ImageButton cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.first;
      ConstraintLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.folder_text;
      TextView folderText = ViewBindings.findChildViewById(rootView, id);
      if (folderText == null) {
        break missingId;
      }

      id = R.id.foldersRecyclerView;
      RecyclerView foldersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (foldersRecyclerView == null) {
        break missingId;
      }

      // Field names are camel-cased from the ids, so notes_icon_ backs notesIcon and rectangle_1
      // backs rectangle1; the constant used here must match the id spelled in the layout.
      id = R.id.notes_icon_;
      ImageView notesIcon = ViewBindings.findChildViewById(rootView, id);
      if (notesIcon == null) {
        break missingId;
      }

      id = R.id.rectangle_1;
      View rectangle1 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // A bare View is enough here because the field is typed View, so any widget carrying this id
      // passes the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root has another type, even
      // after all nine lookups succeed.
      return new FragmentMoveAllBottomSheetBinding((ConstraintLayout) rootView, cross, first,
          folderName, folderText, foldersRecyclerView, notesIcon, rectangle1, textView2, view);
    }
    // The resource name has the form package:id/entry, so the exception tells which entry in the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
