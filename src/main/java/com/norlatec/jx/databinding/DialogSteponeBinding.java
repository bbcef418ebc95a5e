/*
 * Wraps the view tree of the dialog_stepone layout in typed final references: a confirm button and
 * four nested ExcelInputLayoutBinding objects. Both inflate overloads build the tree and pass its
 * root to bind. bind resolves every required child and calls the private constructor only after
 * all of them are found, so a built instance never holds a null field. getRoot returns the same
 * ConstraintLayout on every call.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class DialogSteponeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Built by passing the view found under the id gj to ExcelInputLayoutBinding.bind. xjcx, xylx
   * and zjlx below are built the same way from their own ids.
   */
  @NonNull
  public final ExcelInputLayoutBinding gj;

  @NonNull
  public final ExcelInputLayoutBinding xjcx;

  @NonNull
  public final ExcelInputLayoutBinding xylx;

  @NonNull
  public final ExcelInputLayoutBinding zjlx;

  private DialogSteponeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull ExcelInputLayoutBinding gj,
      @NonNull ExcelInputLayoutBinding xjcx, @NonNull ExcelInputLayoutBinding xylx,
      @NonNull ExcelInputLayoutBinding zjlx) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.gj = gj;
    this.xjcx = xjcx;
    this.xylx = xylx;
    this.zjlx = zjlx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSteponeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the new root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSteponeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the layout root, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.dialog_stepone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSteponeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.gj;
      View gj = ViewBindings.findChildViewById(rootView, id);
      if (gj == null) {
        break missingId;
      }
      // The child becomes a nested binding before the next id is looked up, so anything thrown by
      // ExcelInputLayoutBinding.bind surfaces before later ids are checked.
      ExcelInputLayoutBinding binding_gj = ExcelInputLayoutBinding.bind(gj);

      id = R.id.xjcx;
      View xjcx = ViewBindings.findChildViewById(rootView, id);
      if (xjcx == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_xjcx = ExcelInputLayoutBinding.bind(xjcx);

      id = R.id.xylx;
      View xylx = ViewBindings.findChildViewById(rootView, id);
      if (xylx == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_xylx = ExcelInputLayoutBinding.bind(xylx);

      id = R.id.zjlx;
      View zjlx = ViewBindings.findChildViewById(rootView, id);
      if (zjlx == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_zjlx = ExcelInputLayoutBinding.bind(zjlx);

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new DialogSteponeBinding((ConstraintLayout) rootView, btnConfirm, binding_gj,
          binding_xjcx, binding_xylx, binding_zjlx);
    }
    // id still holds the value set before the failed lookup. A missing btn_confirm, for example,
    // yields a name of the form package:id/btn_confirm after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
