/*
 * Wraps the maill_item layout and exposes its twelve named child views as typed, final fields, so
 * callers need no findViewById casts of their own. Callers get an instance through one of the
 * inflate methods or through bind. Inflation always ends in bind, which looks up every required
 * view. It fails fast with a NullPointerException naming the first id it cannot find. Instances
 * are immutable once built, and getRoot hands back the top-level ConstraintLayout for placement in
 * a hierarchy.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class MaillItemBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, narrowed to ConstraintLayout by the cast there, and
   * returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final AppCompatButton addNum;

  /**
   * Declared as plain View, so the lookup for this id accepts any widget type the layout uses for
   * it.
   */
  @NonNull
  public final View click;

  @NonNull
  public final AppCompatButton delNum;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView fh;

  @NonNull
  public final AppCompatTextView goodsCount;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView mallTitle;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatEditText num;

  @NonNull
  public final ConstraintLayout numLayout;

  private MaillItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView add,
      @NonNull AppCompatButton addNum, @NonNull View click, @NonNull AppCompatButton delNum,
      @NonNull AppCompatTextView desc, @NonNull AppCompatTextView fh,
      @NonNull AppCompatTextView goodsCount, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView mallTitle, @NonNull AppCompatTextView money,
      @NonNull AppCompatEditText num, @NonNull ConstraintLayout numLayout) {
    // Only stores references, and the constructor is private, so every instance comes from bind
    // after all twelve lookups succeeded.
    this.rootView = rootView;
    this.add = add;
    this.addNum = addNum;
    this.click = click;
    this.delNum = delNum;
    this.desc = desc;
    this.fh = fh;
    this.goodsCount = goodsCount;
    this.icon = icon;
    this.mallTitle = mallTitle;
    this.money = money;
    this.num = num;
    this.numLayout = numLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes from the XML are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams matching the parent type, while false
    // keeps the inflater from attaching it; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.maill_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaillItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after any break it still names the view that was not
    // found. Lookups run in a fixed order, so only the first missing view is reported, even if
    // several are absent.
    missingId: {
      id = R.id.add;
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_num;
      AppCompatButton addNum = ViewBindings.findChildViewById(rootView, id);
      if (addNum == null) {
        break missingId;
      }

      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.del_num;
      AppCompatButton delNum = ViewBindings.findChildViewById(rootView, id);
      if (delNum == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fh;
      AppCompatTextView fh = ViewBindings.findChildViewById(rootView, id);
      if (fh == null) {
        break missingId;
      }

      id = R.id.goods_count;
      AppCompatTextView goodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.num;
      AppCompatEditText num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num_layout;
      ConstraintLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      // The cast runs only after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here instead.
      return new MaillItemBinding((ConstraintLayout) rootView, add, addNum, click, delNum, desc, fh,
          goodsCount, icon, mallTitle, money, num, numLayout);
    }
    // For example, if add and add_num exist but click does not, id holds R.id.click and the
    // message ends with that resource's full name, such as "…:id/click".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
