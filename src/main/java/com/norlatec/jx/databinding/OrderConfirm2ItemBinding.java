/*
 * Ties the views of the order_confirm2_item layout to typed fields. bind looks up six child views
 * in order, but item is not searched for: it is taken as the root itself, so item and getRoot
 * return the same object. If any lookup fails, bind throws with that id; both inflate methods end
 * in bind.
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

public final class OrderConfirm2ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  /**
   * Typed as plain View, so any view class with the id click is accepted; string below works the
   * same way.
   */
  @NonNull
  public final View click;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView num1;

  @NonNull
  public final View string;

  private OrderConfirm2ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull View click, @NonNull AppCompatTextView hint1,
      @NonNull ConstraintLayout item, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView num1, @NonNull View string) {
    this.rootView = rootView;
    this.address = address;
    this.click = click;
    this.hint1 = hint1;
    this.item = item;
    this.name = name;
    this.num1 = num1;
    this.string = string;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirm2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirm2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; attaching, when asked
    // for, needs a non-null parent.
    View root = inflater.inflate(R.layout.order_confirm2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirm2ItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.hint1;
      AppCompatTextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      // No search and no null check: the root is cast right after hint1 is found. A root that is
      // not a ConstraintLayout therefore throws ClassCastException here, before name, num1 and
      // string are looked up. If address is missing, the break comes first and this cast never
      // runs.
      ConstraintLayout item = (ConstraintLayout) rootView;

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

      id = R.id.string;
      View string = ViewBindings.findChildViewById(rootView, id);
      if (string == null) {
        break missingId;
      }

      return new OrderConfirm2ItemBinding((ConstraintLayout) rootView, address, click, hint1, item,
          name, num1, string);
    }
    // id holds the last value set before the break, so it names the first missing view; the cast
    // step above never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
