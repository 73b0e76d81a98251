/*
 * Binds the activity_rateus_bottom_sheet layout to typed, final fields. inflate creates the tree
 * and passes its root to bind, which looks up ten required children in a fixed order before
 * calling the private constructor. If any child is absent, bind throws a NullPointerException
 * naming the first missing ID, so a returned binding never has a null field.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class ActivityRateusBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageButton back;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ConstraintLayout first;

    /**
     * Typed as a plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final View group22454;

    @NonNull
    public final ConstraintLayout nativ;

    @NonNull
    public final TextView pleaseRate;

    @NonNull
    public final TextView rateYourE;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView submit;

    /**
     * Reachable only from bind after every lookup has succeeded. Each argument is stored
     * unchanged.
     */
    private ActivityRateusBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull FrameLayout adContainer, @NonNull ImageButton back,
                                             @NonNull TextView cancel, @NonNull ConstraintLayout first,
                                             @NonNull View group22454, @NonNull ConstraintLayout nativ,
                                             @NonNull TextView pleaseRate, @NonNull TextView rateYourE,
                                             @NonNull RatingBar ratingBar, @NonNull TextView submit) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.back = back;
        this.cancel = cancel;
        this.first = first;
        this.group22454 = group22454;
        this.nativ = nativ;
        this.pleaseRate = pleaseRate;
        this.rateYourE = rateYourE;
        this.ratingBar = ratingBar;
        this.submit = submit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRateusBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRateusBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the new view rather than parent, which bind requires.
        // Attaching, if requested, happens next through addView.
        View root = inflater.inflate(R.layout.activity_rateus_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRateusBottomSheetBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block with id still set to the ID just tried. That ID
        // is what the error message reports.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.back;
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.first;
            ConstraintLayout first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }

            // The ID group_22454 maps to the field group22454, following the same conversion as
            // please_rate to pleaseRate.
            id = R.id.group_22454;
            View group22454 = ViewBindings.findChildViewById(rootView, id);
            if (group22454 == null) {
                break missingId;
            }

            id = R.id.nativ;
            ConstraintLayout nativ = ViewBindings.findChildViewById(rootView, id);
            if (nativ == null) {
                break missingId;
            }

            id = R.id.please_rate;
            TextView pleaseRate = ViewBindings.findChildViewById(rootView, id);
            if (pleaseRate == null) {
                break missingId;
            }

            id = R.id.rate_your_e;
            TextView rateYourE = ViewBindings.findChildViewById(rootView, id);
            if (rateYourE == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. No nested bindings are involved, and the
            // cast requires a ConstraintLayout root.
            return new ActivityRateusBottomSheetBinding((ConstraintLayout) rootView, adContainer, back,
                    cancel, first, group22454, nativ, pleaseRate, rateYourE, ratingBar, submit);
        }
        // getResourceName gives the package:type/entry form, for example one ending in
        // id/ratingBar when the rating bar is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
