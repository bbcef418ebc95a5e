/*
 * Ties the views of the my_student_teachlog_fragment layout to typed fields, among them a
 * SmartRefreshLayout, a RadioGroup, four radio buttons and a RecyclerView. Both inflate methods
 * funnel into bind, which can also be given an already inflated view directly. bind looks up
 * twenty-three child views in a fixed order and stops at the first one it cannot find, throwing
 * with that id. Only when all of them are present does it pass them to the private constructor.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and assigned once by the constructor, so an instance always refers to the
 * same view objects that bind found.
 */
public final class MyStudentTeachlogFragmentBinding implements ViewBinding {
  /**
   * The root handed to bind, stored as a ConstraintLayout; getRoot returns this reference rather
   * than doing a fresh lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bsHint;

  @NonNull
  public final AppCompatTextView bsValue;

  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final AppCompatTextView fz1;

  @NonNull
  public final AppCompatTextView fz2;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final AppCompatRadioButton km1;

  @NonNull
  public final AppCompatRadioButton km2;

  @NonNull
  public final AppCompatRadioButton km3;

  @NonNull
  public final ConstraintLayout layoutLeft1;

  @NonNull
  public final ConstraintLayout layoutRight1;

  @NonNull
  public final AppCompatRadioButton mn;

  @NonNull
  public final AppCompatTextView name1;

  @NonNull
  public final AppCompatTextView name2;

  @NonNull
  public final AppCompatTextView num1;

  @NonNull
  public final AppCompatTextView num2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatCheckedTextView rl;

  /**
   * Typed as SmartRefreshLayout, so the view with id smart must be of that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final AppCompatTextView textEmpty;

  /**
   * bind only finds this group; it sets up no relation between it and the radio buttons km1, km2,
   * km3 and mn.
   */
  @NonNull
  public final RadioGroup top;

  @NonNull
  public final LinearLayoutCompat top1;

  @NonNull
  public final ConstraintLayout top2;

  /**
   * Private, so instances come only from bind, which calls it once all twenty-three lookups
   * succeed and passes the views in field order.
   */
  private MyStudentTeachlogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bsHint, @NonNull AppCompatTextView bsValue,
      @NonNull ConstraintLayout error, @NonNull AppCompatTextView fz1, @NonNull AppCompatTextView fz2,
      @NonNull AppCompatImageView imgEmpty, @NonNull AppCompatRadioButton km1,
      @NonNull AppCompatRadioButton km2, @NonNull AppCompatRadioButton km3,
      @NonNull ConstraintLayout layoutLeft1, @NonNull ConstraintLayout layoutRight1,
      @NonNull AppCompatRadioButton mn, @NonNull AppCompatTextView name1,
      @NonNull AppCompatTextView name2, @NonNull AppCompatTextView num1,
      @NonNull AppCompatTextView num2, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatCheckedTextView rl, @NonNull SmartRefreshLayout smart,
      @NonNull AppCompatTextView textEmpty, @NonNull RadioGroup top,
      @NonNull LinearLayoutCompat top1, @NonNull ConstraintLayout top2) {
    this.rootView = rootView;
    this.bsHint = bsHint;
    this.bsValue = bsValue;
    this.error = error;
    this.fz1 = fz1;
    this.fz2 = fz2;
    this.imgEmpty = imgEmpty;
    this.km1 = km1;
    this.km2 = km2;
    this.km3 = km3;
    this.layoutLeft1 = layoutLeft1;
    this.layoutRight1 = layoutRight1;
    this.mn = mn;
    this.name1 = name1;
    this.name2 = name2;
    this.num1 = num1;
    this.num2 = num2;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.smart = smart;
    this.textEmpty = textEmpty;
    this.top = top;
    this.top1 = top1;
    this.top2 = top2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyStudentTeachlogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attributes on the root that need a parent container are not
    // applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyStudentTeachlogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; with attachToRoot false the inflater
    // returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.my_student_teachlog_fragment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it. The view is
    // added before bind runs, so if a child is missing, the root stays attached even though bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyStudentTeachlogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The order of the lookups fixes which id is reported: with both km2 and rl missing, km2 is
    // searched first, so id equals R.id.km2 at the break and rl is never checked.
    missingId: {
      id = R.id.bs_hint;
      // findChildViewById searches beneath rootView and returns null when nothing matches. The
      // value is cast to AppCompatTextView on assignment, so a matching id on another view class
      // throws ClassCastException before the null check.
      AppCompatTextView bsHint = ViewBindings.findChildViewById(rootView, id);
      if (bsHint == null) {
        break missingId;
      }

      id = R.id.bs_value;
      AppCompatTextView bsValue = ViewBindings.findChildViewById(rootView, id);
      if (bsValue == null) {
        break missingId;
      }

      id = R.id.error;
      ConstraintLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.fz1;
      AppCompatTextView fz1 = ViewBindings.findChildViewById(rootView, id);
      if (fz1 == null) {
        break missingId;
      }

      id = R.id.fz2;
      AppCompatTextView fz2 = ViewBindings.findChildViewById(rootView, id);
      if (fz2 == null) {
        break missingId;
      }

      id = R.id.img_empty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.km1;
      AppCompatRadioButton km1 = ViewBindings.findChildViewById(rootView, id);
      if (km1 == null) {
        break missingId;
      }

      id = R.id.km2;
      AppCompatRadioButton km2 = ViewBindings.findChildViewById(rootView, id);
      if (km2 == null) {
        break missingId;
      }

      id = R.id.km3;
      AppCompatRadioButton km3 = ViewBindings.findChildViewById(rootView, id);
      if (km3 == null) {
        break missingId;
      }

      id = R.id.layout_left1;
      ConstraintLayout layoutLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft1 == null) {
        break missingId;
      }

      id = R.id.layout_right1;
      ConstraintLayout layoutRight1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight1 == null) {
        break missingId;
      }

      id = R.id.mn;
      AppCompatRadioButton mn = ViewBindings.findChildViewById(rootView, id);
      if (mn == null) {
        break missingId;
      }

      id = R.id.name1;
      AppCompatTextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      AppCompatTextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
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

      id = R.id.rl;
      AppCompatCheckedTextView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.text_empty;
      AppCompatTextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.top;
      RadioGroup top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top1;
      LinearLayoutCompat top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top2;
      ConstraintLayout top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      // The root itself is cast last, so a missing child is reported before a root of the wrong
      // class; a root that is not a ConstraintLayout throws ClassCastException here.
      return new MyStudentTeachlogFragmentBinding((ConstraintLayout) rootView, bsHint, bsValue,
          error, fz1, fz2, imgEmpty, km1, km2, km3, layoutLeft1, layoutRight1, mn, name1, name2,
          num1, num2, recyclerView, rl, smart, textEmpty, top, top1, top2);
    }
    // Only reached after a break, with id naming the first view that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so callers see which
    // required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
