/*
 * inflate loads activity_splash and passes the root to bind. bind looks up each required view by
 * id in a fixed order and builds the binding only when all of them are found. The first missing
 * view stops the search and raises a NullPointerException naming its resource. The included
 * shimmer layout is found as a plain view and wrapped by ShimmerNativemediasplashBinding.bind.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.notefy.R;

/**
 * Holds a typed reference to every view of activity_splash that Splash uses. The included
 * shimmer_nativemediasplash layout is bound through its own binding class.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button continueButton1;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ConstraintLayout nativ;

  @NonNull
  public final ShimmerNativemediasplashBinding shimmerMedia;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Button continueButton,
      @NonNull Button continueButton1, @NonNull LottieAnimationView loadingAnimation,
      @NonNull ConstraintLayout nativ, @NonNull ShimmerNativemediasplashBinding shimmerMedia) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.continueButton = continueButton;
    this.continueButton1 = continueButton1;
    this.loadingAnimation = loadingAnimation;
    this.nativ = nativ;
    this.shimmerMedia = shimmerMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind always receives that root, and attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Asking to attach while passing a null parent throws here, so callers that attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The labeled block works as an early exit: each failed lookup breaks out with id still set,
    // which skips the constructor call below.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continueButton1;
      Button continueButton1 = ViewBindings.findChildViewById(rootView, id);
      if (continueButton1 == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.nativ;
      ConstraintLayout nativ = ViewBindings.findChildViewById(rootView, id);
      if (nativ == null) {
        break missingId;
      }

      id = R.id.shimmer_media;
      // The include is found as a plain View, then wrapped by its own binding class on the next
      // line.
      View shimmerMedia = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMedia == null) {
        break missingId;
      }
      ShimmerNativemediasplashBinding binding_shimmerMedia = ShimmerNativemediasplashBinding.bind(shimmerMedia);

      // The cast requires activity_splash's root to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adContainer, continueButton,
          continueButton1, loadingAnimation, nativ, binding_shimmerMedia);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
