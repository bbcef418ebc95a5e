/*
 * Gives typed access to the views of the fragment_mall layout. Either inflate overload inflates
 * the layout and passes its root to bind. bind looks up each required child by id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. The included
 * search layout is wrapped in its own SearchBinding. Every reference is final and set once in the
 * private constructor, so an instance stays tied to the one view tree it was built from.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMallBinding implements ViewBinding {
    /**
     * The layout root, reachable only through getRoot; the cast in bind narrows it to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final AppCompatButton buy;

    @NonNull
    public final AppCompatImageView cart;

    @NonNull
    public final AppCompatTextView count;

    @NonNull
    public final RecyclerView group;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding rather than a raw view, so the children of the included search layout are
     * reached through it.
     */
    @NonNull
    public final SearchBinding search;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final SmartRefreshLayout smartError;

    private FragmentMallBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottom,
            @NonNull AppCompatButton buy, @NonNull AppCompatImageView cart, @NonNull AppCompatTextView count,
            @NonNull RecyclerView group, @NonNull RecyclerView recyclerView, @NonNull SearchBinding search,
            @NonNull SmartRefreshLayout smart, @NonNull SmartRefreshLayout smartError) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.buy = buy;
        this.cart = cart;
        this.count = count;
        this.group = group;
        this.recyclerView = recyclerView;
        this.search = search;
        this.smart = smart;
        this.smartError = smartError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters that suit it, while false stops
        // it from adding the view. Attaching is done by hand below, so bind always gets the
        // inflated root and not the parent.
        View root = inflater.inflate(R.layout.fragment_mall, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMallBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so breaking out of this labelled block leaves
        // the id of the first missing view. If buy is absent, id still holds R.id.buy and the
        // later lookups never run.
        missingId: {
            id = R.id.bottom;
            ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.buy;
            AppCompatButton buy = ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            id = R.id.cart;
            AppCompatImageView cart = ViewBindings.findChildViewById(rootView, id);
            if (cart == null) {
                break missingId;
            }

            id = R.id.count;
            AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.group;
            RecyclerView group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search;
            // Looked up as a plain View because it is the root of an included layout, then handed
            // to SearchBinding.bind for typed access.
            View search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            SearchBinding binding_search = SearchBinding.bind(search);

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

            // Throws ClassCastException if the given root is not a ConstraintLayout, even when
            // every child was found.
            return new FragmentMallBinding((ConstraintLayout) rootView, bottom, buy, cart, count, group,
                    recyclerView, binding_search, smart, smartError);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name,
        // of the form package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
