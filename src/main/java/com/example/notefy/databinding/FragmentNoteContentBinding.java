/*
 * Binds the note-content layout's ConstraintLayout root to typed references for seventeen
 * children: a CardView, five ImageButtons, six TextViews, three ImageViews and two nested
 * ConstraintLayouts. inflate loads the layout and hands the root to bind. bind resolves every
 * child by id in field order and throws a NullPointerException naming the first id it cannot find,
 * so a returned instance has all seventeen fields set. Code that shows a note reads and updates
 * the views through the public fields; getRoot gives the ConstraintLayout that holds them all.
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

public final class FragmentNoteContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton cross1;

  @NonNull
  public final ImageButton deleteNoteButton;

  @NonNull
  public final ConstraintLayout first;

  @NonNull
  public final TextView move;

  @NonNull
  public final ImageButton moveNoteButton;

  @NonNull
  public final TextView noteName1;

  @NonNull
  public final TextView noteNumber;

  /**
   * Uses the same R.id.notes_icon_ constant as the move-all sheet binding, but the lookup only
   * searches this layout's own tree.
   */
  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final ImageView pinImage;

  @NonNull
  public final ImageButton pinNoteButton;

  /**
   * This field and the next two are separate TextViews whose names differ only in spelling and
   * case; in bind each maps to its own id of the same spelling, so changing one leaves the other
   * two untouched.
   */
  @NonNull
  public final TextView pinnoteButon;

  @NonNull
  public final TextView pinnoteButto;

  @NonNull
  public final TextView pinnotebutton;

  @NonNull
  public final ImageButton shareNoteButton;

  @NonNull
  public final ConstraintLayout three;

  @NonNull
  public final ImageView unpinImg;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private FragmentNoteContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageButton cross1,
      @NonNull ImageButton deleteNoteButton, @NonNull ConstraintLayout first,
      @NonNull TextView move, @NonNull ImageButton moveNoteButton, @NonNull TextView noteName1,
      @NonNull TextView noteNumber, @NonNull ImageView notesIcon, @NonNull ImageView pinImage,
      @NonNull ImageButton pinNoteButton, @NonNull TextView pinnoteButon,
      @NonNull TextView pinnoteButto, @NonNull TextView pinnotebutton,
      @NonNull ImageButton shareNoteButton, @NonNull ConstraintLayout three,
      @NonNull ImageView unpinImg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cross1 = cross1;
    this.deleteNoteButton = deleteNoteButton;
    this.first = first;
    this.move = move;
    this.moveNoteButton = moveNoteButton;
    this.noteName1 = noteName1;
    this.noteNumber = noteNumber;
    this.notesIcon = notesIcon;
    this.pinImage = pinImage;
    this.pinNoteButton = pinNoteButton;
    this.pinnoteButon = pinnoteButon;
    this.pinnoteButto = pinnoteButto;
    this.pinnotebutton = pinnotebutton;
    this.shareNoteButton = shareNoteButton;
    this.three = three;
    this.unpinImg = unpinImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attach is always false during
    // inflation; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_note_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of checks decides which id the error reports. If both deleteNoteButton and
    // unpinImg are absent, the break happens at the third lookup, so only deleteNoteButton is
    // named.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cross1;
      ImageButton cross1 = ViewBindings.findChildViewById(rootView, id);
      if (cross1 == null) {
        break missingId;
      }

      id = R.id.deleteNoteButton;
      ImageButton deleteNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteNoteButton == null) {
        break missingId;
      }

      id = R.id.first;
      ConstraintLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.move;
      TextView move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.moveNoteButton;
      ImageButton moveNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (moveNoteButton == null) {
        break missingId;
      }

      // The ids note_name1 and note_number are camel-cased into the field names noteName1 and
      // noteNumber; the constant used must match the layout's own spelling.
      id = R.id.note_name1;
      TextView noteName1 = ViewBindings.findChildViewById(rootView, id);
      if (noteName1 == null) {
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

      id = R.id.pin_image;
      ImageView pinImage = ViewBindings.findChildViewById(rootView, id);
      if (pinImage == null) {
        break missingId;
      }

      id = R.id.pinNoteButton;
      ImageButton pinNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (pinNoteButton == null) {
        break missingId;
      }

      // These three lookups differ only in the spelling of the id. If two of them are present and
      // one is absent, the message gives exactly the absent spelling, which tells them apart.
      id = R.id.pinnoteButon;
      TextView pinnoteButon = ViewBindings.findChildViewById(rootView, id);
      if (pinnoteButon == null) {
        break missingId;
      }

      id = R.id.pinnoteButto;
      TextView pinnoteButto = ViewBindings.findChildViewById(rootView, id);
      if (pinnoteButto == null) {
        break missingId;
      }

      id = R.id.pinnotebutton;
      TextView pinnotebutton = ViewBindings.findChildViewById(rootView, id);
      if (pinnotebutton == null) {
        break missingId;
      }

      id = R.id.shareNoteButton;
      ImageButton shareNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (shareNoteButton == null) {
        break missingId;
      }

      // Nested ConstraintLayouts like this one and first are typed by their class, so a view of
      // another class under this id would fail with ClassCastException rather than the missing-id
      // error.
      id = R.id.three;
      ConstraintLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.unpin_img;
      ImageView unpinImg = ViewBindings.findChildViewById(rootView, id);
      if (unpinImg == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view
      // has another type, even after every child was found.
      return new FragmentNoteContentBinding((ConstraintLayout) rootView, cardView, cross1,
          deleteNoteButton, first, move, moveNoteButton, noteName1, noteNumber, notesIcon, pinImage,
          pinNoteButton, pinnoteButon, pinnoteButto, pinnotebutton, shareNoteButton, three,
          unpinImg);
    }
    // getResourceName maps the int id to its package:id/entry name, so the exception text names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
