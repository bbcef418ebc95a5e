/*
 * Binds the dialog_mall_detail_amount layout and exposes six required children: the add_num and
 * cut_num buttons, the num and hint text views, the close image and the confirm button. inflate
 * turns the layout into views, and bind finds each child by id. bind throws with the missing id's
 * resource name at the first failure. The class sets no listeners and no text; it only locates the
 * views.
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

public final class DialogMallDetailAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addNum;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatButton cutNum;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView num;

  private DialogMallDetailAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addNum, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatImageView close, @NonNull AppCompatButton cutNum,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView num) {
    this.rootView = rootView;
    this.addNum = addNum;
    this.btnConfirm = btnConfirm;
    this.close = close;
    this.cutNum = cutNum;
    this.hint = hint;
    this.num = num;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallDetailAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not produced for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallDetailAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true. The manual addView below does the
    // attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_mall_detail_amount, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallDetailAmountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // The id variable doubles as the error record. For example, if cut_num is absent, add_num,
    // btn_confirm and close were already found, and id holds the id of cut_num when control jumps
    // past the block.
    missingId: {
      id = R.id.add_num;
      AppCompatButton addNum = ViewBindings.findChildViewById(rootView, id);
      if (addNum == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cut_num;
      AppCompatButton cutNum = ViewBindings.findChildViewById(rootView, id);
      if (cutNum == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.num;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // Reached only after all six finds succeed. The cast assumes the layout's top element is a
      // ConstraintLayout.
      return new DialogMallDetailAmountBinding((ConstraintLayout) rootView, addNum, btnConfirm,
          close, cutNum, hint, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
