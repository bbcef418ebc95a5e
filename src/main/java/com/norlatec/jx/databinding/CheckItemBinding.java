/*
 * Gives code typed access to the four child views of the check_item layout, whose root must be a
 * ConstraintLayout. An instance comes either from one of the two inflate methods, which both end
 * in bind, or from bind called on a view that is already inflated. bind looks up each child by id
 * and builds an instance only when all four are found; otherwise it throws, naming the first id
 * that failed. The fields are final and set once in the private constructor, so a binding stays
 * tied to one view tree for its whole life.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class CheckItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final AppCompatTextView hint;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView value1;

    private CheckItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView arrow,
            @NonNull AppCompatTextView hint, @NonNull View line,
            @NonNull AppCompatTextView value1) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.hint = hint;
        this.line = line;
        this.value1 = value1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it.
        // Attaching is left false here and done by addView below, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.check_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so after a break id holds the first one not
        // found. For example, with arrow present but hint and line both absent, the message names
        // hint.
        missingId: {
            id = R.id.arrow;
            AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.hint;
            AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.value1;
            AppCompatTextView value1 = ViewBindings.findChildViewById(rootView, id);
            if (value1 == null) {
                break missingId;
            }

            // This cast throws ClassCastException when rootView is not a ConstraintLayout, after
            // all four lookups have already passed.
            return new CheckItemBinding((ConstraintLayout) rootView, arrow, hint, line, value1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
