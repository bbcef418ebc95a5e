/*
 * Gives typed access to the fragment_password layout: three AppCompatEditText fields oldPass,
 * newPass and againPass, two ConstraintLayout fields and a submit button. inflate builds the tree
 * and may add it to a parent. bind finds all six children by id, in alphabetical order of id name,
 * before creating an instance whose fields never change.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText againPass;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final AppCompatEditText newPass;

  @NonNull
  public final AppCompatEditText oldPass;

  @NonNull
  public final AppCompatButton submit;

  private FragmentPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText againPass, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout layout1, @NonNull AppCompatEditText newPass,
      @NonNull AppCompatEditText oldPass, @NonNull AppCompatButton submit) {
    this.rootView = rootView;
    this.againPass = againPass;
    this.layout = layout;
    this.layout1 = layout1;
    this.newPass = newPass;
    this.oldPass = oldPass;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step, and addView attaches when asked. A true
    // attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.again_pass;
      AppCompatEditText againPass = ViewBindings.findChildViewById(rootView, id);
      if (againPass == null) {
        break missingId;
      }

      // The search covers every depth below rootView, so nesting does not matter. A view of the
      // wrong class here throws ClassCastException instead of taking the missing-view path.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.new_pass;
      AppCompatEditText newPass = ViewBindings.findChildViewById(rootView, id);
      if (newPass == null) {
        break missingId;
      }

      id = R.id.old_pass;
      AppCompatEditText oldPass = ViewBindings.findChildViewById(rootView, id);
      if (oldPass == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout. Each child argument is non-null because
      // every lookup above passed.
      return new FragmentPasswordBinding((ConstraintLayout) rootView, againPass, layout, layout1,
          newPass, oldPass, submit);
    }
    // Example: again_pass, layout, layout1 and new_pass are found but old_pass is absent. id is
    // left at R.id.old_pass, so submit is never looked up and the message names old_pass even if
    // submit is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
