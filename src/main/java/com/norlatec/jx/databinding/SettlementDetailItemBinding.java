/*
 * Binds settlement_detail_item, resolving ten children (nine text views and one plain View)
 * beneath a ConstraintLayout root. inflate creates the tree and passes it to bind. bind walks the
 * ids in a fixed order and stops at the first one not found, throwing with its resource name.
 * Otherwise it builds the binding in one step through the private constructor. All fields are
 * final and set once.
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

public final class SettlementDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView carNum;

  @NonNull
  public final AppCompatTextView coachName;

  /**
   * The only child typed as a plain View rather than a text view; only View methods are available
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatTextView moneyHint;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView num1;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView type;

  /**
   * Called only from bind, once all ten lookups have succeeded, so none of the arguments is null.
   */
  private SettlementDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView carNum, @NonNull AppCompatTextView coachName, @NonNull View line,
      @NonNull AppCompatTextView money, @NonNull AppCompatTextView moneyHint,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView num1,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView type) {
    this.rootView = rootView;
    this.carNum = carNum;
    this.coachName = coachName;
    this.line = line;
    this.money = money;
    this.moneyHint = moneyHint;
    this.name = name;
    this.num1 = num1;
    this.status = status;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent is passed only so the root's layout params come from
    // it.
    View root = inflater.inflate(R.layout.settlement_detail_item, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must already be inflated and must be a ConstraintLayout, or the cast in the return
   * throws ClassCastException.
   */
  @NonNull
  public static SettlementDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. Example: if car_num and coach_name are found but line is not,
      // id holds R.id.line at the break, and the remaining seven ids are never searched.
      id = R.id.car_num;
      AppCompatTextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.coach_name;
      AppCompatTextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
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

      id = R.id.money_hint;
      AppCompatTextView moneyHint = ViewBindings.findChildViewById(rootView, id);
      if (moneyHint == null) {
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

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new SettlementDetailItemBinding((ConstraintLayout) rootView, carNum, coachName, line,
          money, moneyHint, name, num1, status, time, type);
    }
    // Only reachable through a break; the exception message carries the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
