/*
 * Gives typed access to the views of the fragment_mall_detail layout. inflate produces the view
 * tree and hands its root to bind. bind checks 17 required ids one after another and builds the
 * binding only if all are found, otherwise it throws naming the first absent id. No included
 * layouts appear here, so each field refers directly to a single view found by id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentMallDetailBinding implements ViewBinding {
    /**
     * The layout root, kept private and returned by getRoot; bind casts the incoming view to
     * ConstraintLayout to fill it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A BannerViewPager from an outside library; bind requires the view with this id to be
     * assignable to that class.
     */
    @NonNull
    public final BannerViewPager banner;

    @NonNull
    public final ConstraintLayout bottom;

    /**
     * One of two separate buttons in this layout; it is found under R.id.btn_cart, while submit
     * uses its own id.
     */
    @NonNull
    public final AppCompatButton btnCart;

    @NonNull
    public final AppCompatImageView cart;

    @NonNull
    public final AppCompatTextView count;

    @NonNull
    public final AppCompatTextView desc;

    @NonNull
    public final AppCompatTextView desc1;

    @NonNull
    public final AppCompatTextView hint;

    @NonNull
    public final AppCompatTextView hint1;

    @NonNull
    public final AppCompatTextView hint2;

    @NonNull
    public final ConstraintLayout js;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * Field names are camel case but the lookups in bind use the underscore ids, here mall_title
     * and likewise shop_name, so renaming an id in the layout means changing its lookup.
     */
    @NonNull
    public final AppCompatTextView mallTitle;

    @NonNull
    public final AppCompatTextView money;

    @NonNull
    public final AppCompatTextView shopName;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final AppCompatButton submit;

    private FragmentMallDetailBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager banner,
            @NonNull ConstraintLayout bottom, @NonNull AppCompatButton btnCart, @NonNull AppCompatImageView cart,
            @NonNull AppCompatTextView count, @NonNull AppCompatTextView desc, @NonNull AppCompatTextView desc1,
            @NonNull AppCompatTextView hint, @NonNull AppCompatTextView hint1, @NonNull AppCompatTextView hint2,
            @NonNull ConstraintLayout js, @NonNull ConstraintLayout layout, @NonNull AppCompatTextView mallTitle,
            @NonNull AppCompatTextView money, @NonNull AppCompatTextView shopName, @NonNull SmartRefreshLayout smart,
            @NonNull AppCompatButton submit) {
        this.rootView = rootView;
        this.banner = banner;
        this.bottom = bottom;
        this.btnCart = btnCart;
        this.cart = cart;
        this.count = count;
        this.desc = desc;
        this.desc1 = desc1;
        this.hint = hint;
        this.hint1 = hint1;
        this.hint2 = hint2;
        this.js = js;
        this.layout = layout;
        this.mallTitle = mallTitle;
        this.money = money;
        this.shopName = shopName;
        this.smart = smart;
        this.submit = submit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout parameters; attaching is done separately, so the
        // value returned by inflate is always the layout root.
        View root = inflater.inflate(R.layout.fragment_mall_detail, parent, false);
        // When attachToParent is true the parent must not be null, since addView is called on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMallDetailBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is set before each lookup so that a break leaves the one that failed. If
        // desc1 is missing, the first six lookups succeed, the break happens with id equal to
        // R.id.desc1, and the views after it are not checked.
        missingId: {
            id = R.id.banner;
            // ViewBindings.findChildViewById searches the children of rootView, so the root itself
            // is never matched.
            BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bottom;
            ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.btn_cart;
            AppCompatButton btnCart = ViewBindings.findChildViewById(rootView, id);
            if (btnCart == null) {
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

            id = R.id.desc;
            AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.desc1;
            AppCompatTextView desc1 = ViewBindings.findChildViewById(rootView, id);
            if (desc1 == null) {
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

            id = R.id.js;
            ConstraintLayout js = ViewBindings.findChildViewById(rootView, id);
            if (js == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.mall_title;
            AppCompatTextView mallTitle = ViewBindings.findChildViewById(rootView, id);
            if (mallTitle == null) {
                break missingId;
            }

            id = R.id.money;
            AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = R.id.shop_name;
            AppCompatTextView shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.submit;
            AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, and several share the
            // AppCompatTextView type, so swapping two of them would still compile but bind the
            // wrong views.
            return new FragmentMallDetailBinding((ConstraintLayout) rootView, banner, bottom, btnCart, cart, count,
                    desc, desc1, hint, hint1, hint2, js, layout, mallTitle, money, shopName, smart, submit);
        }
        // Runs only after a break, and converts the failed id into its resource name, such as
        // package:id/entry, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
