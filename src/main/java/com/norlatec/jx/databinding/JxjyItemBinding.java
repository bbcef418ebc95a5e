/*
 * Inflates the jxjy_item layout, or binds to a view that already contains it, and exposes the root
 * ConstraintLayout plus the img image view and the text views nian, ri, text and yue. Both inflate
 * overloads route through bind, which resolves all five children in declaration order. bind either
 * returns a complete binding or throws naming the first child it could not find.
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

public final class JxjyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView nian;

  @NonNull
  public final AppCompatTextView ri;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView yue;

  private JxjyItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView nian, @NonNull AppCompatTextView ri,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView yue) {
    this.rootView = rootView;
    this.img = img;
    this.nian = nian;
    this.ri = ri;
    this.text = text;
    this.yue = yue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxjyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxjyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching happens solely through the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.jxjy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxjyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so that, after any break, it names the child whose lookup
      // returned null. ViewBindings.findChildViewById searches below the root and casts the match
      // to the declared type, so a view of the wrong class fails with ClassCastException, not this
      // NullPointerException.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nian;
      AppCompatTextView nian = ViewBindings.findChildViewById(rootView, id);
      if (nian == null) {
        break missingId;
      }

      id = R.id.ri;
      AppCompatTextView ri = ViewBindings.findChildViewById(rootView, id);
      if (ri == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.yue;
      AppCompatTextView yue = ViewBindings.findChildViewById(rootView, id);
      if (yue == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a ConstraintLayout.
      return new JxjyItemBinding((ConstraintLayout) rootView, img, nian, ri, text, yue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
