/*
 * Binds the save_dialog_note layout: a ConstraintLayout root with a required CardView, a Lottie
 * animation view and a TextView, all found by id. Every path ends in bind, which searches for the
 * three ids in order and returns a full binding or throws naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.notefy.R;

public final class SaveDialogNoteBinding implements ViewBinding {
  /**
   * The view hierarchy of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LottieAnimationView loadingAnimati;

  @NonNull
  public final TextView loadingTex;

  /**
   * Private, reached only from bind after all three lookups succeed.
   */
  private SaveDialogNoteBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull LottieAnimationView loadingAnimati, @NonNull TextView loadingTex) {
    this.rootView = rootView;
    this.card = card;
    this.loadingAnimati = loadingAnimati;
    this.loadingTex = loadingTex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveDialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's root, not parent; bind depends on
    // that.
    View root = inflater.inflate(R.layout.save_dialog_note, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveDialogNoteBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // A break skips the return and lands on the throw below, so a binding is never built with a
    // null view.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.loadingAnimati;
      // The generic lookup types the result as LottieAnimationView; another view class under this
      // id would throw ClassCastException here.
      LottieAnimationView loadingAnimati = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimati == null) {
        break missingId;
      }

      id = R.id.loadingTex;
      TextView loadingTex = ViewBindings.findChildViewById(rootView, id);
      if (loadingTex == null) {
        break missingId;
      }

      return new SaveDialogNoteBinding((ConstraintLayout) rootView, card, loadingAnimati,
          loadingTex);
    }
    // If only loadingTex were absent, the message would end in id/loadingTex after card and
    // loadingAnimati had both been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
