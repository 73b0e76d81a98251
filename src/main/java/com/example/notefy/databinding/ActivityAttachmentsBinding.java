/*
 * Wraps the inflated attachments layout in typed fields, one per required child view plus the
 * root. inflate creates the view tree and then delegates to bind. bind finds each child by id in a
 * fixed order and turns the shimmer_media child into a nested ShimmerNativemediaBinding before
 * calling the private constructor. If any view is absent, bind stops at the first one and throws,
 * naming it, instead of producing a binding.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class ActivityAttachmentsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout all;

  @NonNull
  public final ImageView attachmentBackimage;

  @NonNull
  public final TextView attachments;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final TextView attachmenttext;

  @NonNull
  public final ImageView done;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout nativ;

  @NonNull
  public final ConstraintLayout recy;

  @NonNull
  public final ScrollView scroll;

  /**
   * Separate binding over the shimmer_media child, so that child's own views are reached through
   * it rather than through fields of this class.
   */
  @NonNull
  public final ShimmerNativemediaBinding shimmerMedia;

  /**
   * bind reaches this only after all twelve lookups succeed. Several parameters share a type, such
   * as the two FrameLayouts, so the argument order must match the field order.
   */
  private ActivityAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout all,
      @NonNull ImageView attachmentBackimage, @NonNull TextView attachments,
      @NonNull RecyclerView attachmentsRecyclerView, @NonNull TextView attachmenttext,
      @NonNull ImageView done, @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout nativ,
      @NonNull ConstraintLayout recy, @NonNull ScrollView scroll,
      @NonNull ShimmerNativemediaBinding shimmerMedia) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.all = all;
    this.attachmentBackimage = attachmentBackimage;
    this.attachments = attachments;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.attachmenttext = attachmenttext;
    this.done = done;
    this.fragmentContainer = fragmentContainer;
    this.nativ = nativ;
    this.recy = recy;
    this.scroll = scroll;
    this.shimmerMedia = shimmerMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with true, inflate would return
    // the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_attachments, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachmentsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Each failed lookup leaves its id in id and jumps past the return to the error code below, so
    // only the first absent view is reported.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.all;
      ConstraintLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.attachment_backimage;
      ImageView attachmentBackimage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentBackimage == null) {
        break missingId;
      }

      id = R.id.attachments;
      TextView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.attachmentsRecyclerView;
      RecyclerView attachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.attachmenttext;
      TextView attachmenttext = ViewBindings.findChildViewById(rootView, id);
      if (attachmenttext == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.nativ;
      ConstraintLayout nativ = ViewBindings.findChildViewById(rootView, id);
      if (nativ == null) {
        break missingId;
      }

      id = R.id.recy;
      ConstraintLayout recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.shimmer_media;
      View shimmerMedia = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMedia == null) {
        break missingId;
      }
      // The nested bind runs only after the shimmer_media view is found; anything it throws
      // propagates out of this method.
      ShimmerNativemediaBinding binding_shimmerMedia = ShimmerNativemediaBinding.bind(shimmerMedia);

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout, even
      // though all children were found.
      return new ActivityAttachmentsBinding((ConstraintLayout) rootView, adContainer, all,
          attachmentBackimage, attachments, attachmentsRecyclerView, attachmenttext, done,
          fragmentContainer, nativ, recy, scroll, binding_shimmerMedia);
    }
    // The resource name makes the message readable; for example, a missing scroll view is reported
    // by its name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
