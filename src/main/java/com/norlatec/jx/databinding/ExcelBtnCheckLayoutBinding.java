/*
 * Binds the excel_btn_check_layout layout, two text views and two buttons under a ConstraintLayout
 * root, to typed public fields. inflate builds the view tree and passes its root to bind. bind
 * looks up the four children in declaration order and fails fast with the name of the first one
 * not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class ExcelBtnCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatButton textCheck1;

  @NonNull
  public final AppCompatButton textCheck2;

  private ExcelBtnCheckLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView hint1,
      @NonNull AppCompatButton textCheck1, @NonNull AppCompatButton textCheck2) {
    this.rootView = rootView;
    this.hint = hint;
    this.hint1 = hint1;
    this.textCheck1 = textCheck1;
    this.textCheck2 = textCheck2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcelBtnCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcelBtnCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which bind needs. Attaching is
    // then done by hand, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.excel_btn_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcelBtnCheckLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run hint, hint1, text_check1, text_check2. The first null result breaks out with id
    // still set to that entry, so only one missing view is ever reported.
    missingId: {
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

      id = R.id.text_check1;
      AppCompatButton textCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (textCheck1 == null) {
        break missingId;
      }

      id = R.id.text_check2;
      AppCompatButton textCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (textCheck2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ExcelBtnCheckLayoutBinding((ConstraintLayout) rootView, hint, hint1, textCheck1,
          textCheck2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
