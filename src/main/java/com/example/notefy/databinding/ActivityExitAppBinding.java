/*
 * Gives typed, final references to the views of the activity_exit_app layout so callers reach them
 * without repeated ID lookups. inflate builds the view tree and passes its root to bind. bind can
 * also be called directly on a root that is already inflated. bind resolves each ID in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names it. Otherwise
 * it builds the binding in one step, with the shimmer_media child wrapped in its own nested
 * binding.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class ActivityExitAppBinding implements ViewBinding {
  /**
   * Top element of the inflated layout, returned by getRoot. bind casts the root it receives to
   * ConstraintLayout, so a root of another type throws ClassCastException once all lookups have
   * passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout asd;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView bodyQuote;

  @NonNull
  public final ImageButton capture;

  @NonNull
  public final AppCompatImageButton continueButton;

  @NonNull
  public final View main;

  @NonNull
  public final ImageButton makelist;

  @NonNull
  public final ConstraintLayout nativ;

  @NonNull
  public final TextView quote;

  @NonNull
  public final ConstraintLayout qwer;

  /**
   * Nested binding for the view with ID shimmer_media, built by ShimmerNativemediaBinding.bind.
   * The views inside that child are reached through this object, not through fields here.
   */
  @NonNull
  public final ShimmerNativemediaBinding shimmerMedia;

  @NonNull
  public final ImageButton tap;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageButton write;

  private ActivityExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout asd, @NonNull ImageButton back,
      @NonNull TextView bodyQuote, @NonNull ImageButton capture,
      @NonNull AppCompatImageButton continueButton, @NonNull View main,
      @NonNull ImageButton makelist, @NonNull ConstraintLayout nativ, @NonNull TextView quote,
      @NonNull ConstraintLayout qwer, @NonNull ShimmerNativemediaBinding shimmerMedia,
      @NonNull ImageButton tap, @NonNull TextView text, @NonNull ImageButton write) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.asd = asd;
    this.back = back;
    this.bodyQuote = bodyQuote;
    this.capture = capture;
    this.continueButton = continueButton;
    this.main = main;
    this.makelist = makelist;
    this.nativ = nativ;
    this.quote = quote;
    this.qwer = qwer;
    this.shimmerMedia = shimmerMedia;
    this.tap = tap;
    this.text = text;
    this.write = write;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root itself,
    // while the parent still supplies layout parameters. Attaching is done by hand below, which
    // means parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitAppBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, and the first null result breaks out of this labeled
    // block, skipping construction. So only the first missing view is reported. For example, if
    // adContainer is found but asd is not, id is still R.id.asd when the block exits.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.asd;
      ConstraintLayout asd = ViewBindings.findChildViewById(rootView, id);
      if (asd == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.body_quote;
      TextView bodyQuote = ViewBindings.findChildViewById(rootView, id);
      if (bodyQuote == null) {
        break missingId;
      }

      id = R.id.capture;
      ImageButton capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatImageButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.main;
      View main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.makelist;
      ImageButton makelist = ViewBindings.findChildViewById(rootView, id);
      if (makelist == null) {
        break missingId;
      }

      id = R.id.nativ;
      ConstraintLayout nativ = ViewBindings.findChildViewById(rootView, id);
      if (nativ == null) {
        break missingId;
      }

      id = R.id.quote;
      TextView quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }

      id = R.id.qwer;
      ConstraintLayout qwer = ViewBindings.findChildViewById(rootView, id);
      if (qwer == null) {
        break missingId;
      }

      id = R.id.shimmer_media;
      // Looked up as a plain View because it is the root of a nested layout.
      // ShimmerNativemediaBinding.bind then resolves that layout's own children and can fail on
      // its own missing IDs, before tap, text and write are checked.
      View shimmerMedia = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMedia == null) {
        break missingId;
      }
      ShimmerNativemediaBinding binding_shimmerMedia = ShimmerNativemediaBinding.bind(shimmerMedia);

      id = R.id.tap;
      ImageButton tap = ViewBindings.findChildViewById(rootView, id);
      if (tap == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.write;
      ImageButton write = ViewBindings.findChildViewById(rootView, id);
      if (write == null) {
        break missingId;
      }

      return new ActivityExitAppBinding((ConstraintLayout) rootView, adContainer, asd, back,
          bodyQuote, capture, continueButton, main, makelist, nativ, quote, qwer,
          binding_shimmerMedia, tap, text, write);
    }
    // Converts the numeric ID left in id into its resource name, so the message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
