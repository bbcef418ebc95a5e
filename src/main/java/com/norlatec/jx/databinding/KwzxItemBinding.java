/*
 * Inflates the kwzx_item layout, or binds an existing view holding it, and exposes eleven child
 * views along with the root ConstraintLayout. inflate always ends in bind. bind checks the eleven
 * IDs one after another, car through time, and stops at the first one that is absent. Only when
 * every lookup succeeds does it call the private constructor, so each public field of a returned
 * binding is non-null.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class KwzxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView car;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView kemu;

  /**
   * A ConstraintLayout found by ID below the root, distinct from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Declared as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView phone;

  /**
   * An AppCompatCheckedTextView, so unlike the other text fields it carries a checked state.
   */
  @NonNull
  public final AppCompatCheckedTextView status;

  @NonNull
  public final AppCompatTextView time;

  private KwzxItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView car,
      @NonNull AppCompatTextView className, @NonNull AppCompatTextView hint,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView kemu,
      @NonNull ConstraintLayout layout, @NonNull View line, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView phone, @NonNull AppCompatCheckedTextView status,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.car = car;
    this.className = className;
    this.hint = hint;
    this.icon = icon;
    this.kemu = kemu;
    this.layout = layout;
    this.line = line;
    this.name = name;
    this.phone = phone;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KwzxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KwzxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.kwzx_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KwzxItemBinding bind(@NonNull View rootView) {
    int id;
    // The single id variable tracks the current lookup. Any break leaves it naming the first
    // missing child, so with both hint and phone absent only hint is reported.
    missingId: {
      id = R.id.car;
      AppCompatTextView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.kemu;
      AppCompatTextView kemu = ViewBindings.findChildViewById(rootView, id);
      if (kemu == null) {
        break missingId;
      }

      id = R.id.layout;
      // The result is cast to ConstraintLayout. A view with this ID of another class therefore
      // throws ClassCastException rather than reaching the missing-view path.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatCheckedTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven children are found, so a root
      // of another type fails here with ClassCastException.
      return new KwzxItemBinding((ConstraintLayout) rootView, car, className, hint, icon, kemu,
          layout, line, name, phone, status, time);
    }
    // Turns the numeric ID into its package:type/entry resource name, for example the
    // package:id/status form when status was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
