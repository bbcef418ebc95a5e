/*
 * Holds typed references to the twelve child views of one inflated payment_records_item layout,
 * plus its ConstraintLayout root. Callers read these fields instead of looking views up
 * themselves. Both inflate overloads funnel into bind, which looks up each required child by id in
 * a fixed order. It builds the object only when every lookup succeeds. A missing child stops the
 * lookups and surfaces as a NullPointerException naming that resource id, so a layout edit that
 * drops an id fails at bind time rather than at first use.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class PaymentRecordsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView carType;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView number1;

  @NonNull
  public final AppCompatTextView number2;

  @NonNull
  public final AppCompatTextView payType;

  @NonNull
  public final AppCompatTextView rmbSymbol;

  @NonNull
  public final AppCompatTextView state;

  @NonNull
  public final AppCompatTextView stuType;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * searching among the children.
   */
  @NonNull
  public final ConstraintLayout top;

  private PaymentRecordsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView carType, @NonNull AppCompatTextView hint,
      @NonNull AppCompatTextView hint1, @NonNull View line, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView number1, @NonNull AppCompatTextView number2,
      @NonNull AppCompatTextView payType, @NonNull AppCompatTextView rmbSymbol,
      @NonNull AppCompatTextView state, @NonNull AppCompatTextView stuType,
      @NonNull AppCompatTextView time, @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.carType = carType;
    this.hint = hint;
    this.hint1 = hint1;
    this.line = line;
    this.name = name;
    this.number1 = number1;
    this.number2 = number2;
    this.payType = payType;
    this.rmbSymbol = rmbSymbol;
    this.state = state;
    this.stuType = stuType;
    this.time = time;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from,
    // and the returned view is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout params while attachment
    // happens once, below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_records_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRecordsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first absent
    // view. For example, if car_type and hint are found but hint1 is not, id is R.id.hint1, the
    // message names hint1, and the nine later lookups never run.
    missingId: {
      id = R.id.car_type;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. The result type is inferred from the variable, so a view with this id but
      // another class throws ClassCastException here instead of breaking.
      AppCompatTextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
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

      id = R.id.line;
      // Typed as plain View, so any view class with this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number1;
      AppCompatTextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      AppCompatTextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.pay_type;
      AppCompatTextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.rmb_symbol;
      AppCompatTextView rmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rmbSymbol == null) {
        break missingId;
      }

      id = R.id.state;
      AppCompatTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stu_type;
      AppCompatTextView stuType = ViewBindings.findChildViewById(rootView, id);
      if (stuType == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // top is rootView itself, since a child search cannot return the root. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout top = (ConstraintLayout) rootView;

      return new PaymentRecordsItemBinding((ConstraintLayout) rootView, carType, hint, hint1, line,
          name, number1, number2, payType, rmbSymbol, state, stuType, time, top);
    }
    // Reached only after a break. The resource name has package, type and entry, e.g.
    // "com.norlatec.jx:id/time".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a fully populated binding or throws this
    // unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
