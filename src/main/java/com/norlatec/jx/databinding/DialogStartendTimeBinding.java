/*
 * Binds the dialog_startend_time layout to two buttons plus two nested bindings, startTime and
 * endTime. Each nested binding is an ExcelInputLayoutBinding built from the view found under its
 * id, so its inner views are reached as fields of that binding. bind finds each view and passes
 * the two nested ones on to ExcelInputLayoutBinding.bind. Any missing outer id stops binding with
 * a NullPointerException that names it.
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

public final class DialogStartendTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * The field holds a nested binding rather than a view. The view found under end_time is what
   * this binding was built from.
   */
  @NonNull
  public final ExcelInputLayoutBinding endTime;

  @NonNull
  public final ExcelInputLayoutBinding startTime;

  private DialogStartendTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull ExcelInputLayoutBinding endTime, @NonNull ExcelInputLayoutBinding startTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.endTime = endTime;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartendTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_startend_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartendTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.end_time;
      // Fetched as a plain View because only its id is checked here; the nested bind call resolves
      // its children.
      View endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a view. Any failure inside
      // it comes from that method rather than from the missingId block.
      ExcelInputLayoutBinding binding_endTime = ExcelInputLayoutBinding.bind(endTime);

      id = R.id.start_time;
      View startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }
      // end_time is bound before start_time, so if both are missing, only end_time is reported.
      ExcelInputLayoutBinding binding_startTime = ExcelInputLayoutBinding.bind(startTime);

      return new DialogStartendTimeBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          binding_endTime, binding_startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
