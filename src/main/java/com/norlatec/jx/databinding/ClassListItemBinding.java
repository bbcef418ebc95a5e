/*
 * Binds the class_list_item layout to typed references for its five child views, under a
 * ConstraintLayout root. Both inflate overloads feed into bind, which is also usable on its own
 * for a view that is already inflated. bind checks the ids in field order and stops at the first
 * child it cannot find. At that point it reports the missing id by its resource name in a
 * NullPointerException instead of returning a partial binding. After construction nothing changes:
 * every reference is final.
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

public final class ClassListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView className;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView money;

    @NonNull
    public final View tip;

    private ClassListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView className, @NonNull AppCompatTextView contentText,
            @NonNull View line, @NonNull AppCompatTextView money, @NonNull View tip) {
        this.rootView = rootView;
        this.className = className;
        this.contentText = contentText;
        this.line = line;
        this.money = money;
        this.tip = tip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attachToParent is true, because the parent's
        // addView does the attaching afterwards. A null parent with attachToParent true fails at
        // that call.
        View root = inflater.inflate(R.layout.class_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassListItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order className, contentText, line, money, tip. If money and tip
        // are both missing, id still holds money's id when the block is left, so only money is
        // reported.
        missingId: {
            id = R.id.class_name;
            AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
            if (className == null) {
                break missingId;
            }

            id = R.id.content_text;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.money;
            AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = R.id.tip;
            View tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            return new ClassListItemBinding((ConstraintLayout) rootView, className, contentText,
                    line, money, tip);
        }
        // getResourceName turns the numeric id into its package-qualified resource name for the
        // message. It throws Resources.NotFoundException itself when no resource matches that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
