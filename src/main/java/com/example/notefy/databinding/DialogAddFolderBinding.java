/*
 * Collects the views of the dialog_add_folder layout into typed fields: the text views cancel,
 * enterANam, newFolder and saveButton, the folderNameEditText field, rectangle3, and the root. The
 * inflate overloads build the tree from that layout and delegate to bind, which can also wrap an
 * existing tree. bind either returns a binding whose fields all hold views or throws. rectangle2
 * is not a separate child: bind assigns it the root view, so it and getRoot return one object.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class DialogAddFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView enterANam;

  @NonNull
  public final EditText folderNameEditText;

  @NonNull
  public final TextView newFolder;

  /**
   * Holds the same ConstraintLayout that getRoot returns; bind fills it with no id lookup.
   */
  @NonNull
  public final ConstraintLayout rectangle2;

  @NonNull
  public final View rectangle3;

  @NonNull
  public final TextView saveButton;

  private DialogAddFolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView enterANam, @NonNull EditText folderNameEditText,
      @NonNull TextView newFolder, @NonNull ConstraintLayout rectangle2, @NonNull View rectangle3,
      @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.enterANam = enterANam;
    this.folderNameEditText = folderNameEditText;
    this.newFolder = newFolder;
    this.rectangle2 = rectangle2;
    this.rectangle3 = rectangle3;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, since attachToRoot is false; attaching,
    // when asked, happens afterwards through addView, which throws for a null parent.
    View root = inflater.inflate(R.layout.dialog_add_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order: cancel, enter_a_nam, folderNameEditText, new_folder,
    // rectangle_3, saveButton. If only folderNameEditText is absent, the two earlier checks pass
    // and the exception names folderNameEditText.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.enter_a_nam;
      TextView enterANam = ViewBindings.findChildViewById(rootView, id);
      if (enterANam == null) {
        break missingId;
      }

      id = R.id.folderNameEditText;
      EditText folderNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (folderNameEditText == null) {
        break missingId;
      }

      id = R.id.new_folder;
      TextView newFolder = ViewBindings.findChildViewById(rootView, id);
      if (newFolder == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here, before rectangle_3 and saveButton are checked; their
      // absence then goes unreported.
      ConstraintLayout rectangle2 = (ConstraintLayout) rootView;

      id = R.id.rectangle_3;
      View rectangle3 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle3 == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new DialogAddFolderBinding((ConstraintLayout) rootView, cancel, enterANam,
          folderNameEditText, newFolder, rectangle2, rectangle3, saveButton);
    }
    // id is the last value assigned before the break, which is always the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
