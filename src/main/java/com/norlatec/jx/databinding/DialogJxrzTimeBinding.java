/*
 * Gives typed access to the thirteen required views of the dialog_jxrz_time layout. Among them are
 * four check boxes (all, hege, buhege, weishenhe), alongside the startTime and endTime text views
 * and the cancel and submit buttons. inflate creates the tree and delegates to bind, which walks
 * the ids in field-name order. bind stops at the first missing id and throws with its name;
 * otherwise it hands every view and the root to the private constructor. The resulting object only
 * stores references and never reassigns them.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class DialogJxrzTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four check boxes are separate fields, and nothing in this class links their checked
   * states, so any grouping has to be done by the code that uses the binding.
   */
  @NonNull
  public final AppCompatCheckBox all;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatCheckBox buhege;

  @NonNull
  public final ConstraintLayout dayTime;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatCheckBox hege;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView hint2;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final AppCompatCheckBox weishenhe;

  @NonNull
  public final ConstraintLayout zt;

  /**
   * Private: instances come only from bind, which supplies every argument non-null.
   */
  private DialogJxrzTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox all, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatCheckBox buhege, @NonNull ConstraintLayout dayTime,
      @NonNull AppCompatTextView endTime, @NonNull AppCompatCheckBox hege,
      @NonNull AppCompatTextView hint1, @NonNull AppCompatTextView hint2, @NonNull View line,
      @NonNull AppCompatTextView startTime, @NonNull AppCompatButton submit,
      @NonNull AppCompatCheckBox weishenhe, @NonNull ConstraintLayout zt) {
    this.rootView = rootView;
    this.all = all;
    this.btnCancel = btnCancel;
    this.buhege = buhege;
    this.dayTime = dayTime;
    this.endTime = endTime;
    this.hege = hege;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.line = line;
    this.startTime = startTime;
    this.submit = submit;
    this.weishenhe = weishenhe;
    this.zt = zt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJxrzTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJxrzTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the returned view
    // as the layout root itself. If inflate attached, it would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_jxrz_time, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJxrzTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // With thirteen lookups, the first failure decides the message. If zt and all were both
    // missing, all is checked first, so only all is reported.
    missingId: {
      id = R.id.all;
      AppCompatCheckBox all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.buhege;
      AppCompatCheckBox buhege = ViewBindings.findChildViewById(rootView, id);
      if (buhege == null) {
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

      id = R.id.hege;
      AppCompatCheckBox hege = ViewBindings.findChildViewById(rootView, id);
      if (hege == null) {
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

      id = R.id.weishenhe;
      AppCompatCheckBox weishenhe = ViewBindings.findChildViewById(rootView, id);
      if (weishenhe == null) {
        break missingId;
      }

      id = R.id.zt;
      ConstraintLayout zt = ViewBindings.findChildViewById(rootView, id);
      if (zt == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameter list, which matches field-name
      // order. Swapping two views of the same type, such as hint1 and hint2, would compile but
      // bind the wrong view.
      return new DialogJxrzTimeBinding((ConstraintLayout) rootView, all, btnCancel, buhege, dayTime,
          endTime, hege, hint1, hint2, line, startTime, submit, weishenhe, zt);
    }
    // The resource lookup builds the full name, such as package:id/weishenhe, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
