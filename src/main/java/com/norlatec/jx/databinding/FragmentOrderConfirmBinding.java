/*
 * Gives typed access to the 29 identified views of the fragment_order_confirm layout, among them
 * text views, check images, plain View fields, a button, a RecyclerView and five
 * ConstraintLayouts. inflate builds the tree and may add it to a parent. bind then looks up every
 * child in alphabetical order of its id name and, only when all are found, wraps them with the
 * root in an instance whose fields never change. Removing or renaming any of these ids in the
 * layout makes bind throw at the first one affected, so the class and the layout must change
 * together.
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

public final class FragmentOrderConfirmBinding implements ViewBinding {
  /**
   * Not public, unlike the children; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatImageView alipay;

  @NonNull
  public final AppCompatImageView alipayCheck;

  /**
   * Typed as plain View, so any view class with the id alipay_click is accepted; the same holds
   * for bankClick, click, string and weixinClick.
   */
  @NonNull
  public final View alipayClick;

  @NonNull
  public final AppCompatImageView bank;

  @NonNull
  public final AppCompatImageView bankCheck;

  @NonNull
  public final View bankClick;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final View click;

  /**
   * content and top1 to top4 are ConstraintLayout, so the matching views must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView num1;

  @NonNull
  public final AppCompatTextView num2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView rmbSymbol;

  @NonNull
  public final View string;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final ConstraintLayout top1;

  @NonNull
  public final ConstraintLayout top2;

  @NonNull
  public final ConstraintLayout top3;

  @NonNull
  public final ConstraintLayout top4;

  @NonNull
  public final AppCompatTextView wayChoice;

  @NonNull
  public final AppCompatImageView wechat;

  @NonNull
  public final AppCompatImageView weixinCheck;

  @NonNull
  public final View weixinClick;

  /**
   * Parameters follow the same alphabetical order as the fields. Because many share a type,
   * swapping two same-typed arguments in the call from bind still compiles and binds the wrong
   * views.
   */
  private FragmentOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatImageView alipay,
      @NonNull AppCompatImageView alipayCheck, @NonNull View alipayClick,
      @NonNull AppCompatImageView bank, @NonNull AppCompatImageView bankCheck,
      @NonNull View bankClick, @NonNull AppCompatButton btn1, @NonNull View click,
      @NonNull ConstraintLayout content, @NonNull AppCompatTextView hint1,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView num1,
      @NonNull AppCompatTextView num2, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView rmbSymbol, @NonNull View string, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull ConstraintLayout top1,
      @NonNull ConstraintLayout top2, @NonNull ConstraintLayout top3,
      @NonNull ConstraintLayout top4, @NonNull AppCompatTextView wayChoice,
      @NonNull AppCompatImageView wechat, @NonNull AppCompatImageView weixinCheck,
      @NonNull View weixinClick) {
    this.rootView = rootView;
    this.address = address;
    this.alipay = alipay;
    this.alipayCheck = alipayCheck;
    this.alipayClick = alipayClick;
    this.bank = bank;
    this.bankCheck = bankCheck;
    this.bankClick = bankClick;
    this.btn1 = btn1;
    this.click = click;
    this.content = content;
    this.hint1 = hint1;
    this.image1 = image1;
    this.image2 = image2;
    this.name = name;
    this.num1 = num1;
    this.num2 = num2;
    this.recyclerView = recyclerView;
    this.rmbSymbol = rmbSymbol;
    this.string = string;
    this.text1 = text1;
    this.text2 = text2;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.wayChoice = wayChoice;
    this.wechat = wechat;
    this.weixinCheck = weixinCheck;
    this.weixinClick = weixinClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, so every child field points into this tree. If inflate
    // attached it, it already has a parent.
    return rootView;
  }

  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination that needs no parent.
    // Layout params from the root element are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step. Attaching happens through
    // addView, so bind runs on a tree already in the parent; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each findChildViewById searches the whole subtree below rootView, so nesting depth does
      // not matter. The generic result is cast to this variable's type, so a view of another class
      // throws ClassCastException rather than counting as missing.
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.alipay;
      AppCompatImageView alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.alipay_check;
      AppCompatImageView alipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheck == null) {
        break missingId;
      }

      id = R.id.alipay_click;
      View alipayClick = ViewBindings.findChildViewById(rootView, id);
      if (alipayClick == null) {
        break missingId;
      }

      id = R.id.bank;
      AppCompatImageView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_check;
      AppCompatImageView bankCheck = ViewBindings.findChildViewById(rootView, id);
      if (bankCheck == null) {
        break missingId;
      }

      id = R.id.bank_click;
      View bankClick = ViewBindings.findChildViewById(rootView, id);
      if (bankClick == null) {
        break missingId;
      }

      // btn1 is checked only after the seven ids before it succeed. When several views are
      // missing, only the earliest in this alphabetical order is reported.
      id = R.id.btn1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hint1;
      AppCompatTextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num1;
      AppCompatTextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      AppCompatTextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rmb_symbol;
      AppCompatTextView rmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rmbSymbol == null) {
        break missingId;
      }

      id = R.id.string;
      View string = ViewBindings.findChildViewById(rootView, id);
      if (string == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.top1;
      ConstraintLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top2;
      ConstraintLayout top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top3;
      ConstraintLayout top3 = ViewBindings.findChildViewById(rootView, id);
      if (top3 == null) {
        break missingId;
      }

      id = R.id.top4;
      ConstraintLayout top4 = ViewBindings.findChildViewById(rootView, id);
      if (top4 == null) {
        break missingId;
      }

      id = R.id.way_choice;
      AppCompatTextView wayChoice = ViewBindings.findChildViewById(rootView, id);
      if (wayChoice == null) {
        break missingId;
      }

      id = R.id.wechat;
      AppCompatImageView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.weixin_check;
      AppCompatImageView weixinCheck = ViewBindings.findChildViewById(rootView, id);
      if (weixinCheck == null) {
        break missingId;
      }

      id = R.id.weixin_click;
      View weixinClick = ViewBindings.findChildViewById(rootView, id);
      if (weixinClick == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null, so no field of the new instance is
      // ever null.
      return new FragmentOrderConfirmBinding((ConstraintLayout) rootView, address, alipay,
          alipayCheck, alipayClick, bank, bankCheck, bankClick, btn1, click, content, hint1, image1,
          image2, name, num1, num2, recyclerView, rmbSymbol, string, text1, text2, top1, top2, top3,
          top4, wayChoice, wechat, weixinCheck, weixinClick);
    }
    // Worked case: with top3 absent, the first 23 lookups succeed and id is left at R.id.top3. The
    // five lookups after it never run, and the message ends with top3's resource name in
    // package:id/top3 form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as NullPointerException carrying the resource name, unlike a
    // wrong-class view, which surfaces earlier as ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
