/*
 * Gives typed access to the views of the fragment_my_complaint_report layout. It binds six checked
 * text views, a divider-like plain view, a list, a refresh layout and an included error layout.
 * inflate produces the view tree and passes its root to bind. bind checks each id in order and
 * wraps the included error root in its own ErrorListBinding. It either returns the finished
 * binding or throws naming the first id that was not found.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyComplaintReportBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot; bind casts the incoming view to ConstraintLayout to
     * fill it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First of six AppCompatCheckedTextView fields; closed, complaint, ed, ing and reply share the
     * type and are each looked up by their own id.
     */
    @NonNull
    public final AppCompatCheckedTextView all;

    @NonNull
    public final AppCompatCheckedTextView closed;

    @NonNull
    public final AppCompatCheckedTextView complaint;

    @NonNull
    public final AppCompatCheckedTextView ed;

    /**
     * A nested binding over the included layout with id error, so its children are reached through
     * this object rather than directly.
     */
    @NonNull
    public final ErrorListBinding error;

    @NonNull
    public final AppCompatCheckedTextView ing;

    /**
     * Declared as plain View, so any view type under R.id.line satisfies bind.
     */
    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatCheckedTextView reply;

    @NonNull
    public final SmartRefreshLayout smart;

    private FragmentMyComplaintReportBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckedTextView all,
            @NonNull AppCompatCheckedTextView closed, @NonNull AppCompatCheckedTextView complaint,
            @NonNull AppCompatCheckedTextView ed, @NonNull ErrorListBinding error, @NonNull AppCompatCheckedTextView ing,
            @NonNull View line, @NonNull RecyclerView recyclerView, @NonNull AppCompatCheckedTextView reply,
            @NonNull SmartRefreshLayout smart) {
        this.rootView = rootView;
        this.all = all;
        this.closed = closed;
        this.complaint = complaint;
        this.ed = ed;
        this.error = error;
        this.ing = ing;
        this.line = line;
        this.recyclerView = recyclerView;
        this.reply = reply;
        this.smart = smart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyComplaintReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, giving a detached root without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyComplaintReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters. Attaching is done by hand so that bind
        // receives the inflated root.
        View root = inflater.inflate(R.layout.fragment_my_complaint_report, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it with
        // no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyComplaintReportBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves the failing id in it. If ed is
        // absent, all, closed and complaint are found, the message names ed, and error and
        // everything after it are never looked up.
        missingId: {
            id = R.id.all;
            AppCompatCheckedTextView all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }

            id = R.id.closed;
            AppCompatCheckedTextView closed = ViewBindings.findChildViewById(rootView, id);
            if (closed == null) {
                break missingId;
            }

            id = R.id.complaint;
            AppCompatCheckedTextView complaint = ViewBindings.findChildViewById(rootView, id);
            if (complaint == null) {
                break missingId;
            }

            id = R.id.ed;
            AppCompatCheckedTextView ed = ViewBindings.findChildViewById(rootView, id);
            if (ed == null) {
                break missingId;
            }

            id = R.id.error;
            // Looked up as a plain View because it is the root of an included layout, then passed
            // to ErrorListBinding.bind.
            View error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            // This nested bind runs before ing and the later ids are checked, so whatever it
            // raises comes ahead of any report about those views.
            ErrorListBinding binding_error = ErrorListBinding.bind(error);

            id = R.id.ing;
            AppCompatCheckedTextView ing = ViewBindings.findChildViewById(rootView, id);
            if (ing == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.reply;
            AppCompatCheckedTextView reply = ViewBindings.findChildViewById(rootView, id);
            if (reply == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            // The arguments match the constructor's order, and six share one type, so a swap would
            // compile yet bind the wrong view. The cast throws ClassCastException if the root is
            // not a ConstraintLayout.
            return new FragmentMyComplaintReportBinding((ConstraintLayout) rootView, all, closed, complaint, ed,
                    binding_error, ing, line, recyclerView, reply, smart);
        }
        // Reached only after a break; the numeric id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
