/*
 * Binds the activity_navigation layout to typed, final fields. inflate creates the view tree from
 * R.layout.activity_navigation and hands its root to bind. bind checks each required child in a
 * fixed order and wraps the included shimmer subtree in its own binding. It then passes everything
 * to the private constructor, so a returned instance has every field set and non-null. If any
 * child is absent, bind stops at the first gap and throws a NullPointerException with that child's
 * resource name.
 */
package com.example.notefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.notefy.R;

public final class ActivityNavigationBinding implements ViewBinding {
    /**
     * Private and read through getRoot. bind casts the passed view to ConstraintLayout, so this
     * layout's top-level view must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton back;

    @NonNull
    public final TextView buildnumber;

    @NonNull
    public final ConstraintLayout exit;

    @NonNull
    public final ImageView exitimg;

    @NonNull
    public final TextView exitt;

    @NonNull
    public final TextView feed;

    @NonNull
    public final ConstraintLayout feedback;

    @NonNull
    public final ImageView feedimg;

    @NonNull
    public final ConstraintLayout first;

    @NonNull
    public final TextView fold;

    @NonNull
    public final ImageView folderimg;

    @NonNull
    public final ConstraintLayout folders;

    @NonNull
    public final ImageView ftwo;

    @NonNull
    public final ImageView lead;

    @NonNull
    public final FrameLayout nativeAd;

    @NonNull
    public final ConstraintLayout privacy;

    @NonNull
    public final ImageView privacyimg;

    @NonNull
    public final TextView privi;

    @NonNull
    public final TextView rate;

    @NonNull
    public final ConstraintLayout rateUs;

    @NonNull
    public final ImageView rateimg;

    @NonNull
    public final ConstraintLayout share;

    @NonNull
    public final ImageView shareimg;

    @NonNull
    public final TextView sharetext;

    /**
     * Holds a nested binding for the included layout under R.id.shimmer, not a widget. Its own
     * children are reached through this object.
     */
    @NonNull
    public final ShimmerNativeadBinding shimmer;

    @NonNull
    public final ConstraintLayout support;

    @NonNull
    public final TextView versi;

    @NonNull
    public final ConstraintLayout version;

    @NonNull
    public final ImageView versionimg;

