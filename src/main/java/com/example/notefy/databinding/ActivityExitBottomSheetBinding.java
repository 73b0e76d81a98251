/*
 * Wraps the activity_exit_bottom_sheet layout, which has one required view, tap1. inflate turns
 * the layout into views and passes the root to bind, which either returns the binding or throws
 * NullPointerException naming the missing ID.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class ActivityExitBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton tap1;

  private ActivityExitBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton tap1) {
    this.rootView = rootView;
    this.tap1 = tap1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // If tap1 is absent the block is left early with id still R.id.tap1, which the error message
    // below then names.
    missingId: {
      id = R.id.tap1;
      ImageButton tap1 = ViewBindings.findChildViewById(rootView, id);
      if (tap1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type throws
      // ClassCastException here.
      return new ActivityExitBottomSheetBinding((ConstraintLayout) rootView, tap1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
