/*
 * Binds the excel_check_layout layout, two hint texts plus two image and text pairs under a
 * ConstraintLayout root, to typed public fields. Callers either inflate it, which builds the tree
 * and calls bind, or call bind on a view already inflated elsewhere. bind resolves all six
 * children and returns the binding only when every one is present.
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

public final class ExcelCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatImageView imgCheck1;

  @NonNull
  public final AppCompatImageView imgCheck2;

  @NonNull
  public final AppCompatTextView textCheck1;

  @NonNull
  public final AppCompatTextView textCheck2;

  private ExcelCheckLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView hint1,
      @NonNull AppCompatImageView imgCheck1, @NonNull AppCompatImageView imgCheck2,
      @NonNull AppCompatTextView textCheck1, @NonNull AppCompatTextView textCheck2) {
    this.rootView = rootView;
    this.hint = hint;
    this.hint1 = hint1;
    this.imgCheck1 = imgCheck1;
    this.imgCheck2 = imgCheck2;
    this.textCheck1 = textCheck1;
    this.textCheck2 = textCheck2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcelCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcelCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to this layout's root instead of the parent,
    // while the parent still shapes its layout params. addView below does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.excel_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcelCheckLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so on a break id names exactly the child that was
    // missing. ViewBindings.findChildViewById searches only the root's descendants, so the root
    // itself never matches one of these ids.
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

      id = R.id.img_check1;
      AppCompatImageView imgCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck1 == null) {
        break missingId;
      }

      id = R.id.img_check2;
      AppCompatImageView imgCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck2 == null) {
        break missingId;
      }

      id = R.id.text_check1;
      AppCompatTextView textCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (textCheck1 == null) {
        break missingId;
      }

      id = R.id.text_check2;
      AppCompatTextView textCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (textCheck2 == null) {
        break missingId;
      }

      return new ExcelCheckLayoutBinding((ConstraintLayout) rootView, hint, hint1, imgCheck1,
          imgCheck2, textCheck1, textCheck2);
    }
    // getResourceName turns the numeric id into a readable resource name for the message. For
    // example, a missing img_check2 is reported by its full resource name after hint, hint1 and
    // img_check1 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
