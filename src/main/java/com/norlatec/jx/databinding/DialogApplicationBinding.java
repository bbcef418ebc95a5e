/*
 * Binds the dialog_application layout: a confirm button plus seven included sub-layouts, each
 * wrapped in its own ExcelInputLayoutBinding. inflate builds the tree and calls bind. For each
 * include, bind finds its root by id and hands that view to ExcelInputLayoutBinding.bind to get a
 * nested binding. Callers therefore reach the inner views through fields such as carNum rather
 * than by id. All eight children must be present before the object is built.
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

public final class DialogApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * A nested binding, not a View; its root is the view found at R.id.bx.
   */
  @NonNull
  public final ExcelInputLayoutBinding bx;

  @NonNull
  public final ExcelInputLayoutBinding carNum;

  @NonNull
  public final ExcelInputLayoutBinding carType;

  @NonNull
  public final ExcelInputLayoutBinding gj;

  @NonNull
  public final ExcelInputLayoutBinding name;

  @NonNull
  public final ExcelInputLayoutBinding sex;

  @NonNull
  public final ExcelInputLayoutBinding ywlx;

  private DialogApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull ExcelInputLayoutBinding bx,
      @NonNull ExcelInputLayoutBinding carNum, @NonNull ExcelInputLayoutBinding carType,
      @NonNull ExcelInputLayoutBinding gj, @NonNull ExcelInputLayoutBinding name,
      @NonNull ExcelInputLayoutBinding sex, @NonNull ExcelInputLayoutBinding ywlx) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.bx = bx;
    this.carNum = carNum;
    this.carType = carType;
    this.gj = gj;
    this.name = name;
    this.sex = sex;
    this.ywlx = ywlx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. Attaching is done by hand,
    // so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplicationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // id is set before each lookup so the error after the block names the one that failed. The
    // order (button first, then the includes) decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.bx;
      // Fetched as a plain View because ExcelInputLayoutBinding.bind wraps it below instead of a
      // cast. The nested bind runs before the next lookup, so any error it raises comes before
      // later ids are checked.
      View bx = ViewBindings.findChildViewById(rootView, id);
      if (bx == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_bx = ExcelInputLayoutBinding.bind(bx);

      id = R.id.car_num;
      View carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_carNum = ExcelInputLayoutBinding.bind(carNum);

      id = R.id.car_type;
      View carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_carType = ExcelInputLayoutBinding.bind(carType);

      id = R.id.gj;
      View gj = ViewBindings.findChildViewById(rootView, id);
      if (gj == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_gj = ExcelInputLayoutBinding.bind(gj);

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_name = ExcelInputLayoutBinding.bind(name);

      id = R.id.sex;
      View sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_sex = ExcelInputLayoutBinding.bind(sex);

      id = R.id.ywlx;
      View ywlx = ViewBindings.findChildViewById(rootView, id);
      if (ywlx == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_ywlx = ExcelInputLayoutBinding.bind(ywlx);

      // Passes the nested bindings, not the raw include views. The seven ExcelInputLayoutBinding
      // arguments share a type, so their order must match the constructor or fields get swapped
      // without a compile error.
      return new DialogApplicationBinding((ConstraintLayout) rootView, btnConfirm, binding_bx,
          binding_carNum, binding_carType, binding_gj, binding_name, binding_sex, binding_ywlx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