    /**
     * Only bind calls this, and only once all twenty-nine child lookups have produced non-null
     * views. The constructor copies each argument into its field unchanged.
     */
    private ActivityNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
                                      @NonNull TextView buildnumber, @NonNull ConstraintLayout exit,
                                      @NonNull ImageView exitimg, @NonNull TextView exitt, @NonNull TextView feed,
                                      @NonNull ConstraintLayout feedback, @NonNull ImageView feedimg,
                                      @NonNull ConstraintLayout first, @NonNull TextView fold,
                                      @NonNull ImageView folderimg, @NonNull ConstraintLayout folders,
                                      @NonNull ImageView ftwo, @NonNull ImageView lead,
                                      @NonNull FrameLayout nativeAd, @NonNull ConstraintLayout privacy,
                                      @NonNull ImageView privacyimg, @NonNull TextView privi,
                                      @NonNull TextView rate, @NonNull ConstraintLayout rateUs,
                                      @NonNull ImageView rateimg, @NonNull ConstraintLayout share,
                                      @NonNull ImageView shareimg, @NonNull TextView sharetext,
                                      @NonNull ShimmerNativeadBinding shimmer,
                                      @NonNull ConstraintLayout support, @NonNull TextView versi,
                                      @NonNull ConstraintLayout version, @NonNull ImageView versionimg) {
        this.rootView = rootView;
        this.back = back;
        this.buildnumber = buildnumber;
        this.exit = exit;
        this.exitimg = exitimg;
        this.exitt = exitt;
        this.feed = feed;
        this.feedback = feedback;
        this.feedimg = feedimg;
        this.first = first;
        this.fold = fold;
        this.folderimg = folderimg;
        this.folders = folders;
        this.ftwo = ftwo;
        this.lead = lead;
        this.nativeAd = nativeAd;
        this.privacy = privacy;
        this.privacyimg = privacyimg;
        this.privi = privi;
        this.rate = rate;
        this.rateUs = rateUs;
        this.rateimg = rateimg;
        this.share = share;
        this.shareimg = shareimg;
        this.sharetext = sharetext;
        this.shimmer = shimmer;
        this.support = support;
        this.versi = versi;
        this.version = version;
        this.versionimg = versionimg;
    }

    /**
     * Hands back the stored root, the same object given to bind, so every field above is a
     * descendant of it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no container. The resulting tree gets no layout parameters from
     * a parent and is not attached.
     */
    @NonNull
    public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach because with true it would return parent rather than
        // the new view, and bind must receive the inflated root itself.
        View root = inflater.inflate(R.layout.activity_navigation, parent, false);
        if (attachToParent) {
            // Done by hand before binding. A later failure in bind therefore still leaves the view
            // inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNavigationBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Every lookup that fails breaks out of this block. id is assigned just before each
        // lookup, so at that point it names the view that was not found.
        missingId: {
            id = R.id.back;
            // The order of these lookups decides which ID is reported when several views are
            // missing. Only the earliest one in this sequence is named.
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.buildnumber;
            TextView buildnumber = ViewBindings.findChildViewById(rootView, id);
            if (buildnumber == null) {
                break missingId;
            }

            id = R.id.exit;
            ConstraintLayout exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
                break missingId;
            }

            id = R.id.exitimg;
            ImageView exitimg = ViewBindings.findChildViewById(rootView, id);
            if (exitimg == null) {
                break missingId;
            }

            id = R.id.exitt;
            TextView exitt = ViewBindings.findChildViewById(rootView, id);
            if (exitt == null) {
                break missingId;
            }

            id = R.id.feed;
            TextView feed = ViewBindings.findChildViewById(rootView, id);
            if (feed == null) {
                break missingId;
            }

            id = R.id.feedback;
            ConstraintLayout feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.feedimg;
            ImageView feedimg = ViewBindings.findChildViewById(rootView, id);
            if (feedimg == null) {
                break missingId;
            }

            id = R.id.first;
            ConstraintLayout first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }

            id = R.id.fold;
            TextView fold = ViewBindings.findChildViewById(rootView, id);
            if (fold == null) {
                break missingId;
            }

            id = R.id.folderimg;
            ImageView folderimg = ViewBindings.findChildViewById(rootView, id);
            if (folderimg == null) {
                break missingId;
            }

            id = R.id.folders;
            ConstraintLayout folders = ViewBindings.findChildViewById(rootView, id);
            if (folders == null) {
                break missingId;
            }

            id = R.id.ftwo;
            ImageView ftwo = ViewBindings.findChildViewById(rootView, id);
            if (ftwo == null) {
                break missingId;
            }

            id = R.id.lead;
            ImageView lead = ViewBindings.findChildViewById(rootView, id);
            if (lead == null) {
                break missingId;
            }

            // The ID native_ad becomes the field nativeAd. rate_us below becomes rateUs the same
            // way.
            id = R.id.native_ad;
            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            id = R.id.privacy;
            ConstraintLayout privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.privacyimg;
            ImageView privacyimg = ViewBindings.findChildViewById(rootView, id);
            if (privacyimg == null) {
                break missingId;
            }

            id = R.id.privi;
            TextView privi = ViewBindings.findChildViewById(rootView, id);
            if (privi == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.rate_us;
            ConstraintLayout rateUs = ViewBindings.findChildViewById(rootView, id);
            if (rateUs == null) {
                break missingId;
            }

            id = R.id.rateimg;
            ImageView rateimg = ViewBindings.findChildViewById(rootView, id);
            if (rateimg == null) {
                break missingId;
            }

            id = R.id.share;
            ConstraintLayout share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.shareimg;
            ImageView shareimg = ViewBindings.findChildViewById(rootView, id);
            if (shareimg == null) {
                break missingId;
            }

            id = R.id.sharetext;
            TextView sharetext = ViewBindings.findChildViewById(rootView, id);
            if (sharetext == null) {
                break missingId;
            }

            // Looked up as a plain View because it is an included layout.
            // ShimmerNativeadBinding.bind then wraps it, and any exception from that call
            // propagates directly instead of using the break path.
            id = R.id.shimmer;
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            ShimmerNativeadBinding binding_shimmer = ShimmerNativeadBinding.bind(shimmer);

            // Lookups continue after the nested bind. If support or any later view is missing, the
            // shimmer binding already created is dropped along with the rest.
            id = R.id.support;
            ConstraintLayout support = ViewBindings.findChildViewById(rootView, id);
            if (support == null) {
                break missingId;
            }

            id = R.id.versi;
            TextView versi = ViewBindings.findChildViewById(rootView, id);
            if (versi == null) {
                break missingId;
            }

            id = R.id.version;
            ConstraintLayout version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            id = R.id.versionimg;
            ImageView versionimg = ViewBindings.findChildViewById(rootView, id);
            if (versionimg == null) {
                break missingId;
            }

            // Only reached when no break fired. The argument order must match the constructor's
            // parameter order exactly, since many neighbouring parameters share a type and a swap
            // would still compile.
            return new ActivityNavigationBinding((ConstraintLayout) rootView, back, buildnumber, exit,
                    exitimg, exitt, feed, feedback, feedimg, first, fold, folderimg, folders, ftwo, lead,
                    nativeAd, privacy, privacyimg, privi, rate, rateUs, rateimg, share, shareimg, sharetext,
                    binding_shimmer, support, versi, version, versionimg);
        }
        // This runs only after a break. It converts the last tried ID to its package:type/entry
        // resource name, for example one ending in id/versionimg.
        String missingId = rootView.getResources().getResourceName(id);
        // Raising an exception here means no caller can hold an instance with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
