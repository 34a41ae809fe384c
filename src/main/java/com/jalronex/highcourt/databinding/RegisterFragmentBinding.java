/*
 * Binds the register_fragment layout: a ConstraintLayout root with image views, four guidelines, a
 * progress bar, three text views and an included container. inflate creates the layout and calls
 * bind. bind looks up sixteen child ids in a fixed order and builds the object only when each one
 * is found. The included container is not kept as a plain view; it is passed to
 * IncludeRegisterContainerBinding.bind, so callers reach its children through
 * registerContainerInclude. Any missing id stops binding with a NullPointerException that names
 * it.
 */
package com.jalronex.highcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.highcourt.R;

public final class RegisterFragmentBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as ConstraintLayout, and every lookup in bind searches
     * under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView callSupportTv;

    @NonNull
    public final ImageView customerIv;

    @NonNull
    public final Guideline guideLineBottom;

    @NonNull
    public final Guideline guideLineEnd;

    @NonNull
    public final Guideline guideLineStart;

    @NonNull
    public final Guideline guideLineTop;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView languageSwitchIv;

    @NonNull
    public final ProgressBar progress;

    /**
     * Holds the nested binding built from the include's root view, not the view itself; the
     * include's own children are reached through it.
     */
    @NonNull
    public final IncludeRegisterContainerBinding registerContainerInclude;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * Private and reached only from bind. The argument order must match the field list, because
     * many parameters share a type and a swap would still compile.
     */
    private RegisterFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView callSupportTv, @NonNull ImageView customerIv,
            @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
            @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
            @NonNull ImageView imageView, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3, @NonNull ImageView imageView6,
            @NonNull ImageView languageSwitchIv, @NonNull ProgressBar progress,
            @NonNull IncludeRegisterContainerBinding registerContainerInclude,
            @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.callSupportTv = callSupportTv;
        this.customerIv = customerIv;
        this.guideLineBottom = guideLineBottom;
        this.guideLineEnd = guideLineEnd;
        this.guideLineStart = guideLineStart;
        this.guideLineTop = guideLineTop;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView6 = imageView6;
        this.languageSwitchIv = languageSwitchIv;
        this.progress = progress;
        this.registerContainerInclude = registerContainerInclude;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false applies its layout params while inflate still returns the
        // layout root; attaching by hand afterwards keeps that root for bind. With attachToParent
        // true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.register_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the first view not found. If
            // call_support_tv is missing, none of the later fifteen ids are searched.
            id = R.id.call_support_tv;
            ImageView callSupportTv = ViewBindings.findChildViewById(rootView, id);
            if (callSupportTv == null) {
                break missingId;
            }

            id = R.id.customer_iv;
            ImageView customerIv = ViewBindings.findChildViewById(rootView, id);
            if (customerIv == null) {
                break missingId;
            }

            // Guidelines are looked up and null-checked like any other child, so removing one from
            // the layout makes bind throw.
            id = R.id.guide_line_bottom;
            Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guideLineBottom == null) {
                break missingId;
            }

            id = R.id.guide_line_end;
            Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideLineEnd == null) {
                break missingId;
            }

            id = R.id.guide_line_start;
            Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
            if (guideLineStart == null) {
                break missingId;
            }

            id = R.id.guide_line_top;
            Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
            if (guideLineTop == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.language_switch_iv;
            ImageView languageSwitchIv = ViewBindings.findChildViewById(rootView, id);
            if (languageSwitchIv == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The include is fetched as a plain View because only its root is needed here; the
            // typed binding comes from the next line.
            id = R.id.register_container_include;
            View registerContainerInclude = ViewBindings.findChildViewById(rootView, id);
            if (registerContainerInclude == null) {
                break missingId;
            }
            // This runs before the three text views are looked up. If
            // IncludeRegisterContainerBinding.bind throws, that exception propagates before
            // textView, textView2 and textView3 are checked.
            IncludeRegisterContainerBinding binding_registerContainerInclude = IncludeRegisterContainerBinding.bind(registerContainerInclude);

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the root to be a
            // ConstraintLayout, and the nested binding, not the include view, is passed.
            return new RegisterFragmentBinding((ConstraintLayout) rootView, callSupportTv,
                    customerIv, guideLineBottom, guideLineEnd, guideLineStart, guideLineTop,
                    imageView, imageView2, imageView3, imageView6, languageSwitchIv, progress,
                    binding_registerContainerInclude, textView, textView2, textView3);
        }
        // A missing textView3, for example, gives a message ending in
        // com.jalronex.highcourt:id/textView3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
