/*
 * Wraps the checklist_item layout as typed references to its check box, its text field and its
 * LinearLayout root. Either inflate overload builds the view tree and hands it to bind, or callers
 * call bind directly on a tree they already hold. bind resolves each child once, and the final
 * fields keep those views for the binding's life. checklistContainer and getRoot return the same
 * root object, not two views.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class ChecklistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checklistContainer;

  @NonNull
  public final EditText editTextItem;

  private ChecklistItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout checklistContainer, @NonNull EditText editTextItem) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checklistContainer = checklistContainer;
    this.editTextItem = editTextItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so a non-null parent only
    // supplies layout parameters and the view is added by hand below. A true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.checklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // No lookup happens here: the root itself becomes checklistContainer, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout checklistContainer = (LinearLayout) rootView;

      id = R.id.editTextItem;
      EditText editTextItem = ViewBindings.findChildViewById(rootView, id);
      if (editTextItem == null) {
        break missingId;
      }

      return new ChecklistItemBinding((LinearLayout) rootView, checkBox, checklistContainer,
          editTextItem);
    }
    // Here id still holds the failed lookup; for example, if check_box resolves but editTextItem
    // does not, the message ends with editTextItem's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
