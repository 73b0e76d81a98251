/*
 * Wraps the inflated add-notes layout so callers reach its views through typed fields instead of
 * repeated id lookups. An instance comes only from inflate or bind. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id, wraps the shimmer child in
 * its own ShimmerNativeadBinding, and passes everything to the private constructor. All fields are
 * final, so the binding keeps fixed references for that view tree. If a required view is absent,
 * bind throws rather than returning a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;
import com.jalnobex.HtmlTextEditor;

public final class ActivityAddNotesBinding implements ViewBinding {
  /**
   * Value returned by getRoot; bind fills it with the very view it was given, cast to
   * ConstraintLayout.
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
  public final ConstraintLayout camera1;

  @NonNull
  public final CardView card5;

  @NonNull
  public final ConstraintLayout cho0se;

  @NonNull
  public final ConstraintLayout chosse;

  @NonNull
  public final ImageButton clickbutton;

  @NonNull
  public final ConstraintLayout constant;

  @NonNull
  public final TextView ctext;

  @NonNull
  public final TextView cwtext;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView done;

  /**
   * Typed as HtmlTextEditor, so the element with the edit_title id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final HtmlTextEditor editTitle;

  @NonNull
  public final ConstraintLayout gallery1;

  @NonNull
  public final TextView gtext;

  @NonNull
  public final TextView gwtext;

  @NonNull
  public final ConstraintLayout image;

  @NonNull
  public final ConstraintLayout image1;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final TextView notes;

  @NonNull
  public final View one;

  @NonNull
  public final ConstraintLayout par;

  @NonNull
  public final ConstraintLayout photeadder;

  @NonNull
  public final CardView pop;

  @NonNull
  public final CardView pop1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView_, because bind passes the cast root for both; it is not a
   * separate child found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding built by ShimmerNativeadBinding.bind, so the views inside the shimmer child are
   * reached through this object, not as fields here.
   */
  @NonNull
  public final ShimmerNativeadBinding shimmer;

  @NonNull
  public final EditText titleofNote;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Many
   * neighbouring parameters share a type, so swapped arguments would still compile while wiring
   * the wrong views.
   */
  private ActivityAddNotesBinding(@NonNull ConstraintLayout rootView_, @NonNull View back,
      @NonNull ImageButton btnShare, @NonNull ImageButton btnThreeDots,
      @NonNull ConstraintLayout camera1, @NonNull CardView card5, @NonNull ConstraintLayout cho0se,
      @NonNull ConstraintLayout chosse, @NonNull ImageButton clickbutton,
      @NonNull ConstraintLayout constant, @NonNull TextView ctext, @NonNull TextView cwtext,
      @NonNull TextView datetime, @NonNull TextView done, @NonNull HtmlTextEditor editTitle,
      @NonNull ConstraintLayout gallery1, @NonNull TextView gtext, @NonNull TextView gwtext,
      @NonNull ConstraintLayout image, @NonNull ConstraintLayout image1,
      @NonNull FrameLayout nativeAd, @NonNull TextView notes, @NonNull View one,
      @NonNull ConstraintLayout par, @NonNull ConstraintLayout photeadder, @NonNull CardView pop,
      @NonNull CardView pop1, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull ShimmerNativeadBinding shimmer,
      @NonNull EditText titleofNote) {
    this.rootView_ = rootView_;
    this.back = back;
    this.btnShare = btnShare;
    this.btnThreeDots = btnThreeDots;
    this.camera1 = camera1;
    this.card5 = card5;
    this.cho0se = cho0se;
    this.chosse = chosse;
    this.clickbutton = clickbutton;
    this.constant = constant;
    this.ctext = ctext;
    this.cwtext = cwtext;
    this.datetime = datetime;
    this.done = done;
    this.editTitle = editTitle;
    this.gallery1 = gallery1;
    this.gtext = gtext;
    this.gwtext = gwtext;
    this.image = image;
    this.image1 = image1;
    this.nativeAd = nativeAd;
    this.notes = notes;
    this.one = one;
    this.par = par;
    this.photeadder = photeadder;
    this.pop = pop;
    this.pop1 = pop1;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.titleofNote = titleofNote;
  }

  /**
   * Returns the view handed to bind; after inflate with attachToParent false it has no parent yet.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes a null parent, so the XML root's layout attributes are not turned into layout
   * parameters and nothing is attached.
   */
  @NonNull
  public static ActivityAddNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters. With
    // attach true, inflate would return the parent itself, and bind would then be handed the wrong
    // root.
    View root = inflater.inflate(R.layout.activity_add_notes, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves callers that already hold an inflated tree. rootView must be a ConstraintLayout,
   * or the casts further down throw ClassCastException once every lookup before them has passed.
   */
  @NonNull
  public static ActivityAddNotesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in this fixed order and stop at the first absent view, so only one id is ever
    // reported. For example, if both back and done are missing, the message names back.
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_share;
      // findChildViewById hands back its result as the variable's type, so a view with this id but
      // of another class fails here with ClassCastException, not with the missing-view error.
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_three_dots;
      ImageButton btnThreeDots = ViewBindings.findChildViewById(rootView, id);
      if (btnThreeDots == null) {
        break missingId;
      }

      id = R.id.camera1;
      ConstraintLayout camera1 = ViewBindings.findChildViewById(rootView, id);
      if (camera1 == null) {
        break missingId;
      }

      id = R.id.card5;
      CardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.cho0se;
      ConstraintLayout cho0se = ViewBindings.findChildViewById(rootView, id);
      if (cho0se == null) {
        break missingId;
      }

      id = R.id.chosse;
      ConstraintLayout chosse = ViewBindings.findChildViewById(rootView, id);
      if (chosse == null) {
        break missingId;
      }

      id = R.id.clickbutton;
      ImageButton clickbutton = ViewBindings.findChildViewById(rootView, id);
      if (clickbutton == null) {
        break missingId;
      }

      id = R.id.constant;
      ConstraintLayout constant = ViewBindings.findChildViewById(rootView, id);
      if (constant == null) {
        break missingId;
      }

      id = R.id.ctext;
      TextView ctext = ViewBindings.findChildViewById(rootView, id);
      if (ctext == null) {
        break missingId;
      }

      id = R.id.cwtext;
      TextView cwtext = ViewBindings.findChildViewById(rootView, id);
      if (cwtext == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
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

      id = R.id.gallery1;
      ConstraintLayout gallery1 = ViewBindings.findChildViewById(rootView, id);
      if (gallery1 == null) {
        break missingId;
      }

      id = R.id.gtext;
      TextView gtext = ViewBindings.findChildViewById(rootView, id);
      if (gtext == null) {
        break missingId;
      }

      id = R.id.gwtext;
      TextView gwtext = ViewBindings.findChildViewById(rootView, id);
      if (gwtext == null) {
        break missingId;
      }

      id = R.id.image;
      ConstraintLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ConstraintLayout image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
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

      id = R.id.photeadder;
      ConstraintLayout photeadder = ViewBindings.findChildViewById(rootView, id);
      if (photeadder == null) {
        break missingId;
      }

      id = R.id.pop;
      CardView pop = ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.pop1;
      CardView pop1 = ViewBindings.findChildViewById(rootView, id);
      if (pop1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes only after every lookup above it has succeeded; this same reference later
      // fills both root fields.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before titleof_note is looked up.
      ShimmerNativeadBinding binding_shimmer = ShimmerNativeadBinding.bind(shimmer);

      id = R.id.titleof_note;
      EditText titleofNote = ViewBindings.findChildViewById(rootView, id);
      if (titleofNote == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root goes in twice, once for getRoot and
      // once for the public rootView field.
      return new ActivityAddNotesBinding((ConstraintLayout) rootView, back, btnShare, btnThreeDots,
          camera1, card5, cho0se, chosse, clickbutton, constant, ctext, cwtext, datetime, done,
          editTitle, gallery1, gtext, gwtext, image, image1, nativeAd, notes, one, par, photeadder,
          pop, pop1, progressBar, recyclerView, rootView_, binding_shimmer, titleofNote);
    }
    // Turns the numeric id of the first missing view into its resource name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never receives a binding with absent views, so the layout must
    // contain every id checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
