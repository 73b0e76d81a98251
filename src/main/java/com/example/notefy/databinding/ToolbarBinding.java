/*
 * Gives typed access to the views of the toolbar layout, whose root is an androidx Toolbar.
 * inflate inflates without attaching, attaches when asked, and then calls bind. bind looks up
 * seven children in a fixed order, breaking to a named NullPointerException at the first one
 * absent. The root itself fills both rootView and mytool. All fields are final and set once by the
 * private constructor.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton backtoolbar;

  /**
   * Bound from the id btmsheet_1; the field name drops the underscore.
   */
  @NonNull
  public final ImageButton btmsheet1;

  @NonNull
  public final TextView folder;

  @NonNull
  public final ConstraintLayout folder1;

  /**
   * Same object as rootView and getRoot, since bind casts the root into this field.
   */
  @NonNull
  public final Toolbar mytool;

  @NonNull
  public final ConstraintLayout ooo;

  @NonNull
  public final ImageButton premium;

  @NonNull
  public final ImageButton toolbarButton;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageButton backtoolbar,
      @NonNull ImageButton btmsheet1, @NonNull TextView folder,
      @NonNull ConstraintLayout folder1, @NonNull Toolbar mytool, @NonNull ConstraintLayout ooo,
      @NonNull ImageButton premium, @NonNull ImageButton toolbarButton) {
    this.rootView = rootView;
    this.backtoolbar = backtoolbar;
    this.btmsheet1 = btmsheet1;
    this.folder = folder;
    this.folder1 = folder1;
    this.mytool = mytool;
    this.ooo = ooo;
    this.premium = premium;
    this.toolbarButton = toolbarButton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params, and attachment is left to the addView below.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    // Attaching needs a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id first, so breaking out of this labelled block leaves id naming the
    // first view not found. A layout missing premium, for example, leaves id equal to
    // R.id.premium.
    missingId: {
      id = R.id.backtoolbar;
      ImageButton backtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (backtoolbar == null) {
        break missingId;
      }

      id = R.id.btmsheet_1;
      ImageButton btmsheet1 = ViewBindings.findChildViewById(rootView, id);
      if (btmsheet1 == null) {
        break missingId;
      }

      id = R.id.folder;
      TextView folder = ViewBindings.findChildViewById(rootView, id);
      if (folder == null) {
        break missingId;
      }

      id = R.id.folder1;
      ConstraintLayout folder1 = ViewBindings.findChildViewById(rootView, id);
      if (folder1 == null) {
        break missingId;
      }

      // The root is cast to Toolbar rather than looked up, so a different root type throws
      // ClassCastException. This cast does not update id.
      Toolbar mytool = (Toolbar) rootView;

      id = R.id.ooo;
      ConstraintLayout ooo = ViewBindings.findChildViewById(rootView, id);
      if (ooo == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageButton premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.toolbarButton;
      ImageButton toolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ToolbarBinding((Toolbar) rootView, backtoolbar, btmsheet1, folder, folder1, mytool,
          ooo, premium, toolbarButton);
    }
    // Runs only after a break. The resource name of id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
