/*
 * Gives typed access to the views of the fragment_add_note_move_bottom_sheet layout, including the
 * RecyclerView foldersRecyclerView and two fields typed as plain View, rectangle1 and view. Both
 * inflate overloads inflate the layout and pass its root to bind. Bind looks up nine children in a
 * fixed order and stops at the first one that is absent. Only when all nine are present does bind
 * call the private constructor, whose fields then stay fixed for the life of the binding.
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

public final class FragmentAddNoteMoveBottomSheetBinding implements ViewBinding {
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

  private FragmentAddNoteMoveBottomSheetBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the ConstraintLayout passed to bind; this is the view to hand to a dialog or container
   * when showing the sheet.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNoteMoveBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the returned root has
    // no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNoteMoveBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens only through the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_note_move_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNoteMoveBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.cross;
      // The result is cast to the variable's type, so a child that has this id but is not an
      // ImageButton fails with ClassCastException rather than being reported as missing.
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

      id = R.id.notes_icon_;
      ImageView notesIcon = ViewBindings.findChildViewById(rootView, id);
      if (notesIcon == null) {
        break missingId;
      }

      id = R.id.rectangle_1;
      // rectangle1 and view are typed as plain View, so any view class carrying these ids is
      // accepted here.
      View rectangle1 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast even after all nine
      // lookups have succeeded.
      return new FragmentAddNoteMoveBottomSheetBinding((ConstraintLayout) rootView, cross, first,
          folderName, folderText, foldersRecyclerView, notesIcon, rectangle1, textView2, view);
    }
    // Reached only through a break. For example, if foldersRecyclerView is the first absent child,
    // the message names that id and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
