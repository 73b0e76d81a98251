/*
 * Binds the image screen's layout to typed view references. Either inflate overload loads the
 * layout and passes its root to bind. bind finds the back, left and right buttons and the
 * ViewPager2 under a FrameLayout root, and packs them into one holder whose fields are final.
 * Callers that already own the view tree call bind directly, and getRoot returns the FrameLayout
 * to use as the screen's content.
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

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final ViewPager2 singleImageView;

  private FragmentImageBinding(@NonNull FrameLayout rootView, @NonNull ImageButton back,
      @NonNull ImageButton leftButton, @NonNull ImageButton rightButton,
      @NonNull ViewPager2 singleImageView) {
    this.rootView = rootView;
    this.back = back;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.singleImageView = singleImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so a given parent only supplies layout params and
    // the addView below does the attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id is set before each one, so with back present and
    // leftButton absent, the error names leftButton even if rightButton is also absent.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.singleImageView;
      ViewPager2 singleImageView = ViewBindings.findChildViewById(rootView, id);
      if (singleImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after all four
      // lookups succeed.
      return new FragmentImageBinding((FrameLayout) rootView, back, leftButton, rightButton,
          singleImageView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
