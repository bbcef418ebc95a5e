/*
 * Holds typed references to the dialog_ysxy layout's two buttons, a WebView and an
 * AppCompatTextView named xy, under a ConstraintLayout root. Inflation and binding follow one
 * path: inflate builds the tree and calls bind. bind checks the four ids in order and constructs
 * the binding only when all of them resolve, otherwise it throws naming the first absent one.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class DialogYsxyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * The WebView is only referenced here; this class loads no content and changes no settings on
   * it.
   */
  @NonNull
  public final WebView web;

  @NonNull
  public final AppCompatTextView xy;

  private DialogYsxyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull WebView web, @NonNull AppCompatTextView xy) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.web = web;
    this.xy = xy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYsxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attach false, so no layout params from a container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYsxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout's own root, which bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_ysxy, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYsxyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.web;
      // Casting to WebView happens on assignment, so a different widget class under this id throws
      // ClassCastException before the null check.
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.xy;
      AppCompatTextView xy = ViewBindings.findChildViewById(rootView, id);
      if (xy == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast fails after all lookups succeed.
      return new DialogYsxyBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, web, xy);
    }
    // For example, if btn_confirm is absent, id is R.id.btn_confirm, web and xy are never
    // searched, and the message ends with id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
