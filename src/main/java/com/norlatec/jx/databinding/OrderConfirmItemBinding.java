/*
 * Ties the views of the order_confirm_item layout to typed fields: one image, five text views and
 * the ConstraintLayout root. The inflate methods funnel into bind, which looks up the six children
 * in order. It constructs the instance only when all of them are found and otherwise throws with
 * the name of the first missing id.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class OrderConfirmItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatTextView num1;

  @NonNull
  public final AppCompatTextView num2;

  @NonNull
  public final AppCompatTextView rmbSymbol;

  @NonNull
  public final AppCompatTextView symbol2;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind passes the root and six views in field order after every lookup has succeeded.
   */
  private OrderConfirmItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image1, @NonNull AppCompatTextView num1,
      @NonNull AppCompatTextView num2, @NonNull AppCompatTextView rmbSymbol,
      @NonNull AppCompatTextView symbol2, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image1 = image1;
    this.num1 = num1;
    this.num2 = num2;
    this.rmbSymbol = rmbSymbol;
    this.symbol2 = symbol2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attaching happens below, before bind,
    // so a failed bind still leaves the root attached.
    View root = inflater.inflate(R.layout.order_confirm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The order decides the message: if num2 and title are both absent, the break after num2
    // leaves id at R.id.num2 and title is never searched.
    missingId: {
      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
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

      id = R.id.rmb_symbol;
      AppCompatTextView rmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rmbSymbol == null) {
        break missingId;
      }

      id = R.id.symbol2;
      AppCompatTextView symbol2 = ViewBindings.findChildViewById(rootView, id);
      if (symbol2 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a missing child is reported
      // before a root that is not a ConstraintLayout fails with ClassCastException.
      return new OrderConfirmItemBinding((ConstraintLayout) rootView, image1, num1, num2, rmbSymbol,
          symbol2, title);
    }
    // getResourceName turns the integer id kept from the failed lookup into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
