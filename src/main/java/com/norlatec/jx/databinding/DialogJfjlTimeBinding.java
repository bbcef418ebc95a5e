/*
 * Binds the dialog_jfjl_time layout. inflate builds the tree from that layout, and bind collects
 * seven required children into public final fields, paired with the root that getRoot returns.
 * bind checks the children in a fixed order and throws a NullPointerException carrying the
 * resource name of the first one it cannot find. A returned instance therefore always has every
 * field set.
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

public final class DialogJfjlTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ConstraintLayout dayTime;

  @NonNull
  public final AppCompatTextView endTime;

  /**
   * Unlike the index-time dialog, hint1 here is a plain AppCompatTextView, and there is no hint
   * field. The view's class must fit the field type, or assigning the lookup result fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatButton submit;

  private DialogJfjlTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull ConstraintLayout dayTime,
      @NonNull AppCompatTextView endTime, @NonNull AppCompatTextView hint1, @NonNull View line,
      @NonNull AppCompatTextView startTime, @NonNull AppCompatButton submit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dayTime = dayTime;
    this.endTime = endTime;
    this.hint1 = hint1;
    this.line = line;
    this.startTime = startTime;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJfjlTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJfjlTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the inflater never attaches. It still uses
    // parent, when one is given, to build layout params for the root.
    View root = inflater.inflate(R.layout.dialog_jfjl_time, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJfjlTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // Each step stores the id before searching, so after a break, id still holds the view that
    // failed. For instance, if line is absent, btn_cancel through hint1 were found and id equals
    // the id of line.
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

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new DialogJfjlTimeBinding((ConstraintLayout) rootView, btnCancel, dayTime, endTime,
          hint1, line, startTime, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
