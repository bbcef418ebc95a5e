/*
 * Wraps the student_layout layout as one object holding its ConstraintLayout root and fifteen
 * typed child views. inflate builds the tree from the layout resource and then calls bind, while
 * bind alone attaches to a tree inflated elsewhere. bind fetches the children one by one in a
 * fixed order and stops at the first one it cannot find. Because of that, a returned instance
 * always has every field filled, and the fields are final, so they keep pointing at the same views
 * for the life of the binding.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class StudentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bd;

  @NonNull
  public final AppCompatTextView carType;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView hint2;

  @NonNull
  public final AppCompatTextView jb;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView phone;

  /**
   * Held as plain View, like studentColor below, so only View methods apply unless the caller
   * casts.
   */
  @NonNull
  public final View start;

  /**
   * An AppCompatCheckedTextView rather than a plain text view, so it also carries a checked state
   * besides its text.
   */
  @NonNull
  public final AppCompatCheckedTextView status;

  @NonNull
  public final AppCompatTextView stuType;

  @NonNull
  public final View studentColor;

  @NonNull
  public final AppCompatTextView value1;

  @NonNull
  public final AppCompatTextView value2;

  @NonNull
  public final AppCompatTextView value3;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private StudentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bd, @NonNull AppCompatTextView carType,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView hint1,
      @NonNull AppCompatTextView hint2, @NonNull AppCompatTextView jb,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView phone, @NonNull View start,
      @NonNull AppCompatCheckedTextView status, @NonNull AppCompatTextView stuType,
      @NonNull View studentColor, @NonNull AppCompatTextView value1,
      @NonNull AppCompatTextView value2, @NonNull AppCompatTextView value3) {
    this.rootView = rootView;
    this.bd = bd;
    this.carType = carType;
    this.hint = hint;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.jb = jb;
    this.name = name;
    this.phone = phone;
    this.start = start;
    this.status = status;
    this.stuType = stuType;
    this.studentColor = studentColor;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that parent, when given, supplies layout parameters only.
    // Attaching is done by the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.student_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is written before every lookup, so when one of them comes back null the break leaves id
      // holding the ID of that view.
      id = R.id.bd;
      AppCompatTextView bd = ViewBindings.findChildViewById(rootView, id);
      if (bd == null) {
        break missingId;
      }

      id = R.id.car_type;
      AppCompatTextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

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

      id = R.id.hint2;
      AppCompatTextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.jb;
      AppCompatTextView jb = ViewBindings.findChildViewById(rootView, id);
      if (jb == null) {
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

      id = R.id.start;
      View start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The local variable's declared type decides the type findChildViewById returns, so a view
      // of another class under this ID would fail with ClassCastException instead of the
      // missing-view exception.
      id = R.id.status;
      AppCompatCheckedTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stu_type;
      AppCompatTextView stuType = ViewBindings.findChildViewById(rootView, id);
      if (stuType == null) {
        break missingId;
      }

      id = R.id.student_color;
      View studentColor = ViewBindings.findChildViewById(rootView, id);
      if (studentColor == null) {
        break missingId;
      }

      id = R.id.value1;
      AppCompatTextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      AppCompatTextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      AppCompatTextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, matching the type that getRoot
      // returns.
      return new StudentLayoutBinding((ConstraintLayout) rootView, bd, carType, hint, hint1, hint2,
          jb, name, phone, start, status, stuType, studentColor, value1, value2, value3);
    }
    // Reached only through a break. For example, if value3 is the only absent view, fourteen
    // lookups succeed and are discarded, id is R.id.value3, and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
