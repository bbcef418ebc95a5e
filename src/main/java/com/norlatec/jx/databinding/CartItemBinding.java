/*
 * Binds the cart_item layout: a ConstraintLayout root plus nine required children. Two are typed
 * as AppCompatButton, two as AppCompatImageView, four as AppCompatTextView and one as plain View.
 * inflate creates the layout, attaches it if asked, then hands it to bind. bind looks the children
 * up in declaration order and either builds the binding or throws NullPointerException naming the
 * first absent id. The fields are final, so each binding refers to one inflated view tree for its
 * whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton add;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final View click;

  @NonNull
  public final AppCompatButton del;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatTextView num;

  @NonNull
  public final AppCompatTextView num1;

  @NonNull
  public final AppCompatTextView rmbSymbol;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private and reached only from bind. add and del share a type, as do num, num1, rmbSymbol and
   * title, so arguments in the wrong order compile and put views in the wrong fields.
   */
  private CartItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton add,
      @NonNull AppCompatImageView check, @NonNull View click, @NonNull AppCompatButton del,
      @NonNull AppCompatImageView image1, @NonNull AppCompatTextView num,
      @NonNull AppCompatTextView num1, @NonNull AppCompatTextView rmbSymbol,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.add = add;
    this.check = check;
    this.click = click;
    this.del = del;
    this.image1 = image1;
    this.num = num;
    this.num1 = num1;
    this.rmbSymbol = rmbSymbol;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is explicit. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step writes id before searching, so the break carries out the first missing id. With
    // add and check present but click missing, id is R.id.click and the message names click's
    // resource.
    missingId: {
      id = R.id.add;
      // The generic result is cast to AppCompatButton on assignment, so a view of another class
      // with this id throws ClassCastException instead of breaking out.
      AppCompatButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.del;
      AppCompatButton del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.num;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num1;
      AppCompatTextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.rmb_symbol;
      AppCompatTextView rmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rmbSymbol == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another class throws ClassCastException.
      return new CartItemBinding((ConstraintLayout) rootView, add, check, click, del, image1, num,
          num1, rmbSymbol, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
