/*
 * Binds the complaint_detail_item1 layout to three typed children, two text views and one plain
 * View, under a ConstraintLayout root. Inflation goes through inflate, which calls bind, and bind
 * can also be used on an existing view. The lookup order is content, string, title, and the first
 * one missing stops bind with a NullPointerException that names its id.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class ComplaintDetailItem1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView content;

    /**
     * Typed as a plain View, so bind accepts any widget class that carries this id.
     */
    @NonNull
    public final View string;

    @NonNull
    public final AppCompatTextView title;

    private ComplaintDetailItem1Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView content, @NonNull View string,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.content = content;
        this.string = string;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplaintDetailItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplaintDetailItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent here only supplies layout params. Attachment is done by addView afterwards, and
        // only when attachToParent is true and the parent is non-null.
        View root = inflater.inflate(R.layout.complaint_detail_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplaintDetailItem1Binding bind(@NonNull View rootView) {
        int id;
        // With content found and both string and title missing, id holds string's id when the
        // block is left, so the message names string.
        missingId: {
            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.string;
            View string = ViewBindings.findChildViewById(rootView, id);
            if (string == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ComplaintDetailItem1Binding((ConstraintLayout) rootView, content, string,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
