/*
 * Binds the complaint_detail_list_item layout to nine typed children under a ConstraintLayout
 * root: two plain Views, three image views and four text views. The two inflate methods inflate
 * the layout and then hand the result to bind, which can also be called on an existing view. bind
 * tries the ids in field order and keeps the current one in a local. On the first miss it jumps
 * past the constructor and throws a NullPointerException naming that id. A returned binding
 * therefore always has all nine references set, and they never change afterwards.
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

public final class ComplaintDetailListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bo and top are typed as plain View, so any view class carrying these ids is accepted by
     * bind.
     */
    @NonNull
    public final View bo;

    @NonNull
    public final AppCompatImageView dot1;

    @NonNull
    public final AppCompatImageView dot2;

    @NonNull
    public final AppCompatImageView dot3;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView status;

    @NonNull
    public final AppCompatTextView time;

    @NonNull
    public final View top;

    @NonNull
    public final AppCompatTextView type;

    private ComplaintDetailListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bo,
            @NonNull AppCompatImageView dot1, @NonNull AppCompatImageView dot2,
            @NonNull AppCompatImageView dot3, @NonNull AppCompatTextView name,
            @NonNull AppCompatTextView status, @NonNull AppCompatTextView time, @NonNull View top,
            @NonNull AppCompatTextView type) {
        this.rootView = rootView;
        this.bo = bo;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.name = name;
        this.status = status;
        this.time = time;
        this.top = top;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplaintDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplaintDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is always false. When attachToParent is true, the
        // separate addView call does the attaching, so parent must then be non-null.
        View root = inflater.inflate(R.layout.complaint_detail_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplaintDetailListItemBinding bind(@NonNull View rootView) {
        int id;
        // The order is bo, dot1, dot2, dot3, name, status, time, top, type. For example, if dot2
        // and time are missing, dot2 is reached third, the block is left there, and the message
        // names dot2.
        missingId: {
            id = R.id.bo;
            View bo = ViewBindings.findChildViewById(rootView, id);
            if (bo == null) {
                break missingId;
            }

            id = R.id.dot1;
            AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
            if (dot1 == null) {
                break missingId;
            }

            id = R.id.dot2;
            AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.dot3;
            AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, id);
            if (dot3 == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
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

            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.type;
            AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // The root cast runs only after all nine children were found. It throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ComplaintDetailListItemBinding((ConstraintLayout) rootView, bo, dot1, dot2,
                    dot3, name, status, time, top, type);
        }
        // getResourceName throws Resources.NotFoundException itself if the id stored above has no
        // resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
