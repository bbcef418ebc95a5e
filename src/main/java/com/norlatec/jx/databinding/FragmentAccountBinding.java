/*
 * Binds the account screen. bind finds the logout button, the unregister text and three included
 * input rows under the root, wrapping each row in its own ExcelInputLayoutBinding. It returns them
 * with the root, or throws naming the first missing id. inflate creates fragment_account detached
 * and attaches it by hand before binding.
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

/**
 * Holds the views of R.layout.fragment_account. pass, phone and js are included excel_input_layout
 * rows.
 */
public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for an included excel_input_layout; that row's inner views are reached
   * through it, not through this class.
   */
  @NonNull
  public final ExcelInputLayoutBinding js;

  @NonNull
  public final AppCompatButton logout;

  @NonNull
  public final ExcelInputLayoutBinding pass;

  @NonNull
  public final ExcelInputLayoutBinding phone;

  @NonNull
  public final AppCompatTextView unregister;

  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExcelInputLayoutBinding js, @NonNull AppCompatButton logout,
      @NonNull ExcelInputLayoutBinding pass, @NonNull ExcelInputLayoutBinding phone,
      @NonNull AppCompatTextView unregister) {
    this.rootView = rootView;
    this.js = js;
    this.logout = logout;
    this.pass = pass;
    this.phone = phone;
    this.unregister = unregister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.js;
      // An included row is found as a plain View by its root id, then bound to its own binding
      // type.
      View js = ViewBindings.findChildViewById(rootView, id);
      if (js == null) {
        break missingId;
      }
      // The row is bound before the next lookup, so this nested bind runs even if a later view
      // turns out to be missing.
      ExcelInputLayoutBinding bindingJs = ExcelInputLayoutBinding.bind(js);

      id = R.id.logout;
      AppCompatButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.pass;
      View pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }
      ExcelInputLayoutBinding bindingPass = ExcelInputLayoutBinding.bind(pass);

      id = R.id.phone;
      View phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      ExcelInputLayoutBinding bindingPhone = ExcelInputLayoutBinding.bind(phone);

      id = R.id.unregister;
      AppCompatTextView unregister = ViewBindings.findChildViewById(rootView, id);
      if (unregister == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentAccountBinding((ConstraintLayout) rootView, bindingJs, logout, bindingPass,
          bindingPhone, unregister);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
