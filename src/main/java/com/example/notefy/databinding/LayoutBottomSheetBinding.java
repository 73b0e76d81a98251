/*
 * Binds the layout_bottom_sheet layout, a ConstraintLayout root with fifteen required descendants
 * found by id. Callers inflate through either inflate method or pass an existing root to bind;
 * every path ends in bind, which looks the views up one by one and either returns a binding
 * holding all of them or throws naming the first id it could not find. Once built, the binding's
 * fields never change and each refers to a view inside the same hierarchy.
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

public final class LayoutBottomSheetBinding implements ViewBinding {
  /**
   * The view hierarchy of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attachment;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton cross;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ConstraintLayout first;

  @NonNull
  public final TextView move;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final View rectangle1;

  @NonNull
  public final View rectangle2;

  @NonNull
  public final View rectangle3;

  @NonNull
  public final View rectangle4;

  @NonNull
  public final TextView sortNotsB;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout three;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what lets
   * every field carry NonNull.
   */
  private LayoutBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachment, @NonNull CardView cardView, @NonNull ImageButton cross,
      @NonNull TextView delete, @NonNull ConstraintLayout first, @NonNull TextView move,
      @NonNull ImageView notesIcon, @NonNull View rectangle1, @NonNull View rectangle2,
      @NonNull View rectangle3, @NonNull View rectangle4, @NonNull TextView sortNotsB,
      @NonNull TextView textView2, @NonNull ConstraintLayout three, @NonNull View view) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.cardView = cardView;
    this.cross = cross;
    this.delete = delete;
    this.first = first;
    this.move = move;
    this.notesIcon = notesIcon;
    this.rectangle1 = rectangle1;
    this.rectangle2 = rectangle2;
    this.rectangle3 = rectangle3;
    this.rectangle4 = rectangle4;
    this.sortNotsB = sortNotsB;
    this.textView2 = textView2;
    this.three = three;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root's layout attributes get
    // no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than parent, which bind
    // needs; parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    // attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Every break leaves this block for the throw below, so the return inside it runs only when
    // all lookups succeed.
    missingId: {
      // Lookups run in field order and stop at the first failure: if both cross and delete are
      // absent, only cross is reported and later ids are never searched.
      id = R.id.attachment;
      TextView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageButton cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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

      // The id keeps its trailing underscore, while the field name drops it.
      id = R.id.notes_icon_;
      ImageView notesIcon = ViewBindings.findChildViewById(rootView, id);
      if (notesIcon == null) {
        break missingId;
      }

      id = R.id.rectangle_1;
      // rectangle_1 through rectangle_4 are typed as plain View, so a view of any class under
      // those ids satisfies the lookup.
      View rectangle1 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle1 == null) {
        break missingId;
      }

      id = R.id.rectangle_2;
      View rectangle2 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle2 == null) {
        break missingId;
      }

      id = R.id.rectangle_3;
      View rectangle3 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle3 == null) {
        break missingId;
      }

      id = R.id.rectangle_4;
      View rectangle4 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle4 == null) {
        break missingId;
      }

      id = R.id.sort_nots_b;
      TextView sortNotsB = ViewBindings.findChildViewById(rootView, id);
      if (sortNotsB == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.three;
      ConstraintLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; a root that is not a
      // ConstraintLayout fails the cast here with ClassCastException.
      return new LayoutBottomSheetBinding((ConstraintLayout) rootView, attachment, cardView, cross,
          delete, first, move, notesIcon, rectangle1, rectangle2, rectangle3, rectangle4, sortNotsB,
          textView2, three, view);
    }
    // The message carries getResourceName's package:type/entry form, for example one ending in
    // id/notes_icon_ when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
