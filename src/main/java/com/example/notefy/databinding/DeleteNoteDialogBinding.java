/*
 * Binds the delete_note_dialog layout to typed fields: TextViews areYouSur, no and yes, an
 * ImageView someId, a plain View rectangle2, and the ConstraintLayout root. Both inflate overloads
 * end in bind, which is also usable alone on an already inflated tree. bind succeeds only when all
 * five ids are present, so every public field of a returned binding refers to a live view. The
 * fields are final, so one binding always describes the tree it was built from.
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

public final class DeleteNoteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areYouSur;

  @NonNull
  public final TextView no;

  /**
   * Kept as View rather than a subtype, so bind accepts any widget with the rectangle_2 id.
   */
  @NonNull
  public final View rectangle2;

  @NonNull
  public final ImageView someId;

  @NonNull
  public final TextView yes;

  private DeleteNoteDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static DeleteNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; the view is attached afterwards, and
    // only when attachToParent is true, which then needs a non-null parent to avoid an exception
    // from addView.
    View root = inflater.inflate(R.layout.delete_note_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteNoteDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run are_you_sur, no, rectangle_2, some_id, yes. A tree lacking only some_id clears
    // three checks, then breaks with id set to R.id.some_id, and that name appears in the
    // exception.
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

      // A root of another type passes all child checks, then fails here with ClassCastException.
      return new DeleteNoteDialogBinding((ConstraintLayout) rootView, areYouSur, no, rectangle2,
          someId, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
