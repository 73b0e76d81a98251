/*
 * Binds the note_item layout, a ConstraintLayout root whose required descendants are found by id
 * in bind, after either inflate method has produced the root. The root is exposed twice, as
 * getRoot and as mainCard, since mainCard is taken from the root by cast rather than searched for.
 * bind either returns a binding with all eight fields set or throws naming the first id not found.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class NoteItemBinding implements ViewBinding {
  /**
   * The view hierarchy of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final ImageView noteImage;

  @NonNull
  public final TextView noteTime;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final ImageView pinIcon;

  /**
   * Callers reach this only through bind, which passes rootView both as the root and as mainCard.
   */
  private NoteItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull TextView folderName, @NonNull ConstraintLayout mainCard,
      @NonNull TextView noteContent, @NonNull ImageView noteImage, @NonNull TextView noteTime,
      @NonNull TextView noteTitle, @NonNull ImageView pinIcon) {
    this.rootView = rootView;
    this.check = check;
    this.folderName = folderName;
    this.mainCard = mainCard;
    this.noteContent = noteContent;
    this.noteImage = noteImage;
    this.noteTime = noteTime;
    this.noteTitle = noteTitle;
    this.pinIcon = pinIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the return value as the inflated root, so bind gets the card itself and not
    // parent.
    View root = inflater.inflate(R.layout.note_item, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteItemBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // On the first failed lookup the block is left at once, so later ids go unchecked and the
    // throw below runs instead of the return.
    missingId: {
      id = R.id.check;
      // check is the first view searched, so its absence is reported even if other views are also
      // missing.
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.folderName;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      // No search and no id update happen here, so this step never causes the missing-id error; a
      // root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout mainCard = (ConstraintLayout) rootView;

      id = R.id.noteContent;
      TextView noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.noteImage;
      ImageView noteImage = ViewBindings.findChildViewById(rootView, id);
      if (noteImage == null) {
        break missingId;
      }

      id = R.id.noteTime;
      TextView noteTime = ViewBindings.findChildViewById(rootView, id);
      if (noteTime == null) {
        break missingId;
      }

      id = R.id.noteTitle;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.pinIcon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      // Reached only when all seven searched views were found.
      return new NoteItemBinding((ConstraintLayout) rootView, check, folderName, mainCard,
          noteContent, noteImage, noteTime, noteTitle, pinIcon);
    }
    // For a note_item lacking pinIcon, the message would end in id/pinIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
