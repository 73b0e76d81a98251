/*
 * Binds the eleven child views of the fragment_folder_bottom_sheet layout to typed final fields
 * under a ConstraintLayout root. Inflating goes through one of two inflate overloads and then
 * bind. Bind checks the children one by one in a fixed order, breaks out at the first missing one,
 * and throws with its resource name. When all are found it builds the binding through the private
 * constructor. Nothing here changes after construction, so one binding maps one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class FragmentFolderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageButton deleteFolder;

  @NonNull
  public final ConstraintLayout first;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView move;

  @NonNull
  public final TextView noteNumber;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final ImageButton rename;

  @NonNull
  public final ConstraintLayout three;

  /**
   * Private; the eleven view arguments come only from bind, each already checked for null and cast
   * to its declared type.
   */
  private FragmentFolderBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageButton close, @NonNull TextView delete,
      @NonNull ImageButton deleteFolder, @NonNull ConstraintLayout first,
      @NonNull TextView folderName, @NonNull TextView move, @NonNull TextView noteNumber,
      @NonNull ImageView notesIcon, @NonNull ImageButton rename, @NonNull ConstraintLayout three) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.close = close;
    this.delete = delete;
    this.deleteFolder = deleteFolder;
    this.first = first;
    this.folderName = folderName;
    this.move = move;
    this.noteNumber = noteNumber;
    this.notesIcon = notesIcon;
    this.rename = rename;
    this.three = three;
  }

  /**
   * Returns the ConstraintLayout root received by bind, which is the parent of all eleven child
   * views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attaching happens only in the addView call below, so a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_folder_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolderBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported below.
    int id;
    // The order of lookups decides which id is reported when several are missing: the earliest in
    // this sequence wins.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      // In this layout delete is a TextView, while the add-note binding types its delete as an
      // ImageButton; each binding casts according to its own layout, so the shared id name does
      // not clash.
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_folder;
      ImageButton deleteFolder = ViewBindings.findChildViewById(rootView, id);
      if (deleteFolder == null) {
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

      id = R.id.move;
      // move is likewise a TextView here; a view of another class with this id would throw
      // ClassCastException at this assignment.
      TextView move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.note_number;
      TextView noteNumber = ViewBindings.findChildViewById(rootView, id);
      if (noteNumber == null) {
        break missingId;
      }

      id = R.id.notes_icon_;
      ImageView notesIcon = ViewBindings.findChildViewById(rootView, id);
      if (notesIcon == null) {
        break missingId;
      }

      id = R.id.rename;
      ImageButton rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.three;
      ConstraintLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException even
      // though every child was found.
      return new FragmentFolderBottomSheetBinding((ConstraintLayout) rootView, cardView, close,
          delete, deleteFolder, first, folderName, move, noteNumber, notesIcon, rename, three);
    }
    // Example: if cardView, close and delete are found but delete_folder is missing, id holds the
    // delete_folder id and the thrown message names it; the seven ids after it are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
