/*
 * Wraps the inflated fragment_feedback_bottom_sheet layout and exposes its EditText, CardView, two
 * ConstraintLayouts, one plain View and four TextViews as final fields. Each inflate path leads to
 * bind. Bind resolves the nine ids in order and throws a NullPointerException naming the first one
 * absent; otherwise it passes the found views to the private constructor. Callers then read the
 * fields and show the view returned by getRoot.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class FragmentFeedbackBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final View group22455;

  @NonNull
  public final TextView leaveFeedb;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView weValueYo;

  /**
   * Only bind calls this, with non-null views in the same order as the parameters; swapping two
   * arguments of the same type, such as cancel and submit, would compile but bind the wrong views.
   */
  private FragmentFeedbackBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancel, @NonNull ConstraintLayout constr, @NonNull EditText enterYour,
      @NonNull CardView feedCard, @NonNull ConstraintLayout first, @NonNull View group22455,
      @NonNull TextView leaveFeedb, @NonNull TextView submit, @NonNull TextView weValueYo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.constr = constr;
    this.enterYour = enterYour;
    this.feedCard = feedCard;
    this.first = first;
    this.group22455 = group22455;
    this.leaveFeedb = leaveFeedb;
    this.submit = submit;
    this.weValueYo = weValueYo;
  }

  /**
   * Returns the FrameLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; layout params that depend on a parent are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; when attachToParent is true, the
    // addView call below attaches the root and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_feedback_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported below.
    int id;
    // The label and the String declared after the block share a name, which Java allows because
    // labels and variables live in separate namespaces.
    missingId: {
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
      // The entered text is read from this EditText; if the layout gives enter_your_ to a
      // non-EditText view, this assignment throws ClassCastException.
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
      // group22455 is typed as plain View, so its lookup only fails when no view with this id
      // exists.
      View group22455 = ViewBindings.findChildViewById(rootView, id);
      if (group22455 == null) {
        break missingId;
      }

      id = R.id.leave_feedb;
      TextView leaveFeedb = ViewBindings.findChildViewById(rootView, id);
      if (leaveFeedb == null) {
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

      // The cast requires the layout root to be a FrameLayout; any other root type throws here
      // after all nine lookups have passed.
      return new FragmentFeedbackBottomSheetBinding((FrameLayout) rootView, cancel, constr,
          enterYour, feedCard, first, group22455, leaveFeedb, submit, weValueYo);
    }
    // Example: if cancel and constr are found but enter_your_ is not, id still holds the
    // enter_your_ id, so the message names that resource and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
