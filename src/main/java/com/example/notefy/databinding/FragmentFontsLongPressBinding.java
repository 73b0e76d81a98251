/*
 * Binds the single RecyclerView of the fragment_fonts_long_press layout to a typed field under a
 * FrameLayout root. inflate leads to bind, which throws if the RecyclerView is absent and
 * otherwise builds the binding.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class FragmentFontsLongPressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fontsRecyclerView;

  /**
   * Private; bind calls it only after finding fontsRecyclerView.
   */
  private FragmentFontsLongPressBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fontsRecyclerView) {
    this.rootView = rootView;
    this.fontsRecyclerView = fontsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontsLongPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontsLongPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fonts_long_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontsLongPressBinding bind(@NonNull View rootView) {
    // With one lookup, a break here always reports the fontsRecyclerView id.
    int id;
    missingId: {
      id = R.id.fontsRecyclerView;
      RecyclerView fontsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontsRecyclerView == null) {
        break missingId;
      }

      return new FragmentFontsLongPressBinding((FrameLayout) rootView, fontsRecyclerView);
    }
    // The message names fontsRecyclerView; a root that is not a FrameLayout would instead fail the
    // cast in the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
