/*
 * Binds the dialog_ybm layout: cancel and submit buttons, start and end time text views, two hint
 * texts, a separator and one RecyclerView. bind finds each of the eight children in the order
 * written, breaks out on the first null, and otherwise hands all eight to the private constructor
 * with the root cast to ConstraintLayout. The inflate overloads only create the view tree and
 * delegate to bind. The binding stores references and nothing more; it sets no adapter, listener
 * or text.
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

public final class DialogYbmBinding implements ViewBinding {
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
  public final View line;

  /**
   * Only the widget is held here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatButton submit;

  private DialogYbmBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatTextView endTime, @NonNull AppCompatTextView hint,
      @NonNull AppCompatTextView hint1, @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView startTime, @NonNull AppCompatButton submit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.endTime = endTime;
    this.hint = hint;
    this.hint1 = hint1;
    this.line = line;
    this.recyclerView = recyclerView;
    this.startTime = startTime;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYbmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with no parent; the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, so bind searches the right
    // tree even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_ybm, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but this branch dereferences it, so attaching requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYbmBinding bind(@NonNull View rootView) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Assignment casts the generic lookup result, so a non-RecyclerView under recycler_view
      // throws ClassCastException here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.submit;
      // This is the last check; every earlier id has already been found if control gets this far.
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the layout's top level.
      return new DialogYbmBinding((ConstraintLayout) rootView, btnCancel, endTime, hint, hint1, line,
          recyclerView, startTime, submit);
    }
    // If submit alone is missing, id is R.id.submit and the thrown message ends with
    // package:id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
