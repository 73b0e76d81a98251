/*
 * Binds the move_bottom_sheet layout, a ConstraintLayout root with nine required descendants,
 * among them the RecyclerView foldersRecyclerView. Both inflate methods inflate unattached,
 * optionally add the root to parent, and hand it to bind; bind searches for each id in turn and
 * either returns a binding whose fields all point into this one hierarchy or throws naming the
 * first missing id.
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

public final class MoveBottomSheetBinding implements ViewBinding {
  /**
   * The view hierarchy of this binding.
   */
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

  /**
   * Private; only bind calls it, and only once every view has been found, so no field is null.
   */
  private MoveBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton cross,
      @NonNull ConstraintLayout first, @NonNull TextView folderName, @NonNull TextView folderText,
      @NonNull RecyclerView foldersRecyclerView, @NonNull ImageView notesIcon,
      @NonNull View rectangle1, @NonNull TextView textView2, @NonNull View view) {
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
  public static MoveBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent, so bind receives this layout's
    // ConstraintLayout; attaching is then done separately.
    View root = inflater.inflate(R.layout.move_bottom_sheet, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // A break jumps straight to the throw after this block, skipping the return; the only normal
    // exit from the block is that return.
    missingId: {
      // Constants such as cross, first and notes_icon_ also appear in LayoutBottomSheetBinding;
      // ids are shared across layouts, and each search is confined to this rootView, so only views
      // under this root are matched.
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

      // The id constant keeps the capital T of folder_Text; the field name is folderText.
      id = R.id.folder_Text;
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

      // Reached only after all nine lookups succeed; the cast assumes the root is a
      // ConstraintLayout.
      return new MoveBottomSheetBinding((ConstraintLayout) rootView, cross, first, folderName,
          folderText, foldersRecyclerView, notesIcon, rectangle1, textView2, view);
    }
    // If foldersRecyclerView were absent, the message would end in id/foldersRecyclerView, and no
    // later view would have been searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
