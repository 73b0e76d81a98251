/*
 * Wraps the dialog_camera_buttons layout, whose root is a CardView, into typed fields:
 * ConstraintLayouts cho0se and chosse, TextViews ctext and gtext, a nested CardView pop, and sdf.
 * The inflate overloads create the tree from that layout and pass it to bind, which may also be
 * called on a tree inflated elsewhere. bind finds five children by id and takes sdf from the root
 * itself. Every field of a returned binding holds a view.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class DialogCameraButtonsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cho0se;

  @NonNull
  public final ConstraintLayout chosse;

  @NonNull
  public final TextView ctext;

  @NonNull
  public final TextView gtext;

  /**
   * Found by id beneath the root, so this is a CardView distinct from the root.
   */
  @NonNull
  public final CardView pop;

  /**
   * Not looked up: bind stores the root here, so sdf and getRoot return one object.
   */
  @NonNull
  public final CardView sdf;

  private DialogCameraButtonsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cho0se, @NonNull ConstraintLayout chosse, @NonNull TextView ctext,
      @NonNull TextView gtext, @NonNull CardView pop, @NonNull CardView sdf) {
    this.rootView = rootView;
    this.cho0se = cho0se;
    this.chosse = chosse;
    this.ctext = ctext;
    this.gtext = gtext;
    this.pop = pop;
    this.sdf = sdf;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only shapes the layout parameters; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_camera_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run cho0se, chosse, ctext, gtext, then pop. For example, a tree with cho0se and
    // chosse but no ctext stops at the third check, and the message names ctext.
    missingId: {
      id = R.id.cho0se;
      ConstraintLayout cho0se = ViewBindings.findChildViewById(rootView, id);
      if (cho0se == null) {
        break missingId;
      }

      id = R.id.chosse;
      ConstraintLayout chosse = ViewBindings.findChildViewById(rootView, id);
      if (chosse == null) {
        break missingId;
      }

      id = R.id.ctext;
      TextView ctext = ViewBindings.findChildViewById(rootView, id);
      if (ctext == null) {
        break missingId;
      }

      id = R.id.gtext;
      TextView gtext = ViewBindings.findChildViewById(rootView, id);
      if (gtext == null) {
        break missingId;
      }

      id = R.id.pop;
      CardView pop = ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      // Runs only after all five lookups pass; a root that is not a CardView then throws
      // ClassCastException here.
      CardView sdf = (CardView) rootView;

      return new DialogCameraButtonsBinding((CardView) rootView, cho0se, chosse, ctext, gtext, pop,
          sdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
