/*
 * Maps the delete_folder_dialog layout onto typed fields for areYouSur, no, rectangle2, someId and
 * yes, plus the ConstraintLayout root. inflate builds the tree from that layout and calls bind;
 * bind can also wrap a tree built elsewhere. Construction happens only after every one of the five
 * children is found, so the public fields of a returned binding are never null. Each field is
 * final and set once, so a new binding is needed if the view tree is replaced.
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

public final class DeleteFolderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areYouSur;

  @NonNull
  public final TextView no;

  /**
   * Only the View type is required for rectangle_2, so the layout may use any widget there without
   * breaking bind.
   */
  @NonNull
  public final View rectangle2;

  @NonNull
  public final ImageView someId;

  @NonNull
  public final TextView yes;

  private DeleteFolderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areYouSur, @NonNull TextView no, @NonNull View rectangle2,
      @NonNull ImageView someId, @NonNull TextView yes) {
    this.rootView = rootView;
    this.areYouSur = areYouSur;
    this.no = no;
    this.rectangle2 = rectangle2;
    this.someId = someId;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteFolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: the parent contributes layout parameters, and addView
    // attaches afterwards only when asked. A null parent is fine unless attachToParent is true,
    // when addView throws.
    View root = inflater.inflate(R.layout.delete_folder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteFolderDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters for the message: are_you_sur, no, rectangle_2, some_id, then yes. If no and
    // some_id are both missing, the exception names no, because the search stops at the first gap.
    missingId: {
      id = R.id.are_you_sur;
      TextView areYouSur = ViewBindings.findChildViewById(rootView, id);
      if (areYouSur == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.rectangle_2;
      View rectangle2 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle2 == null) {
        break missingId;
      }

      id = R.id.some_id;
      ImageView someId = ViewBindings.findChildViewById(rootView, id);
      if (someId == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root cast comes last, after every child lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view exception.
      return new DeleteFolderDialogBinding((ConstraintLayout) rootView, areYouSur, no, rectangle2,
          someId, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
