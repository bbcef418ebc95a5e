/*
 * Inflates the fragment_pay layout, or binds an already inflated copy, and exposes its views as
 * typed public final fields, so callers need no id lookups or casts of their own. Both inflate
 * overloads hand the new root to bind. bind looks up every required id in field order, wraps the
 * hint2 and hint3 includes in ExcelInputLayoutBinding, and only then calls the private
 * constructor. A binding object therefore exists only when every view was found, and it holds
 * nothing but these references.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class FragmentPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView alipay;

  @NonNull
  public final AppCompatImageView alipayCheck;

  @NonNull
  public final View alipayClick;

  @NonNull
  public final AppCompatImageView alipayTuijian;

  @NonNull
  public final ConstraintLayout blank1;

  @NonNull
  public final ConstraintLayout blank2;

  @NonNull
  public final AppCompatTextView companyCost;

  @NonNull
  public final AppCompatTextView costNumber;

  @NonNull
  public final ConstraintLayout epay;

  @NonNull
  public final AppCompatImageView epayCheck;

  @NonNull
  public final View epayClick;

  @NonNull
  public final AppCompatTextView epayText;

  @NonNull
  public final AppCompatImageView exclamatoryMark;

  @NonNull
  public final ExcelInputLayoutBinding hint2;

  @NonNull
  public final ExcelInputLayoutBinding hint3;

  @NonNull
  public final AppCompatImageView icEpay;

  @NonNull
  public final LinearLayoutCompat more;

  @NonNull
  public final AppCompatTextView payAlitext;

  @NonNull
  public final ConstraintLayout payTop;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final AppCompatTextView symbol123;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView wayChoice;

  @NonNull
  public final AppCompatImageView wechat;

  @NonNull
  public final AppCompatTextView wechatText;

  @NonNull
  public final ConstraintLayout weixin;

  @NonNull
  public final AppCompatImageView weixinCheck;

  @NonNull
  public final View weixinClick;

  /**
   * Parameters follow the alphabetical field order, not the order of the views in the layout. Many
   * share a type, such as AppCompatImageView and AppCompatTextView, so two swapped arguments in
   * bind would still compile and silently bind the wrong views.
   */
  private FragmentPayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView alipay,
      @NonNull AppCompatImageView alipayCheck, @NonNull View alipayClick,
      @NonNull AppCompatImageView alipayTuijian, @NonNull ConstraintLayout blank1,
      @NonNull ConstraintLayout blank2, @NonNull AppCompatTextView companyCost,
      @NonNull AppCompatTextView costNumber, @NonNull ConstraintLayout epay,
      @NonNull AppCompatImageView epayCheck, @NonNull View epayClick,
      @NonNull AppCompatTextView epayText, @NonNull AppCompatImageView exclamatoryMark,
      @NonNull ExcelInputLayoutBinding hint2, @NonNull ExcelInputLayoutBinding hint3,
      @NonNull AppCompatImageView icEpay, @NonNull LinearLayoutCompat more,
      @NonNull AppCompatTextView payAlitext, @NonNull ConstraintLayout payTop,
      @NonNull AppCompatButton submit, @NonNull AppCompatTextView symbol123,
      @NonNull AppCompatTextView tipText, @NonNull AppCompatTextView wayChoice,
      @NonNull AppCompatImageView wechat, @NonNull AppCompatTextView wechatText,
      @NonNull ConstraintLayout weixin, @NonNull AppCompatImageView weixinCheck,
      @NonNull View weixinClick) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.alipayCheck = alipayCheck;
    this.alipayClick = alipayClick;
    this.alipayTuijian = alipayTuijian;
    this.blank1 = blank1;
    this.blank2 = blank2;
    this.companyCost = companyCost;
    this.costNumber = costNumber;
    this.epay = epay;
    this.epayCheck = epayCheck;
    this.epayClick = epayClick;
    this.epayText = epayText;
    this.exclamatoryMark = exclamatoryMark;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.icEpay = icEpay;
    this.more = more;
    this.payAlitext = payAlitext;
    this.payTop = payTop;
    this.submit = submit;
    this.symbol123 = symbol123;
    this.tipText = tipText;
    this.wayChoice = wayChoice;
    this.wechat = wechat;
    this.wechatText = wechatText;
    this.weixin = weixin;
    this.weixinCheck = weixinCheck;
    this.weixinClick = weixinClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutParams are built for it, but attaching is left to the
    // code below, because with attachToRoot true the inflater returns the parent instead of the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path reports the right name. Lookups run
      // in field order, so if company_cost and submit are both absent, only company_cost is named,
      // because its check comes first and the first miss ends the block.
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

      id = R.id.alipay_tuijian;
      AppCompatImageView alipayTuijian = ViewBindings.findChildViewById(rootView, id);
      if (alipayTuijian == null) {
        break missingId;
      }

      id = R.id.blank1;
      ConstraintLayout blank1 = ViewBindings.findChildViewById(rootView, id);
      if (blank1 == null) {
        break missingId;
      }

      id = R.id.blank2;
      ConstraintLayout blank2 = ViewBindings.findChildViewById(rootView, id);
      if (blank2 == null) {
        break missingId;
      }

      id = R.id.company_cost;
      AppCompatTextView companyCost = ViewBindings.findChildViewById(rootView, id);
      if (companyCost == null) {
        break missingId;
      }

      id = R.id.cost_number;
      AppCompatTextView costNumber = ViewBindings.findChildViewById(rootView, id);
      if (costNumber == null) {
        break missingId;
      }

      id = R.id.epay;
      ConstraintLayout epay = ViewBindings.findChildViewById(rootView, id);
      if (epay == null) {
        break missingId;
      }

      id = R.id.epay_check;
      AppCompatImageView epayCheck = ViewBindings.findChildViewById(rootView, id);
      if (epayCheck == null) {
        break missingId;
      }

      id = R.id.epay_click;
      View epayClick = ViewBindings.findChildViewById(rootView, id);
      if (epayClick == null) {
        break missingId;
      }

      id = R.id.epay_text;
      AppCompatTextView epayText = ViewBindings.findChildViewById(rootView, id);
      if (epayText == null) {
        break missingId;
      }

      id = R.id.exclamatory_mark;
      AppCompatImageView exclamatoryMark = ViewBindings.findChildViewById(rootView, id);
      if (exclamatoryMark == null) {
        break missingId;
      }

      id = R.id.hint2;
      // Fetched as a plain View and wrapped right away, so the nested bind runs before any later
      // id is checked.
      View hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_hint2 = ExcelInputLayoutBinding.bind(hint2);

      id = R.id.hint3;
      View hint3 = ViewBindings.findChildViewById(rootView, id);
      if (hint3 == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_hint3 = ExcelInputLayoutBinding.bind(hint3);

      id = R.id.ic_epay;
      AppCompatImageView icEpay = ViewBindings.findChildViewById(rootView, id);
      if (icEpay == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayoutCompat more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.pay_alitext;
      AppCompatTextView payAlitext = ViewBindings.findChildViewById(rootView, id);
      if (payAlitext == null) {
        break missingId;
      }

      id = R.id.pay_top;
      ConstraintLayout payTop = ViewBindings.findChildViewById(rootView, id);
      if (payTop == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.symbol123;
      AppCompatTextView symbol123 = ViewBindings.findChildViewById(rootView, id);
      if (symbol123 == null) {
        break missingId;
      }

      id = R.id.tip_text;
      AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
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

      id = R.id.wechat_text;
      AppCompatTextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      id = R.id.weixin;
      ConstraintLayout weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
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

      // The cast is reached only after every lookup succeeds; a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view error.
      return new FragmentPayBinding((ConstraintLayout) rootView, alipay, alipayCheck, alipayClick,
          alipayTuijian, blank1, blank2, companyCost, costNumber, epay, epayCheck, epayClick,
          epayText, exclamatoryMark, binding_hint2, binding_hint3, icEpay, more, payAlitext, payTop,
          submit, symbol123, tipText, wayChoice, wechat, wechatText, weixin, weixinCheck,
          weixinClick);
    }
    // Reached only through a break. Resources.getResourceName returns the full package:type/entry
    // form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
