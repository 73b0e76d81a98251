/*
 * Presents the dialog_rename_folder layout as typed fields: cancel, newFolder and saveButton text
 * views, the newNameEditText input, rectangle3, and the ConstraintLayout root. Both inflate
 * overloads end in bind, which can also wrap a tree that already exists. bind returns only after
 * each required child is found, and the final fields then stay fixed. rectangle2 is filled from
 * the root rather than from a child lookup, so it always equals getRoot.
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

public final class DialogRenameFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView newFolder;

  @NonNull
  public final EditText newNameEditText;

  /**
   * Same object as the root; no id is looked up for it.
   */
  @NonNull
  public final ConstraintLayout rectangle2;

  @NonNull
  public final View rectangle3;

  @NonNull
  public final TextView saveButton;

  private DialogRenameFolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView newFolder, @NonNull EditText newNameEditText,
      @NonNull ConstraintLayout rectangle2, @NonNull View rectangle3,
      @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.newFolder = newFolder;
    this.newNameEditText = newNameEditText;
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
  public static DialogRenameFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; with attachToParent true the
    // view is added afterwards and parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_rename_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameFolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is cancel, new_folder, newNameEditText, rectangle_3, saveButton. A layout lacking
    // only saveButton passes the other checks and the root cast, then breaks with id at
    // R.id.saveButton.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.new_folder;
      TextView newFolder = ViewBindings.findChildViewById(rootView, id);
      if (newFolder == null) {
        break missingId;
      }

      id = R.id.newNameEditText;
      EditText newNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (newNameEditText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this point, before
      // rectangle_3 and saveButton are looked up.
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

      return new DialogRenameFolderBinding((ConstraintLayout) rootView, cancel, newFolder,
          newNameEditText, rectangle2, rectangle3, saveButton);
    }
    // getResourceName turns the failed int id into its package-qualified resource name, so the
    // message names the view id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
