/*
 * Exposes the five child views of the delete_all_folder_dialog layout as typed fields beside its
 * ConstraintLayout root. The inflate overloads build the tree from that layout resource and pass
 * it to bind, which can also wrap a tree inflated some other way. bind checks every required id
 * before construction, so a returned binding never has a null field. Any id renamed or removed in
 * the layout makes bind throw at runtime rather than fail to build.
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

public final class DeleteAllFolderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areYouSur;

  @NonNull
  public final TextView no;

  /**
   * Typed as plain View, so any widget carrying the rectangle_2 id is accepted; code that needs a
   * subtype must cast it itself.
   */
  @NonNull
  public final View rectangle2;

  @NonNull
  public final ImageView someId;

  @NonNull
  public final TextView yes;

  private DeleteAllFolderDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static DeleteAllFolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAllFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters;
    // with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.delete_all_folder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAllFolderDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order: are_you_sur, no, rectangle_2, some_id, yes. If the first two
    // resolve but rectangle_2 does not, the break leaves id at R.id.rectangle_2, and the thrown
    // message ends with that id's resource name.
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

      // This cast runs only after all five children were found, and throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DeleteAllFolderDialogBinding((ConstraintLayout) rootView, areYouSur, no, rectangle2,
          someId, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
