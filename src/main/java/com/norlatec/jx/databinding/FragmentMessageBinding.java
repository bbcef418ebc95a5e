/*
 * Gives typed access to a recycler view and two refresh layouts in the fragment_message layout.
 * The inflate overloads inflate the layout and pass its root to bind. bind checks the three ids in
 * order and either returns a binding or throws for the first one that is missing.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smart;

    /**
     * Separate from smart; bind requires both refresh layout ids to exist in the layout.
     */
    @NonNull
    public final SmartRefreshLayout smartError;

    private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smart, @NonNull SmartRefreshLayout smartError) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smart = smart;
        this.smartError = smartError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent supplies layout parameters only. Attaching follows below, and a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the failing id. If smart is absent, the
        // message names smart and smartError is never looked up.
        missingId: {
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

            id = R.id.smartError;
            SmartRefreshLayout smartError = ViewBindings.findChildViewById(rootView, id);
            if (smartError == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root view is not a ConstraintLayout.
            return new FragmentMessageBinding((ConstraintLayout) rootView, recyclerView, smart, smartError);
        }
        // Reached only via a break, and names the missing view by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
