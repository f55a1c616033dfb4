/*
 * Binds the dialog_answer layout, whose LinearLayout root holds fourteen required views: six
 * TextViews, six ImageViews (five of them star views) and two LinearLayouts. bind finds each by id
 * in a fixed order and stores it in a public final field, so callers read views directly instead
 * of searching for them. Both inflate overloads build the tree and pass the root to bind. bind
 * either returns a complete binding or throws, naming the first absent id.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class DialogAnswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView analysisText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout playLayout;

    @NonNull
    public final TextView pointText;

    @NonNull
    public final TextView srcText;

    /**
     * The five star views are separate fields rather than an array, so code that treats them as a
     * row has to address star1Iv through star5Iv one by one.
     */
    @NonNull
    public final ImageView star1Iv;

    @NonNull
    public final ImageView star2Iv;

    @NonNull
    public final ImageView star3Iv;

    @NonNull
    public final ImageView star4Iv;

    @NonNull
    public final ImageView star5Iv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView voiceIv;

    @NonNull
    public final LinearLayout voiceLayout;

    @NonNull
    public final TextView voiceTv;

    /**
     * Private: only bind calls it, after checking that every argument was found, which is what
     * lets each field be declared non-null.
     */
    private DialogAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView analysisText,
            @NonNull TextView labelText, @NonNull LinearLayout playLayout,
            @NonNull TextView pointText, @NonNull TextView srcText, @NonNull ImageView star1Iv,
            @NonNull ImageView star2Iv, @NonNull ImageView star3Iv, @NonNull ImageView star4Iv,
            @NonNull ImageView star5Iv, @NonNull TextView titleTv, @NonNull ImageView voiceIv,
            @NonNull LinearLayout voiceLayout, @NonNull TextView voiceTv) {
        this.rootView = rootView;
        this.analysisText = analysisText;
        this.labelText = labelText;
        this.playLayout = playLayout;
        this.pointText = pointText;
        this.srcText = srcText;
        this.star1Iv = star1Iv;
        this.star2Iv = star2Iv;
        this.star3Iv = star3Iv;
        this.star4Iv = star4Iv;
        this.star5Iv = star5Iv;
        this.titleTv = titleTv;
        this.voiceIv = voiceIv;
        this.voiceLayout = voiceLayout;
        this.voiceTv = voiceTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with a null parent and no attachment, leaving the root detached without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself. The optional
        // addView afterwards needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAnswerBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.analysis_text;
            // findChildViewById walks the descendants of rootView and returns null when none
            // carries the id. The declared type is applied when the result is assigned, so a view
            // of another class here throws ClassCastException instead of reaching the missing-id
            // path.
            TextView analysisText = ViewBindings.findChildViewById(rootView, id);
            if (analysisText == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.play_layout;
            LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
            if (playLayout == null) {
                break missingId;
            }

            id = R.id.point_text;
            TextView pointText = ViewBindings.findChildViewById(rootView, id);
            if (pointText == null) {
                break missingId;
            }

            id = R.id.src_text;
            TextView srcText = ViewBindings.findChildViewById(rootView, id);
            if (srcText == null) {
                break missingId;
            }

            // The stars are checked in order from 1 to 5. With star_3_iv and star_4_iv both
            // absent, the error names star_3_iv and every later id is skipped.
            id = R.id.star_1_iv;
            ImageView star1Iv = ViewBindings.findChildViewById(rootView, id);
            if (star1Iv == null) {
                break missingId;
            }

            id = R.id.star_2_iv;
            ImageView star2Iv = ViewBindings.findChildViewById(rootView, id);
            if (star2Iv == null) {
                break missingId;
            }

            id = R.id.star_3_iv;
            ImageView star3Iv = ViewBindings.findChildViewById(rootView, id);
            if (star3Iv == null) {
                break missingId;
            }

            id = R.id.star_4_iv;
            ImageView star4Iv = ViewBindings.findChildViewById(rootView, id);
            if (star4Iv == null) {
                break missingId;
            }

            id = R.id.star_5_iv;
            ImageView star5Iv = ViewBindings.findChildViewById(rootView, id);
            if (star5Iv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.voice_iv;
            ImageView voiceIv = ViewBindings.findChildViewById(rootView, id);
            if (voiceIv == null) {
                break missingId;
            }

            // voice_layout and play_layout are looked up independently from the root, so either
            // one is found even if it is nested inside the other.
            id = R.id.voice_layout;
            LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceLayout == null) {
                break missingId;
            }

            id = R.id.voice_tv;
            TextView voiceTv = ViewBindings.findChildViewById(rootView, id);
            if (voiceTv == null) {
                break missingId;
            }

            // All fourteen lookups have succeeded. The cast of rootView to LinearLayout is the
            // last check and throws ClassCastException for another root type.
            return new DialogAnswerBinding((LinearLayout) rootView, analysisText, labelText,
                    playLayout, pointText, srcText, star1Iv, star2Iv, star3Iv, star4Iv, star5Iv,
                    titleTv, voiceIv, voiceLayout, voiceTv);
        }
        // id is the one from the failed lookup; getResourceName turns it into the full resource
        // name used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
