/*
 * Binds the dbm_order_item layout, whose root must be a ConstraintLayout, to seventeen typed child
 * references held in public final fields. inflate builds the tree and passes its root to bind.
 * bind resolves every child id in turn and constructs the binding only once all are found, so a
 * returned instance never holds a null view. Most children are AppCompatTextView, but line is a
 * plain View and status an AppCompatCheckedTextView, which matters if the layout changes the type
 * at those ids.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

/**
 * Holds references to views owned by the inflated tree rather than copies, and adds no listeners
 * or state of its own.
 */
public final class DbmOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView classMoney;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView hint2;

  @NonNull
  public final AppCompatTextView hint3;

  @NonNull
  public final AppCompatTextView hint4;

  @NonNull
  public final AppCompatTextView kwzxMoney;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView payClassMoney;

  @NonNull
  public final AppCompatTextView payKwzxMoney;

  @NonNull
  public final AppCompatTextView payTime;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatTextView s1;

  @NonNull
  public final AppCompatTextView s2;

  /**
   * Typed as AppCompatCheckedTextView, so its checked state is reachable through this field
   * without a cast, unlike the text-only fields.
   */
  @NonNull
  public final AppCompatCheckedTextView status;

  @NonNull
  public final AppCompatTextView submitTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DbmOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView classMoney, @NonNull AppCompatTextView className,
      @NonNull AppCompatTextView hint1, @NonNull AppCompatTextView hint2,
      @NonNull AppCompatTextView hint3, @NonNull AppCompatTextView hint4,
      @NonNull AppCompatTextView kwzxMoney, @NonNull View line, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView payClassMoney, @NonNull AppCompatTextView payKwzxMoney,
      @NonNull AppCompatTextView payTime, @NonNull AppCompatTextView phone,
      @NonNull AppCompatTextView s1, @NonNull AppCompatTextView s2,
      @NonNull AppCompatCheckedTextView status, @NonNull AppCompatTextView submitTime) {
    this.rootView = rootView;
    this.classMoney = classMoney;
    this.className = className;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.kwzxMoney = kwzxMoney;
    this.line = line;
    this.name = name;
    this.payClassMoney = payClassMoney;
    this.payKwzxMoney = payKwzxMoney;
    this.payTime = payTime;
    this.phone = phone;
    this.s1 = s1;
    this.s2 = s2;
    this.status = status;
    this.submitTime = submitTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DbmOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: the root gets no layout params from any parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DbmOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so parent only supplies layout params. Attaching happens
    // by hand below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dbm_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DbmOrderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Each step sets id before its lookup so the shared error path after the block knows which id
    // failed. Across the seventeen lookups, a layout missing both hint2 and phone reports only
    // hint2, the earlier one.
    missingId: {
      id = R.id.class_money;
      // findChildViewById is generic, so the element type comes from the variable. A view of an
      // incompatible class at class_money throws ClassCastException here rather than the
      // missing-view error.
      AppCompatTextView classMoney = ViewBindings.findChildViewById(rootView, id);
      if (classMoney == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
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

      id = R.id.hint3;
      AppCompatTextView hint3 = ViewBindings.findChildViewById(rootView, id);
      if (hint3 == null) {
        break missingId;
      }

      id = R.id.hint4;
      AppCompatTextView hint4 = ViewBindings.findChildViewById(rootView, id);
      if (hint4 == null) {
        break missingId;
      }

      id = R.id.kwzx_money;
      AppCompatTextView kwzxMoney = ViewBindings.findChildViewById(rootView, id);
      if (kwzxMoney == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay_class_money;
      AppCompatTextView payClassMoney = ViewBindings.findChildViewById(rootView, id);
      if (payClassMoney == null) {
        break missingId;
      }

      id = R.id.pay_kwzx_money;
      AppCompatTextView payKwzxMoney = ViewBindings.findChildViewById(rootView, id);
      if (payKwzxMoney == null) {
        break missingId;
      }

      id = R.id.pay_time;
      AppCompatTextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.s1;
      AppCompatTextView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      AppCompatTextView s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatCheckedTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.submit_time;
      AppCompatTextView submitTime = ViewBindings.findChildViewById(rootView, id);
      if (submitTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout. The argument order must match the constructor's parameter list, because
      // many neighbours share a type and a swap would still compile.
      return new DbmOrderItemBinding((ConstraintLayout) rootView, classMoney, className, hint1,
          hint2, hint3, hint4, kwzxMoney, line, name, payClassMoney, payKwzxMoney, payTime, phone,
          s1, s2, status, submitTime);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
