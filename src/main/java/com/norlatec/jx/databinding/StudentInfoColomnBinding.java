/*
 * Wraps the student_info_colomn layout as one object holding its ConstraintLayout root and eight
 * typed child views. Callers either use inflate, which builds the view tree and hands its root to
 * bind, or call bind directly on a tree that already exists. bind looks up every child by ID in a
 * fixed order. It either returns a fully filled instance or throws, so the public fields are set
 * once in the constructor and are never null afterwards.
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

public final class StudentInfoColomnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast, unlike the
   * AppCompat text fields below.
   */
  @NonNull
  public final View click;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final View string;

  @NonNull
  public final AppCompatButton submit;

  /**
   * Private, so instances come only from bind, which passes only references it has already checked
   * against null.
   */
  private StudentInfoColomnBinding(@NonNull ConstraintLayout rootView, @NonNull View click,
      @NonNull AppCompatTextView createTime, @NonNull AppCompatTextView hint,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView phone,
      @NonNull AppCompatTextView status, @NonNull View string, @NonNull AppCompatButton submit) {
    this.rootView = rootView;
    this.click = click;
    this.createTime = createTime;
    this.hint = hint;
    this.name = name;
    this.phone = phone;
    this.status = status;
    this.string = string;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentInfoColomnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentInfoColomnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a non-null parent only supplies layout parameters;
    // adding the view happens below when asked. With attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.student_info_colomn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentInfoColomnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a lookup returns null and the break leaves
      // the block, id still holds the ID that was missing.
      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.create_time;
      AppCompatTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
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
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.string;
      View string = ViewBindings.findChildViewById(rootView, id);
      if (string == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException here even after all eight lookups succeed.
      return new StudentInfoColomnBinding((ConstraintLayout) rootView, click, createTime, hint,
          name, phone, status, string, submit);
    }
    // Reached only through a break. For example, if click, createTime, hint, name and phone are
    // found but status is not, id is R.id.status, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
