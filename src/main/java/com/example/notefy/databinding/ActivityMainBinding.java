/*
 * Binds the activity_main layout to typed, final fields so callers reach each widget without
 * repeating lookups. inflate builds the view tree from R.layout.activity_main and passes its root
 * to bind. bind finds every required child by ID, wraps the included shimmer and toolbar subtrees
 * in their own bindings, and only then calls the private constructor. Because the constructor is
 * reached only after every lookup succeeds, each public field is non-null for the life of the
 * object. A missing child instead ends bind with a NullPointerException that names its ID.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.notefy.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the view it is given to
     * ConstraintLayout, so a root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView add;

    @NonNull
    public final ImageView backimage;

    @NonNull
    public final NestedScrollView card;

    @NonNull
    public final ConstraintLayout card2;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final TextView extend;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final TextView hinttext;

    @NonNull
    public final ConstraintLayout mainConstraint;

    @NonNull
    public final FrameLayout nativeAd;

    @NonNull
    public final TextView noDataTextView;

    @NonNull
    public final TextView not;

    @NonNull
    public final TextView noteCount;

    @NonNull
    public final RecyclerView notesRecyclerView;

    @NonNull
    public final ConstraintLayout par;

    @NonNull
    public final ConstraintLayout pin;

    @NonNull
    public final RecyclerView pinnedNotesRecyclerView;

    @NonNull
    public final TextView pinnotes;

    @NonNull
    public final SearchView search1;

    @NonNull
    public final ConstraintLayout search2;

    /**
     * This is a binding object rather than a view. It is built by ShimmerNativeadBinding.bind on
     * the child found under R.id.shimmer, so the children of that included layout are reached
     * through it.
     */
    @NonNull
    public final ShimmerNativeadBinding shimmer;

    /**
     * Like shimmer, this wraps the subtree found under R.id.toolbar in its own binding instead of
     * holding a single widget.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after all
     * lookups have succeeded. It stores each argument in its matching field with no checks of its
     * own.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView add,
                                @NonNull ImageView backimage, @NonNull NestedScrollView card,
                                @NonNull ConstraintLayout card2, @NonNull ConstraintLayout constraint,
                                @NonNull TextView extend, @NonNull FrameLayout fragmentContainer,
                                @NonNull TextView hinttext, @NonNull ConstraintLayout mainConstraint,
                                @NonNull FrameLayout nativeAd, @NonNull TextView noDataTextView,
                                @NonNull TextView not, @NonNull TextView noteCount,
                                @NonNull RecyclerView notesRecyclerView, @NonNull ConstraintLayout par,
                                @NonNull ConstraintLayout pin, @NonNull RecyclerView pinnedNotesRecyclerView,
                                @NonNull TextView pinnotes, @NonNull SearchView search1,
                                @NonNull ConstraintLayout search2, @NonNull ShimmerNativeadBinding shimmer,
                                @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.add = add;
        this.backimage = backimage;
        this.card = card;
        this.card2 = card2;
        this.constraint = constraint;
        this.extend = extend;
        this.fragmentContainer = fragmentContainer;
        this.hinttext = hinttext;
        this.mainConstraint = mainConstraint;
        this.nativeAd = nativeAd;
        this.noDataTextView = noDataTextView;
        this.not = not;
        this.noteCount = noteCount;
        this.notesRecyclerView = notesRecyclerView;
        this.par = par;
        this.pin = pin;
        this.pinnedNotesRecyclerView = pinnedNotesRecyclerView;
        this.pinnotes = pinnotes;
        this.search1 = search1;
        this.search2 = search2;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same instance that bind cast and stored, so it is the view that contains every
     * bound child.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the inflater has no container to take layout parameters from, and the new
     * tree is left unattached.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attachToParent is true. With true, the inflater would return
        // parent instead of the inflated view, and bind would then search the wrong tree. Here
        // parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if bind throws, the inflated view stays added
            // to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path after it. id
        // always holds the ID tried most recently, which is the missing one when a break fires.
        missingId: {
            id = R.id.add;
            // Lookups run in a fixed order. If both add and card were absent, only add would be
            // named in the exception.
            LottieAnimationView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.backimage;
            ImageView backimage = ViewBindings.findChildViewById(rootView, id);
            if (backimage == null) {
                break missingId;
            }

            id = R.id.card;
            NestedScrollView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.card2;
            ConstraintLayout card2 = ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missingId;
            }

            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.extend;
            TextView extend = ViewBindings.findChildViewById(rootView, id);
            if (extend == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.hinttext;
            TextView hinttext = ViewBindings.findChildViewById(rootView, id);
            if (hinttext == null) {
                break missingId;
            }

            // Field names are the IDs converted to camel case, so main_constraint here is stored
            // in mainConstraint.
            id = R.id.main_constraint;
            ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
            if (mainConstraint == null) {
                break missingId;
            }

            id = R.id.native_ad;
            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            id = R.id.noDataTextView;
            TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
            if (noDataTextView == null) {
                break missingId;
            }

            id = R.id.not;
            TextView not = ViewBindings.findChildViewById(rootView, id);
            if (not == null) {
                break missingId;
            }

            id = R.id.note_count;
            TextView noteCount = ViewBindings.findChildViewById(rootView, id);
            if (noteCount == null) {
                break missingId;
            }

            id = R.id.notesRecyclerView;
            RecyclerView notesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (notesRecyclerView == null) {
                break missingId;
            }

            id = R.id.par;
            ConstraintLayout par = ViewBindings.findChildViewById(rootView, id);
            if (par == null) {
                break missingId;
            }

            id = R.id.pin;
            ConstraintLayout pin = ViewBindings.findChildViewById(rootView, id);
            if (pin == null) {
                break missingId;
            }

            id = R.id.pinnedNotesRecyclerView;
            RecyclerView pinnedNotesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (pinnedNotesRecyclerView == null) {
                break missingId;
            }

            id = R.id.pinnotes;
            TextView pinnotes = ViewBindings.findChildViewById(rootView, id);
            if (pinnotes == null) {
                break missingId;
            }

            id = R.id.search1;
            SearchView search1 = ViewBindings.findChildViewById(rootView, id);
            if (search1 == null) {
                break missingId;
            }

            id = R.id.search2;
            ConstraintLayout search2 = ViewBindings.findChildViewById(rootView, id);
            if (search2 == null) {
                break missingId;
            }

            // The included layout is fetched as a plain View and then wrapped. An exception thrown
            // inside ShimmerNativeadBinding.bind propagates from that call and does not go through
            // the error path below.
            id = R.id.shimmer;
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            ShimmerNativeadBinding binding_shimmer = ShimmerNativeadBinding.bind(shimmer);

            // Same pattern as shimmer. If toolbar is missing, the shimmer binding already built is
            // simply discarded.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // Reached only when all twenty-two lookups have succeeded. The cast requires the root
            // to be a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, add, backimage, card, card2,
                    constraint, extend, fragmentContainer, hinttext, mainConstraint, nativeAd, noDataTextView,
                    not, noteCount, notesRecyclerView, par, pin, pinnedNotesRecyclerView, pinnotes, search1,
                    search2, binding_shimmer, binding_toolbar);
        }
        // Reached only through a break. getResourceName turns the integer ID into its
        // package:type/entry name, for example one ending in id/note_count.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means callers of bind and inflate never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
