/*
 * Binds the rate bottom sheet's layout to typed references: a ConstraintLayout root, four
 * TextViews including cancel and submit, a RatingBar and a plain View. inflate loads the layout
 * and defers to bind, which resolves each child by id and throws naming the first one it cannot
 * find. first is the only field without a lookup: it is the root itself, so the same
 * ConstraintLayout is reachable through both getRoot and first.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class FragmentRateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Refers to the same object as rootView, not to a separate child; see bind.
   */
  @NonNull
  public final ConstraintLayout first;

  @NonNull
  public final View group22454;

  @NonNull
  public final TextView pleaseRate;

  @NonNull
  public final TextView rateYourE;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView submit;

  private FragmentRateBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ConstraintLayout first, @NonNull View group22454, @NonNull TextView pleaseRate,
      @NonNull TextView rateYourE, @NonNull RatingBar ratingBar, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.first = first;
    this.group22454 = group22454;
    this.pleaseRate = pleaseRate;
    this.rateYourE = rateYourE;
    this.ratingBar = ratingBar;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so a given parent only supplies layout params; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rate_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order is cancel, group_22454, please_rate, rate_your_e, ratingBar, submit, and
    // only the first absent one is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root stands in for first, so no lookup runs and it cannot be missing. A root that is
      // not a ConstraintLayout throws ClassCastException here, before the remaining children are
      // checked.
      ConstraintLayout first = (ConstraintLayout) rootView;

      id = R.id.group_22454;
      View group22454 = ViewBindings.findChildViewById(rootView, id);
      if (group22454 == null) {
        break missingId;
      }

      id = R.id.please_rate;
      TextView pleaseRate = ViewBindings.findChildViewById(rootView, id);
      if (pleaseRate == null) {
        break missingId;
      }

      id = R.id.rate_your_e;
      TextView rateYourE = ViewBindings.findChildViewById(rootView, id);
      if (rateYourE == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // rootView and first are the same object and are cast again for the root parameter, so both
      // fields hold one reference.
      return new FragmentRateBottomSheetBinding((ConstraintLayout) rootView, cancel, first,
          group22454, pleaseRate, rateYourE, ratingBar, submit);
    }
    // The package:id/entry name from getResourceName makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
