/*
 * Gives typed access to the activity_image_display layout, whose root is a FrameLayout holding a
 * ViewPager2 and a remove button. inflate builds and optionally attaches the tree, then bind looks
 * up both views and builds the binding, or throws NullPointerException naming the first missing
 * ID.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.notefy.R;

public final class ActivityImageDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 imageViewPager;

  @NonNull
  public final ImageButton remove;

  private ActivityImageDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 imageViewPager, @NonNull ImageButton remove) {
    this.rootView = rootView;
    this.imageViewPager = imageViewPager;
    this.remove = remove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageViewPager is checked before remove, so if both are missing only imageViewPager is
      // named in the error.
      id = R.id.imageViewPager;
      ViewPager2 imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // Unlike most layouts handled in this package, the root is cast to FrameLayout, so a
      // ConstraintLayout root would throw ClassCastException here.
      return new ActivityImageDisplayBinding((FrameLayout) rootView, imageViewPager, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
