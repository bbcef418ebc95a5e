/*
 * Gives typed access to the views of the application_item layout, whose root is a
 * ConstraintLayout. inflate builds the layout and calls bind, which looks up nineteen required
 * children in a fixed order. It stops at the first one that is absent and throws
 * NullPointerException with that id's resource name. Only when all nineteen are present does the
 * private constructor store them. Callers read the public final fields directly and use getRoot
 * for the top view.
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

public final class ApplicationItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is not the same view as the layout field, which
   * is a child ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final AppCompatTextView cxf;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView kwzxMoney;

  @NonNull
  public final AppCompatTextView kwzxSy;

  /**
   * A nested ConstraintLayout under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView payTime;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatTextView pxf;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView stuType;

  @NonNull
  public final AppCompatTextView submitTime;

  @NonNull
  public final AppCompatTextView sy;

  /**
   * Parameter order matches the lookup order in bind. Seventeen of these views share the type
   * AppCompatTextView, so the compiler cannot catch a misordered argument. A new view needs a
   * field, a parameter here and a lookup step in bind, all in matching positions, or views land in
   * the wrong fields.
   */
  private ApplicationItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView add,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull AppCompatTextView className, @NonNull AppCompatTextView cxf,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView kwzxMoney,
      @NonNull AppCompatTextView kwzxSy, @NonNull ConstraintLayout layout, @NonNull View line,
      @NonNull AppCompatTextView money, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView payTime, @NonNull AppCompatTextView phone,
      @NonNull AppCompatTextView pxf, @NonNull AppCompatTextView status,
      @NonNull AppCompatTextView stuType, @NonNull AppCompatTextView submitTime,
      @NonNull AppCompatTextView sy) {
    this.rootView = rootView;
    this.add = add;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.className = className;
    this.cxf = cxf;
    this.hint = hint;
    this.kwzxMoney = kwzxMoney;
    this.kwzxSy = kwzxSy;
    this.layout = layout;
    this.line = line;
    this.money = money;
    this.name = name;
    this.payTime = payTime;
    this.phone = phone;
    this.pxf = pxf;
    this.status = status;
    this.stuType = stuType;
    this.submitTime = submitTime;
    this.sy = sy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root. The code attaches it only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.application_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the first absent
    // view. For a layout lacking both pay_time and phone, id ends as R.id.pay_time and phone is
    // never searched.
    missingId: {
      id = R.id.add;
      AppCompatTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.btn1;
      AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.cxf;
      AppCompatTextView cxf = ViewBindings.findChildViewById(rootView, id);
      if (cxf == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.kwzx_money;
      AppCompatTextView kwzxMoney = ViewBindings.findChildViewById(rootView, id);
      if (kwzxMoney == null) {
        break missingId;
      }

      id = R.id.kwzx_sy;
      AppCompatTextView kwzxSy = ViewBindings.findChildViewById(rootView, id);
      if (kwzxSy == null) {
        break missingId;
      }

      id = R.id.layout;
      // findChildViewById is generic, so the result is cast to ConstraintLayout on assignment. A
      // view of another class with this id throws ClassCastException here instead of taking the
      // break.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.pxf;
      AppCompatTextView pxf = ViewBindings.findChildViewById(rootView, id);
      if (pxf == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stu_type;
      AppCompatTextView stuType = ViewBindings.findChildViewById(rootView, id);
      if (stuType == null) {
        break missingId;
      }

      id = R.id.submit_time;
      AppCompatTextView submitTime = ViewBindings.findChildViewById(rootView, id);
      if (submitTime == null) {
        break missingId;
      }

      id = R.id.sy;
      AppCompatTextView sy = ViewBindings.findChildViewById(rootView, id);
      if (sy == null) {
        break missingId;
      }

      return new ApplicationItemBinding((ConstraintLayout) rootView, add, btn1, btn2, className,
          cxf, hint, kwzxMoney, kwzxSy, layout, line, money, name, payTime, phone, pxf, status,
          stuType, submitTime, sy);
    }
    // This line is reached only through a break, so id is the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
