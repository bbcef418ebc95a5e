/*
 * Gives typed access to the views of the fragment_ybm_detal layout. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id in a fixed order, wraps the
 * five included sub-layouts in their own binding objects, and passes everything to the private
 * constructor. The first id not found stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class FragmentYbmDetalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bzHint;

  /**
   * A binding object instead of a View: the child found under class_name is passed to
   * YibaomingItem2Binding.bind, so its inner views are reached through this field; name, phone,
   * status and time work the same way.
   */
  @NonNull
  public final YibaomingItem2Binding className;

  @NonNull
  public final AppCompatEditText contentText;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final YibaomingItem2Binding name;

  @NonNull
  public final YibaomingItem2Binding phone;

  @NonNull
  public final CheckItemBinding status;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final CheckItemBinding time;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private FragmentYbmDetalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bzHint, @NonNull YibaomingItem2Binding className,
      @NonNull AppCompatEditText contentText, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout layout1, @NonNull YibaomingItem2Binding name,
      @NonNull YibaomingItem2Binding phone, @NonNull CheckItemBinding status,
      @NonNull AppCompatButton submit, @NonNull CheckItemBinding time) {
    this.rootView = rootView;
    this.bzHint = bzHint;
    this.className = className;
    this.contentText = contentText;
    this.layout = layout;
    this.layout1 = layout1;
    this.name = name;
    this.phone = phone;
    this.status = status;
    this.submit = submit;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYbmDetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYbmDetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which bind
    // needs; the parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_ybm_detal, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYbmDetalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id is set before each lookup, so on a break it still holds the id that was not found.
    missingId: {
      id = R.id.bz_hint;
      AppCompatTextView bzHint = ViewBindings.findChildViewById(rootView, id);
      if (bzHint == null) {
        break missingId;
      }

      id = R.id.class_name;
      View className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_className = YibaomingItem2Binding.bind(className);

      id = R.id.content_text;
      AppCompatEditText contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_name = YibaomingItem2Binding.bind(name);

      id = R.id.phone;
      View phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_phone = YibaomingItem2Binding.bind(phone);

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      CheckItemBinding binding_status = CheckItemBinding.bind(status);

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time;
      View time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }
      CheckItemBinding binding_time = CheckItemBinding.bind(time);

      // The root handed to bind must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException even after every lookup succeeds.
      return new FragmentYbmDetalBinding((ConstraintLayout) rootView, bzHint, binding_className,
          contentText, layout, layout1, binding_name, binding_phone, binding_status, submit,
          binding_time);
    }
    // Example: if bz_hint is found but class_name is not, the break leaves id equal to
    // R.id.class_name, and getResourceName turns it into a name of the form package:id/class_name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
