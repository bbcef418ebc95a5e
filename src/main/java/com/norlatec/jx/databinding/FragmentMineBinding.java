/*
 * Gives typed access to seven child views of the fragment_mine layout plus its root. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each id in the order of
 * its fields and returns a binding only if every one is present, otherwise it throws with the name
 * of the first missing id. The views are assigned once in the private constructor and never
 * replaced.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
    /**
     * The layout root, exposed through getRoot; bind casts the incoming view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView address;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smart;

    /**
     * A ConstraintLayout inside the root, found under R.id.top; bind needs it to be a
     * ConstraintLayout for the assignment to match.
     */
    @NonNull
    public final ConstraintLayout top;

    /**
     * Bound by the id zc as it stands; its lookup is the last step in bind.
     */
    @NonNull
    public final AppCompatTextView zc;

    private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView address,
            @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smart, @NonNull ConstraintLayout top, @NonNull AppCompatTextView zc) {
        this.rootView = rootView;
        this.address = address;
        this.icon = icon;
        this.name = name;
        this.recyclerView = recyclerView;
        this.smart = smart;
        this.top = top;
        this.zc = zc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is left detached and has no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout parameters, because attachment is done below. This way
        // bind always gets the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup, so after a break id holds the first view
        // that was not found. If icon is missing, address is found, id becomes R.id.icon, and the
        // remaining five lookups are skipped.
        missingId: {
            id = R.id.address;
            AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.top;
            ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.zc;
            AppCompatTextView zc = ViewBindings.findChildViewById(rootView, id);
            if (zc == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout, even when all
            // seven children exist.
            return new FragmentMineBinding((ConstraintLayout) rootView, address, icon, name, recyclerView, smart,
                    top, zc);
        }
        // Reached only through a break. getResourceName yields the id's full name, such as
        // package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
