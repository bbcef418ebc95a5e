/*
 * Binds the address form. bind finds three included key_value rows, the detail edit text and the
 * submit button under the given root, binding each row with KeyValueBinding.bind. It returns them
 * all, or throws naming the first missing id. inflate creates fragment_address detached and then
 * attaches it by hand.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

/**
 * Holds the views of R.layout.fragment_address. name, phone and address are included key_value
 * rows.
 */
public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps an included key_value row, whose own views are reached through this nested binding.
   */
  @NonNull
  public final KeyValueBinding address;

  @NonNull
  public final AppCompatEditText addressDetail;

  @NonNull
  public final KeyValueBinding name;

  @NonNull
  public final KeyValueBinding phone;

  @NonNull
  public final AppCompatButton submit;

  private FragmentAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyValueBinding address, @NonNull AppCompatEditText addressDetail,
      @NonNull KeyValueBinding name, @NonNull KeyValueBinding phone,
      @NonNull AppCompatButton submit) {
    this.rootView = rootView;
    this.address = address;
    this.addressDetail = addressDetail;
    this.name = name;
    this.phone = phone;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order with id set before each one, so any break leaves id on the view
    // that was not found.
    missingId: {
      id = R.id.address;
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // Each included row is bound as soon as it is found, before the remaining lookups run.
      KeyValueBinding bindingAddress = KeyValueBinding.bind(address);

      id = R.id.address_detail;
      AppCompatEditText addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      KeyValueBinding bindingName = KeyValueBinding.bind(name);

      // R.id.phone is searched for only below this root, so other layouts using the same id do not
      // affect this lookup.
      id = R.id.phone;
      View phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      KeyValueBinding bindingPhone = KeyValueBinding.bind(phone);

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentAddressBinding((ConstraintLayout) rootView, bindingAddress, addressDetail,
          bindingName, bindingPhone, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
