/*
 * Wraps the inflated bottom-sheet layout so each required view is reachable through a final, typed
 * field. inflate creates the tree with a LayoutInflater and hands its root to bind. bind looks up
 * the twelve child views by id in a fixed order and passes them to the private constructor. If any
 * lookup comes back empty, bind throws a NullPointerException naming the first missing id.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class ActivityBottomSheetBinding implements ViewBinding {
  /**
   * Set to the view given to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout constr;

  @NonNull
  public final EditText enterYour;

  @NonNull
  public final CardView feedCard;

  @NonNull
  public final ConstraintLayout first;

  /**
   * Declared as plain View, so whatever class the layout uses for group_22455, the lookup cannot
   * fail on type, only on absence.
   */
  @NonNull
  public final View group22455;

  @NonNull
  public final TextView leaveFeedb;

  @NonNull
  public final ConstraintLayout nativ;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView weValueYo;

  /**
   * Called only from bind with non-null views. Several adjacent parameters are TextViews or
   * ConstraintLayouts, so a reordering would compile yet bind the wrong views.
   */
  private ActivityBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageButton back, @NonNull TextView cancel,
      @NonNull ConstraintLayout constr, @NonNull EditText enterYour, @NonNull CardView feedCard,
      @NonNull ConstraintLayout first, @NonNull View group22455, @NonNull TextView leaveFeedb,
      @NonNull ConstraintLayout nativ, @NonNull TextView submit, @NonNull TextView weValueYo) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.back = back;
    this.cancel = cancel;
    this.constr = constr;
    this.enterYour = enterYour;
    this.feedCard = feedCard;
    this.first = first;
    this.group22455 = group22455;
    this.leaveFeedb = leaveFeedb;
    this.nativ = nativ;
    this.submit = submit;
    this.weValueYo = weValueYo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout's own root as the result; attaching is done separately
    // below, so bind never receives the parent.
    View root = inflater.inflate(R.layout.activity_bottom_sheet, parent, false);
    // With attachToParent true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Every null check breaks out of this labelled block, skipping the return, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constr;
      ConstraintLayout constr = ViewBindings.findChildViewById(rootView, id);
      if (constr == null) {
        break missingId;
      }

      id = R.id.enter_your_;
      // Expects an EditText; a view of another class with this id causes ClassCastException rather
      // than the missing-view error.
      EditText enterYour = ViewBindings.findChildViewById(rootView, id);
      if (enterYour == null) {
        break missingId;
      }

      id = R.id.feed_card;
      CardView feedCard = ViewBindings.findChildViewById(rootView, id);
      if (feedCard == null) {
        break missingId;
      }

      id = R.id.first;
      ConstraintLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.group_22455;
      View group22455 = ViewBindings.findChildViewById(rootView, id);
      if (group22455 == null) {
        break missingId;
      }

      id = R.id.leave_feedb;
      TextView leaveFeedb = ViewBindings.findChildViewById(rootView, id);
      if (leaveFeedb == null) {
        break missingId;
      }

      id = R.id.nativ;
      ConstraintLayout nativ = ViewBindings.findChildViewById(rootView, id);
      if (nativ == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.we_value_yo;
      TextView weValueYo = ViewBindings.findChildViewById(rootView, id);
      if (weValueYo == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws ClassCastException if
      // the given view is not a ConstraintLayout.
      return new ActivityBottomSheetBinding((ConstraintLayout) rootView, adContainer, back, cancel,
          constr, enterYour, feedCard, first, group22455, leaveFeedb, nativ, submit, weValueYo);
    }
    // Converts the failing numeric id into its resource name, so the message states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
