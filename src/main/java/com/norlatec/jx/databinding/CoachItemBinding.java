/*
 * Binds the coach_item layout, with its ConstraintLayout root, to twelve typed child references:
 * ten text views, one image view and the app's own RatingBar. Callers build it through inflate,
 * which inflates the layout and then delegates to bind, or call bind directly on an inflated view.
 * bind walks the ids one at a time and keeps the current id in a shared local, so the failure path
 * knows which one was missing. A binding is produced only when every lookup succeeds. The root is
 * then stored privately and handed out through getRoot, while the children are public final
 * fields.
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
import com.norlatec.jx.view.tool.RatingBar;

public final class CoachItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView carNum;

    @NonNull
    public final AppCompatTextView cardType;

    @NonNull
    public final AppCompatTextView coachName;

    @NonNull
    public final AppCompatTextView hint;

    @NonNull
    public final AppCompatTextView hint1;

    @NonNull
    public final AppCompatTextView hint2;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView jialing;

    @NonNull
    public final AppCompatTextView level;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView phone;

    /**
     * This is the app's own RatingBar class rather than the platform widget. The lookup result is
     * cast to that class, so a view of another type under this id fails bind.
     */
    @NonNull
    public final RatingBar rating;

    private CoachItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView carNum, @NonNull AppCompatTextView cardType,
            @NonNull AppCompatTextView coachName, @NonNull AppCompatTextView hint,
            @NonNull AppCompatTextView hint1, @NonNull AppCompatTextView hint2,
            @NonNull AppCompatImageView icon, @NonNull AppCompatTextView jialing,
            @NonNull AppCompatTextView level, @NonNull AppCompatTextView name,
            @NonNull AppCompatTextView phone, @NonNull RatingBar rating) {
        this.rootView = rootView;
        this.carNum = carNum;
        this.cardType = cardType;
        this.coachName = coachName;
        this.hint = hint;
        this.hint1 = hint1;
        this.hint2 = hint2;
        this.icon = icon;
        this.jialing = jialing;
        this.level = level;
        this.name = name;
        this.phone = phone;
        this.rating = rating;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The return type is narrowed from the interface's View to ConstraintLayout, so callers
        // can use layout-specific methods without a cast.
        return rootView;
    }

    @NonNull
    public static CoachItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoachItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only to build layout params for the root. The actual
        // attachment, when requested, is the separate addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.coach_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoachItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block by break skips the constructor and falls through to the error
        // path. For example, if icon and rating are both absent, the exception names icon, because
        // icon is checked seventh and rating twelfth.
        missingId: {
            id = R.id.car_num;
            // The element type comes from the declared variable. A view that exists under this id
            // but has a different class raises ClassCastException at this assignment rather than
            // yielding null.
            AppCompatTextView carNum = ViewBindings.findChildViewById(rootView, id);
            if (carNum == null) {
                break missingId;
            }

            id = R.id.card_type;
            AppCompatTextView cardType = ViewBindings.findChildViewById(rootView, id);
            if (cardType == null) {
                break missingId;
            }

            id = R.id.coach_name;
            AppCompatTextView coachName = ViewBindings.findChildViewById(rootView, id);
            if (coachName == null) {
                break missingId;
            }

            id = R.id.hint;
            AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.hint1;
            AppCompatTextView hint1 = ViewBindings.findChildViewById(rootView, id);
            if (hint1 == null) {
                break missingId;
            }

            id = R.id.hint2;
            AppCompatTextView hint2 = ViewBindings.findChildViewById(rootView, id);
            if (hint2 == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.jialing;
            AppCompatTextView jialing = ViewBindings.findChildViewById(rootView, id);
            if (jialing == null) {
                break missingId;
            }

            id = R.id.level;
            AppCompatTextView level = ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone;
            AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.rating;
            RatingBar rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            // Casting the root happens last, so a root of the wrong type is reported only when all
            // children were present.
            return new CoachItemBinding((ConstraintLayout) rootView, carNum, cardType, coachName,
                    hint, hint1, hint2, icon, jialing, level, name, phone, rating);
        }
        // id still holds the value set just before the failed lookup, and getResourceName converts
        // it to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
