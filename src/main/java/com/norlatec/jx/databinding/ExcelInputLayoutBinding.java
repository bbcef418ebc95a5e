/*
 * Binds the excel_input_layout layout, an editable value field with hint texts, money and mmmm
 * labels, an arrow image and two untyped views, to public fields on a ConstraintLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up all eight children in a
 * fixed order and either returns a fully populated binding or throws naming the first child it
 * could not find.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class ExcelInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View click;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView hint1;

  /**
   * Also a plain View; the lookup checks only that it exists, not what class it is.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView mmmm;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatEditText value;

  private ExcelInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull View click, @NonNull AppCompatTextView hint,
      @NonNull AppCompatTextView hint1, @NonNull View line, @NonNull AppCompatTextView mmmm,
      @NonNull AppCompatTextView money, @NonNull AppCompatEditText value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.click = click;
    this.hint = hint;
    this.hint1 = hint1;
    this.line = line;
    this.mmmm = mmmm;
    this.money = money;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcelInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcelInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's own root, which bind expects. Attaching
    // happens only through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.excel_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcelInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order here decides what is reported. If both line and value were absent, the break after
    // line fires first and the message names line, leaving value unchecked.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint1;
      AppCompatTextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mmmm;
      AppCompatTextView mmmm = ViewBindings.findChildViewById(rootView, id);
      if (mmmm == null) {
        break missingId;
      }

      id = R.id.money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.value;
      // Assigning the lookup result to AppCompatEditText casts it, so a view with this id of
      // another class throws ClassCastException instead of reaching the null check.
      AppCompatEditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ExcelInputLayoutBinding((ConstraintLayout) rootView, arrow, click, hint, hint1,
          line, mmmm, money, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
