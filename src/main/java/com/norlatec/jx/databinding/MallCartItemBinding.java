/*
 * Binds the mall_cart_item layout: it inflates or accepts a root view and resolves five required
 * children. Those are a check image, a click target, a divider-style view named line, a nested
 * RecyclerView and a text view. bind either returns a fully populated instance or throws, naming
 * the first absent id. The nested recyclerView is only exposed here; any adapter or layout manager
 * for it must be set by the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class MallCartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final View click;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView text2;

  private MallCartItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView check,
      @NonNull View click, @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView text2) {
    this.rootView = rootView;
    this.check = check;
    this.click = click;
    this.line = line;
    this.recyclerView = recyclerView;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies LayoutParams; the optional
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallCartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break leaves the block with id still set to the lookup that failed. So the ids are
    // checked in the order check, click, line, recycler_view, text2, and the earliest missing one
    // is what gets reported.
    missingId: {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast directly, which requires the layout's
      // top element to be a ConstraintLayout.
      return new MallCartItemBinding((ConstraintLayout) rootView, check, click, line, recyclerView,
          text2);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. If only text2
    // were missing, the message would end in "id/text2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
