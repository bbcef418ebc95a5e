/*
 * Binds the complaint_item layout to thirteen typed references under a ConstraintLayout root: ten
 * text views, a nested ConstraintLayout, a LinearLayoutCompat and a plain View. inflate inflates
 * the layout, optionally attaches it, and then passes it to bind, which can also be used directly
 * on an already inflated view. bind checks the ids in field order, updating a single id local
 * before each lookup. The first miss ends the labeled block and turns into a NullPointerException
 * with that id's resource name, so a returned binding always has every field set. Nothing is
 * reassigned after construction.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class ComplaintItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView desc;

    @NonNull
    public final AppCompatTextView hint;

    @NonNull
    public final AppCompatTextView hint2;

    @NonNull
    public final AppCompatTextView hint3;

    @NonNull
    public final AppCompatTextView hint4;

    /**
     * This is a ConstraintLayout found among the root's descendants by its own id. It is distinct
     * from rootView even though both have the same type.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Typed as LinearLayoutCompat, so a view with this id of any other class makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat layout1;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView num;

    @NonNull
    public final AppCompatTextView status;

    @NonNull
    public final AppCompatTextView time;

    @NonNull
    public final AppCompatTextView type;

    private ComplaintItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView desc,
            @NonNull AppCompatTextView hint, @NonNull AppCompatTextView hint2,
            @NonNull AppCompatTextView hint3, @NonNull AppCompatTextView hint4,
            @NonNull ConstraintLayout layout, @NonNull LinearLayoutCompat layout1,
            @NonNull View line, @NonNull AppCompatTextView name, @NonNull AppCompatTextView num,
            @NonNull AppCompatTextView status, @NonNull AppCompatTextView time,
            @NonNull AppCompatTextView type) {
        this.rootView = rootView;
        this.desc = desc;
        this.hint = hint;
        this.hint2 = hint2;
        this.hint3 = hint3;
        this.hint4 = hint4;
        this.layout = layout;
        this.layout1 = layout1;
        this.line = line;
        this.name = name;
        this.num = num;
        this.status = status;
        this.time = time;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplaintItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplaintItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. Attachment happens through addView
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.complaint_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplaintItemBinding bind(@NonNull View rootView) {
        int id;
        // Thirteen lookups run in order from desc to type. If both hint3 and num are absent, the
        // block is left at hint3, the fourth check, so the message names hint3 and num is never
        // looked up.
        missingId: {
            id = R.id.desc;
            AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.hint;
            AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.hint2;
            AppCompatTextView hint2 = ViewBindings.findChildViewById(rootView, id);
            if (hint2 == null) {
                break missingId;
            }

            id = R.id.hint3;
            AppCompatTextView hint3 = ViewBindings.findChildViewById(rootView, id);
            if (hint3 == null) {
                break missingId;
            }

            id = R.id.hint4;
            AppCompatTextView hint4 = ViewBindings.findChildViewById(rootView, id);
            if (hint4 == null) {
                break missingId;
            }

            id = R.id.layout;
            // Container views are checked like leaf views: a missing layout aborts bind in the
            // same way a missing text view would.
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.num;
            AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.status;
            AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.time;
            AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.type;
            AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // The root is cast only after every child lookup has passed, so a non-ConstraintLayout
            // root surfaces last, as a ClassCastException.
            return new ComplaintItemBinding((ConstraintLayout) rootView, desc, hint, hint2, hint3,
                    hint4, layout, layout1, line, name, num, status, time, type);
        }
        // id holds the value from the failed step, which getResourceName turns into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
