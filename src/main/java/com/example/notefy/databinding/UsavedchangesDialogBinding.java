/*
 * Gives typed access to the views of the usavedchanges_dialog layout, which holds text views, a
 * dismiss button, a LottieAnimationView and a plain View. inflate inflates the layout, optionally
 * attaches it, and then calls bind. bind searches for six children in a fixed order and throws
 * with the missing id's resource name at the first absent one. The ConstraintLayout root is kept
 * only in rootView and returned by getRoot.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.notefy.R;

public final class UsavedchangesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areYouSur;

  @NonNull
  public final ImageButton dismiss1;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView no;

  /**
   * Typed as plain View, so any view with the id rectangle_2 is accepted.
   */
  @NonNull
  public final View rectangle2;

  @NonNull
  public final TextView yes;

  private UsavedchangesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areYouSur, @NonNull ImageButton dismiss1,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView no, @NonNull View rectangle2,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.areYouSur = areYouSur;
    this.dismiss1 = dismiss1;
    this.loadingAnimation = loadingAnimation;
    this.no = no;
    this.rectangle2 = rectangle2;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsavedchangesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsavedchangesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so adding to the parent happens only through the addView below.
    View root = inflater.inflate(R.layout.usavedchanges_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsavedchangesDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block with id still holding that view's id. For
    // instance, if loadingAnimation is missing, the message names R.id.loadingAnimation, and later
    // ids are never checked.
    missingId: {
      id = R.id.are_you_sur;
      TextView areYouSur = ViewBindings.findChildViewById(rootView, id);
      if (areYouSur == null) {
        break missingId;
      }

      id = R.id.dismiss1;
      ImageButton dismiss1 = ViewBindings.findChildViewById(rootView, id);
      if (dismiss1 == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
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

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a wrong root
      // type throws ClassCastException here, not the missing-view exception.
      return new UsavedchangesDialogBinding((ConstraintLayout) rootView, areYouSur, dismiss1,
          loadingAnimation, no, rectangle2, yes);
    }
    // Reached only by a break. getResourceName converts id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
