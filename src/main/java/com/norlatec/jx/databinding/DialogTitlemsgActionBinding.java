/*
 * Exposes the title, message and action text views and a separator view of the
 * dialog_titlemsg_action layout through one binding object. Callers get an instance from either
 * inflate overload or from bind on an existing tree. bind verifies the four children one by one
 * and builds the object only after all of them are present.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class DialogTitlemsgActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView action;

  /**
   * Declared as plain View, so the layout can place any widget class under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final AppCompatTextView title;

  private DialogTitlemsgActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView action, @NonNull View line, @NonNull AppCompatTextView msg,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.line = line;
    this.msg = msg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitlemsgActionBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience overload creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitlemsgActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, but attaching is left to the next step so that
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.dialog_titlemsg_action, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails with NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitlemsgActionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.action;
      AppCompatTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.msg;
      AppCompatTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      // A lookup for an absent id returns null instead of throwing, which lets each check route
      // control to the error path.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound tree's root is not a ConstraintLayout.
      return new DialogTitlemsgActionBinding((ConstraintLayout) rootView, action, line, msg, title);
    }
    // The name comes from the last id tried. For example, a missing msg reports package:id/msg,
    // and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
