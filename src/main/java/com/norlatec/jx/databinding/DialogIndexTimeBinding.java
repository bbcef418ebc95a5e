/*
 * Wraps the views of the dialog_index_time layout so that callers reach each one through a typed,
 * non-null field. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds the nine required children one by one and passes them, with the root, to the private
 * constructor. A missing child stops binding with an exception that names its id, and the fields
 * never change after construction.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class DialogIndexTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ConstraintLayout dayTime;

  @NonNull
  public final AppCompatTextView endTime;

  /**
   * Both hint and hint1 are checked text views in this dialog. If a layout gives either id to a
   * plain text view, bind fails with a ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final AppCompatCheckedTextView hint;

  @NonNull
  public final AppCompatCheckedTextView hint1;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView monthTime;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatButton submit;

  private DialogIndexTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull ConstraintLayout dayTime,
      @NonNull AppCompatTextView endTime, @NonNull AppCompatCheckedTextView hint,
      @NonNull AppCompatCheckedTextView hint1, @NonNull View line,
      @NonNull AppCompatTextView monthTime, @NonNull AppCompatTextView startTime,
      @NonNull AppCompatButton submit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dayTime = dayTime;
    this.endTime = endTime;
    this.hint = hint;
    this.hint1 = hint1;
    this.line = line;
    this.monthTime = monthTime;
    this.startTime = startTime;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndexTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndexTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are generated for that parent's
    // type. Attaching is always left to the next step.
    View root = inflater.inflate(R.layout.dialog_index_time, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndexTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // Lookups run in field-name order, so when several views are missing, the exception reports
    // only the earliest. For example, if both hint and submit are absent, it names hint.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.day_time;
      ConstraintLayout dayTime = ViewBindings.findChildViewById(rootView, id);
      if (dayTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatCheckedTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint1;
      AppCompatCheckedTextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.month_time;
      AppCompatTextView monthTime = ViewBindings.findChildViewById(rootView, id);
      if (monthTime == null) {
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

      // Reached only when all nine lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new DialogIndexTimeBinding((ConstraintLayout) rootView, btnCancel, dayTime, endTime,
          hint, hint1, line, monthTime, startTime, submit);
    }
    // getResourceName turns the saved id into its full name of the form package:id/end_time, when
    // end_time was the one not found, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
