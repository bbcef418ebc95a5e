/*
 * Wraps one inflated refund_management_item tree and gives callers typed references to fifteen
 * child views, plus the root under two names. Both inflate overloads end in bind. bind looks each
 * child up by id in a fixed order. It either builds the binding through the private constructor or
 * throws, naming the first id it could not find. The fields are final and set once, so reading
 * them later does no further tree search.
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

public final class RefundManagementItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView hint2;

  @NonNull
  public final AppCompatTextView hint3;

  @NonNull
  public final AppCompatTextView hint4;

  @NonNull
  public final AppCompatTextView hint5;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView num1;

  @NonNull
  public final AppCompatTextView num2;

  @NonNull
  public final AppCompatTextView num3;

  @NonNull
  public final AppCompatTextView num4;

  @NonNull
  public final AppCompatTextView rmbSymbol1;

  @NonNull
  public final AppCompatTextView state;

  /**
   * Typed as a plain View rather than a text view, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View string;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView time2;

  /**
   * Same object as rootView, because bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout top1;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private RefundManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hint1, @NonNull AppCompatTextView hint2,
      @NonNull AppCompatTextView hint3, @NonNull AppCompatTextView hint4,
      @NonNull AppCompatTextView hint5, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView num1, @NonNull AppCompatTextView num2,
      @NonNull AppCompatTextView num3, @NonNull AppCompatTextView num4,
      @NonNull AppCompatTextView rmbSymbol1, @NonNull AppCompatTextView state,
      @NonNull View string, @NonNull AppCompatTextView time, @NonNull AppCompatTextView time2,
      @NonNull ConstraintLayout top1) {
    this.rootView = rootView;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.hint5 = hint5;
    this.name = name;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.rmbSymbol1 = rmbSymbol1;
    this.state = state;
    this.string = string;
    this.time = time;
    this.time2 = time2;
    this.top1 = top1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent to take layout params from and
   * is not attached.
   */
  @NonNull
  public static RefundManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies the root's layout params, and
    // attaching is done below as a separate step.
    View root = inflater.inflate(R.layout.refund_management_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated; rootView must be a ConstraintLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static RefundManagementItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself. Example: if hint1 through
      // hint4 are found but hint5 is not, the break leaves id at R.id.hint5, and no later id is
      // searched.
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

      id = R.id.hint5;
      AppCompatTextView hint5 = ViewBindings.findChildViewById(rootView, id);
      if (hint5 == null) {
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

      id = R.id.num3;
      AppCompatTextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      AppCompatTextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.rmb_symbol1;
      AppCompatTextView rmbSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (rmbSymbol1 == null) {
        break missingId;
      }

      id = R.id.state;
      AppCompatTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.string;
      View string = ViewBindings.findChildViewById(rootView, id);
      if (string == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time2;
      AppCompatTextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      // findChildViewById skips the view it starts from, so top1 is taken straight from rootView
      // instead of being looked up.
      ConstraintLayout top1 = (ConstraintLayout) rootView;

      return new RefundManagementItemBinding((ConstraintLayout) rootView, hint1, hint2, hint3,
          hint4, hint5, name, num1, num2, num3, num4, rmbSymbol1, state, string, time, time2,
          top1);
    }
    // Reached only through a break; turns the remembered id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
