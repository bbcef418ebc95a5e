/*
 * Ties the views of the my_order_item layout to typed fields, so callers reach them without
 * lookups of their own. Both inflate methods end in bind, and a caller holding an already inflated
 * view can call bind directly. bind searches for thirteen child views in a fixed order and builds
 * the instance only when all of them are found; otherwise it throws with the name of the first id
 * it could not find.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class MyOrderItemBinding implements ViewBinding {
  /**
   * The view bind received, kept as a ConstraintLayout and returned by getRoot; every public field
   * below is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final ConstraintLayout click;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final AppCompatTextView num1;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final AppCompatTextView rmbSymbol1;

  @NonNull
  public final AppCompatTextView state;

  @NonNull
  public final AppCompatTextView string1;

  @NonNull
  public final AppCompatTextView string2;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout top1;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private MyOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btn1,
      @NonNull AppCompatButton btn2, @NonNull ConstraintLayout click,
      @NonNull AppCompatTextView hint1, @NonNull ConstraintLayout layout1,
      @NonNull AppCompatTextView num1, @NonNull RecyclerView recyclerView1,
      @NonNull AppCompatTextView rmbSymbol1, @NonNull AppCompatTextView state,
      @NonNull AppCompatTextView string1, @NonNull AppCompatTextView string2,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout top1) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.click = click;
    this.hint1 = hint1;
    this.layout1 = layout1;
    this.num1 = num1;
    this.recyclerView1 = recyclerView1;
    this.rmbSymbol1 = rmbSymbol1;
    this.state = state;
    this.string1 = string1;
    this.string2 = string2;
    this.title = title;
    this.top1 = top1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout parameters for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.my_order_item, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Only the first missing view is reported: if btn1 and btn2 are found but click is not, id
    // still holds R.id.click at the break, so the message names that resource.
    missingId: {
      id = R.id.btn1;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException instead of reaching the null check.
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      AppCompatButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.click;
      ConstraintLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.hint1;
      AppCompatTextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.num1;
      AppCompatTextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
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

      id = R.id.string1;
      AppCompatTextView string1 = ViewBindings.findChildViewById(rootView, id);
      if (string1 == null) {
        break missingId;
      }

      id = R.id.string2;
      AppCompatTextView string2 = ViewBindings.findChildViewById(rootView, id);
      if (string2 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top1;
      ConstraintLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root fails here with
      // ClassCastException.
      return new MyOrderItemBinding((ConstraintLayout) rootView, btn1, btn2, click, hint1, layout1,
          num1, recyclerView1, rmbSymbol1, state, string1, string2, title, top1);
    }
    // Reached only through a break; getResourceName turns the kept integer id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
