/*
 * Gives typed access to the thirteen child views of the fragment_fonts_bottom_sheet layout under a
 * FrameLayout root: eleven ImageButtons, the RecyclerView fontsRecyclerView and the TextView
 * title. Each inflate overload inflates the layout and passes the root to bind. Bind looks up all
 * thirteen in a fixed order and throws a NullPointerException naming the first that is missing.
 * Otherwise it calls the private constructor, and the final fields then point into that one view
 * tree for the binding's life.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class FragmentFontsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton bold;

  @NonNull
  public final ImageButton bullet1;

  @NonNull
  public final ImageButton bullet2;

  @NonNull
  public final ImageButton bullet3;

  @NonNull
  public final ImageButton dismiss;

  @NonNull
  public final RecyclerView fontsRecyclerView;

  @NonNull
  public final ImageButton grav1;

  @NonNull
  public final ImageButton grav2;

  @NonNull
  public final ImageButton grav3;

  @NonNull
  public final ImageButton grav4;

  @NonNull
  public final ImageButton italic;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton ufont;

  /**
   * Private and called only from bind, which supplies each view after its null check; the thirteen
   * parameters follow the order of the fields.
   */
  private FragmentFontsBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton bold, @NonNull ImageButton bullet1, @NonNull ImageButton bullet2,
      @NonNull ImageButton bullet3, @NonNull ImageButton dismiss,
      @NonNull RecyclerView fontsRecyclerView, @NonNull ImageButton grav1,
      @NonNull ImageButton grav2, @NonNull ImageButton grav3, @NonNull ImageButton grav4,
      @NonNull ImageButton italic, @NonNull TextView title, @NonNull ImageButton ufont) {
    this.rootView = rootView;
    this.bold = bold;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.dismiss = dismiss;
    this.fontsRecyclerView = fontsRecyclerView;
    this.grav1 = grav1;
    this.grav2 = grav2;
    this.grav3 = grav3;
    this.grav4 = grav4;
    this.italic = italic;
    this.title = title;
    this.ufont = ufont;
  }

  /**
   * Returns the FrameLayout from bind; the child fields are descendants of this view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, leaving the inflated root
    // unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attaching is done by the addView below; that
    // path needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fonts_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontsBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported below.
    int id;
    // With thirteen sequential checks, the reported id is the earliest missing one in this order,
    // not every missing one; later ids are checked only after earlier ones pass.
    missingId: {
      id = R.id.bold;
      ImageButton bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.bullet1;
      ImageButton bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet2;
      ImageButton bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.bullet3;
      ImageButton bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageButton dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.fontsRecyclerView;
      // A child with this id that is not a RecyclerView throws ClassCastException here rather than
      // taking the break.
      RecyclerView fontsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontsRecyclerView == null) {
        break missingId;
      }

      id = R.id.grav1;
      ImageButton grav1 = ViewBindings.findChildViewById(rootView, id);
      if (grav1 == null) {
        break missingId;
      }

      id = R.id.grav2;
      ImageButton grav2 = ViewBindings.findChildViewById(rootView, id);
      if (grav2 == null) {
        break missingId;
      }

      id = R.id.grav3;
      ImageButton grav3 = ViewBindings.findChildViewById(rootView, id);
      if (grav3 == null) {
        break missingId;
      }

      id = R.id.grav4;
      ImageButton grav4 = ViewBindings.findChildViewById(rootView, id);
      if (grav4 == null) {
        break missingId;
      }

      id = R.id.italic;
      ImageButton italic = ViewBindings.findChildViewById(rootView, id);
      if (italic == null) {
        break missingId;
      }

      id = R.id.title;
      // title is the only TextView among the thirteen lookups; every other control field except
      // fontsRecyclerView is an ImageButton.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ufont;
      ImageButton ufont = ViewBindings.findChildViewById(rootView, id);
      if (ufont == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; another root type throws
      // ClassCastException after all thirteen lookups have succeeded.
      return new FragmentFontsBottomSheetBinding((FrameLayout) rootView, bold, bullet1, bullet2,
          bullet3, dismiss, fontsRecyclerView, grav1, grav2, grav3, grav4, italic, title, ufont);
    }
    // Example: if bold, bullet1 and bullet2 are found but bullet3 is absent, id holds the bullet3
    // id and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
