/*
 * Gives typed, final references to the views of the activity_folders layout, including a
 * RecyclerView, a search field, a Lottie animation and an ad container. inflate builds the tree,
 * attaches it to the parent only on request, and then calls bind. bind checks thirteen IDs in a
 * fixed order; the first one not found ends the lookups and raises NullPointerException with that
 * ID's resource name. The shimmer child is not stored as a view but wrapped in a
 * ShimmerNativeadBinding, so its inner views are reached through that nested object.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.notefy.R;

public final class ActivityFoldersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ScrollView car;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final TextView folderCount;

  @NonNull
  public final TextView folders;

  @NonNull
  public final TextView hinttext;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final LottieAnimationView newAdd;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the AppCompat SearchView. If the layout declared the framework SearchView under this
   * ID, the typed assignment in bind would throw ClassCastException, not the missing-view error.
   */
  @NonNull
  public final SearchView search1;

  /**
   * Nested binding created from the view with ID shimmer. Any missing view inside it is reported
   * by ShimmerNativeadBinding.bind itself.
   */
  @NonNull
  public final ShimmerNativeadBinding shimmer;

  @NonNull
  public final ConstraintLayout support;

  private ActivityFoldersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull ScrollView car, @NonNull TextView deleteAll, @NonNull TextView folderCount,
      @NonNull TextView folders, @NonNull TextView hinttext, @NonNull FrameLayout nativeAd,
      @NonNull LottieAnimationView newAdd, @NonNull TextView noDataTextView,
      @NonNull RecyclerView recyclerView, @NonNull SearchView search1,
      @NonNull ShimmerNativeadBinding shimmer, @NonNull ConstraintLayout support) {
    this.rootView = rootView;
    this.back = back;
    this.car = car;
    this.deleteAll = deleteAll;
    this.folderCount = folderCount;
    this.folders = folders;
    this.hinttext = hinttext;
    this.nativeAd = nativeAd;
    this.newAdd = newAdd;
    this.noDataTextView = noDataTextView;
    this.recyclerView = recyclerView;
    this.search1 = search1;
    this.shimmer = shimmer;
    this.support = support;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are derived from it. Attaching happens
    // separately, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoldersBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break from this labeled block leaves id naming the view
    // that was not found. Views checked later, such as support, are never looked up in that case.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.car;
      ScrollView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.delete_all;
      TextView deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.folder_count;
      TextView folderCount = ViewBindings.findChildViewById(rootView, id);
      if (folderCount == null) {
        break missingId;
      }

      id = R.id.folders;
      TextView folders = ViewBindings.findChildViewById(rootView, id);
      if (folders == null) {
        break missingId;
      }

      id = R.id.hinttext;
      TextView hinttext = ViewBindings.findChildViewById(rootView, id);
      if (hinttext == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.new_add;
      LottieAnimationView newAdd = ViewBindings.findChildViewById(rootView, id);
      if (newAdd == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search1;
      SearchView search1 = ViewBindings.findChildViewById(rootView, id);
      if (search1 == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested bind runs before support is checked, so a missing view inside the shimmer
      // layout is reported even if support is also missing.
      ShimmerNativeadBinding binding_shimmer = ShimmerNativeadBinding.bind(shimmer);

      id = R.id.support;
      ConstraintLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      return new ActivityFoldersBinding((ConstraintLayout) rootView, back, car, deleteAll,
          folderCount, folders, hinttext, nativeAd, newAdd, noDataTextView, recyclerView, search1,
          binding_shimmer, support);
    }
    // getResourceName turns the stored integer ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
