/*
 * Binds the dialog_yubm layout: cancel and submit buttons, start and end time texts, three hint
 * texts, a separator and two RecyclerViews, all under a ConstraintLayout root. Both inflate
 * overloads lead to bind. bind walks the ten required ids in written order with one shared id
 * variable, breaking to the error path at the first null. Only when all ten are found does it call
 * the private constructor, so every public field is set once and is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class DialogYubmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView hint2;

  /**
   * Declared as plain View, so the widget class under this id is not constrained.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second, separate list view with its own id; this binding treats it no differently from
   * recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatButton submit;

  private DialogYubmBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatTextView endTime, @NonNull AppCompatTextView hint,
      @NonNull AppCompatTextView hint1, @NonNull AppCompatTextView hint2, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1,
      @NonNull AppCompatTextView startTime, @NonNull AppCompatButton submit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.endTime = endTime;
    this.hint = hint;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.line = line;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.startTime = startTime;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYubmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYubmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching here would make inflate
    // return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_yubm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYubmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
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
      // Each RecyclerView and text lookup casts its generic result on assignment, so a wrong
      // widget class throws ClassCastException instead of reaching the null check.
      AppCompatTextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws even
      // though all ten children were found.
      return new DialogYubmBinding((ConstraintLayout) rootView, btnCancel, endTime, hint, hint1,
          hint2, line, recyclerView, recyclerView1, startTime, submit);
    }
    // For example, with hint and hint1 present but hint2 absent, id is R.id.hint2, the message
    // ends with id/hint2, and line through submit are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
