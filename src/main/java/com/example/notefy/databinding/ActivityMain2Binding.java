/*
 * Gives typed access to the activity_main2 layout: an HtmlTextEditor body, a title EditText, share
 * and menu buttons, a progress bar, an ad container and a nested shimmer binding. inflate builds
 * the tree and calls bind, which checks each ID in a fixed order and throws NullPointerException
 * naming the first one not found. The layout root is held twice: in the private rootView_ returned
 * by getRoot, and in the public field rootView. bind assigns both from the same object.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;
import com.jalnobex.HtmlTextEditor;

public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Private root returned by getRoot. The trailing underscore keeps it distinct from the public
   * field rootView below.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View back;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageButton btnThreeDots;

  @NonNull
  public final TextView done;

  @NonNull
  public final HtmlTextEditor editTitle;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final TextView notes;

  @NonNull
  public final View one;

  @NonNull
  public final ConstraintLayout par;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Public field that bind fills with the same root object as rootView_, not with a separately
   * looked-up child. Changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerNativeadBinding shimmer;

  @NonNull
  public final EditText titleofNote;

  private ActivityMain2Binding(@NonNull ConstraintLayout rootView_, @NonNull View back,
      @NonNull ImageButton btnShare, @NonNull ImageButton btnThreeDots, @NonNull TextView done,
      @NonNull HtmlTextEditor editTitle, @NonNull FrameLayout nativeAd, @NonNull TextView notes,
      @NonNull View one, @NonNull ConstraintLayout par, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootView, @NonNull ShimmerNativeadBinding shimmer,
      @NonNull EditText titleofNote) {
    this.rootView_ = rootView_;
    this.back = back;
    this.btnShare = btnShare;
    this.btnThreeDots = btnThreeDots;
    this.done = done;
    this.editTitle = editTitle;
    this.nativeAd = nativeAd;
    this.notes = notes;
    this.one = one;
    this.par = par;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.titleofNote = titleofNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      // Declared as a plain View, so any view type carrying this ID is accepted without a cast
      // failure.
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_three_dots;
      ImageButton btnThreeDots = ViewBindings.findChildViewById(rootView, id);
      if (btnThreeDots == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.edit_title;
      HtmlTextEditor editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.one;
      View one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.par;
      ConstraintLayout par = ViewBindings.findChildViewById(rootView, id);
      if (par == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, so a non-ConstraintLayout root throws
      // ClassCastException before shimmer and titleof_note are checked. The same reference is
      // later passed for both rootView_ and rootView.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested bind resolves the shimmer layout's own children. A missing view there surfaces
      // from ShimmerNativeadBinding.bind, before titleof_note is looked up.
      ShimmerNativeadBinding binding_shimmer = ShimmerNativeadBinding.bind(shimmer);

      id = R.id.titleof_note;
      EditText titleofNote = ViewBindings.findChildViewById(rootView, id);
      if (titleofNote == null) {
        break missingId;
      }

      return new ActivityMain2Binding(rootView_, back, btnShare, btnThreeDots,
          done, editTitle, nativeAd, notes, one, par, progressBar, rootView_,
          binding_shimmer, titleofNote);
    }
    // The ID stored in id when the block was left is converted to its resource name, so the
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
