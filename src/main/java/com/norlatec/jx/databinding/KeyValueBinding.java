/*
 * Inflates the key_value layout, or wraps an existing view holding it, and exposes the root
 * ConstraintLayout with five children: an arrow image, a click view, a hint text view, a line view
 * and an editable value field. inflate hands off to bind. bind finds all five children, in the
 * order arrow, click, hint, line, value, before constructing the binding, so no field is ever
 * null.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class KeyValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * Typed as plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View click;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final View line;

  /**
   * An AppCompatEditText, so value holds user-editable text rather than a fixed label.
   */
  @NonNull
  public final AppCompatEditText value;

  private KeyValueBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull View click, @NonNull AppCompatTextView hint, @NonNull View line,
      @NonNull AppCompatEditText value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.click = click;
    this.hint = hint;
    this.line = line;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that attaching stays under the attachToParent flag. The
    // parent still lends its layout params when non-null.
    View root = inflater.inflate(R.layout.key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Because click and line are declared as View, these two lookups accept any view with the
      // ID. They only fail when nothing with the ID exists under the root.
      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatEditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new KeyValueBinding((ConstraintLayout) rootView, arrow, click, hint, line, value);
    }
    // For example, if arrow, click and hint are found but line is absent, id still equals
    // R.id.line at the break. getResourceName turns it into the package:id/line form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
