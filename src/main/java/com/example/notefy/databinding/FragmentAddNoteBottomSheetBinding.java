/*
 * Holds typed references to the views of the inflated add-note bottom sheet layout, so callers
 * read fields instead of repeating lookups. Both inflate overloads end in bind. Bind finds all
 * nine child views by id and throws if any is absent; otherwise it passes them to the private
 * constructor. The fields are final and set once, so each binding describes a single view tree.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class FragmentAddNoteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ConstraintLayout first;

  @NonNull
  public final ImageButton move;

  @NonNull
  public final TextView noteName;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final ImageButton pin;

  @NonNull
  public final ConstraintLayout sec;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final TextView time;

  /**
   * Private, so an instance exists only after bind has found every child; a caller never receives
   * a partly filled binding.
   */
  private FragmentAddNoteBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton delete, @NonNull ConstraintLayout first, @NonNull ImageButton move,
      @NonNull TextView noteName, @NonNull ImageView notesIcon, @NonNull ImageButton pin,
      @NonNull ConstraintLayout sec, @NonNull ImageButton share, @NonNull TextView time) {
    this.rootView = rootView;
    this.delete = delete;
    this.first = first;
    this.move = move;
    this.noteName = noteName;
    this.notesIcon = notesIcon;
    this.pin = pin;
    this.sec = sec;
    this.share = share;
    this.time = time;
  }

  /**
   * Returns the same FrameLayout that bind received, so placing it in a container or dialog shows
   * every view held in the fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root is inflated without parent layout
   * params and the caller must place it somewhere itself.
   */
  @NonNull
  public static FragmentAddNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the parent only supplies layout
    // params during inflation. When attachToParent is true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_note_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNoteBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported below.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id that
    // failed, which the lines after the block turn into a name.
    missingId: {
      id = R.id.delete;
      // The looked-up view is cast to the type of the variable it is assigned to, so a child with
      // this id but another view class throws ClassCastException instead of being reported as
      // missing.
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.first;
      ConstraintLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.move;
      ImageButton move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.note_name;
      TextView noteName = ViewBindings.findChildViewById(rootView, id);
      if (noteName == null) {
        break missingId;
      }

      id = R.id.notes_icon_;
      ImageView notesIcon = ViewBindings.findChildViewById(rootView, id);
      if (notesIcon == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageButton pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.sec;
      ConstraintLayout sec = ViewBindings.findChildViewById(rootView, id);
      if (sec == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a FrameLayout, even when all
      // nine children were found.
      return new FragmentAddNoteBottomSheetBinding((FrameLayout) rootView, delete, first, move,
          noteName, notesIcon, pin, sec, share, time);
    }
    // Example: if delete, first and move are found but note_name is not, id holds the note_name
    // id, and the message names that entry in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
