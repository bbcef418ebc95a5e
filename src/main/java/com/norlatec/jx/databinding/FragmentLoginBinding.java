/*
 * Binds the fragment_login layout to typed fields. inflate creates the view tree, and bind looks
 * up ten views by id, then passes them and the root cast to ConstraintLayout to the private
 * constructor. Lookups stop at the first missing id and throw a NullPointerException naming it, so
 * no partly filled instance is ever created. Every field is final, so the references stay fixed
 * for the binding's lifetime.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatTextView checkText;

  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final AppCompatTextView codeHine;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final AppCompatTextView phoneHint;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final AppCompatButton yzm;

  /**
   * Only bind calls this, after all ten lookups have returned views, which is what lets every
   * field be marked NonNull.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView check,
      @NonNull AppCompatTextView checkText, @NonNull AppCompatEditText code,
      @NonNull AppCompatTextView codeHine, @NonNull AppCompatTextView hint,
      @NonNull AppCompatImageView img, @NonNull AppCompatEditText phone,
      @NonNull AppCompatTextView phoneHint, @NonNull AppCompatButton submit,
      @NonNull AppCompatButton yzm) {
    this.rootView = rootView;
    this.check = check;
    this.checkText = checkText;
    this.code = code;
    this.codeHine = codeHine;
    this.hint = hint;
    this.img = img;
    this.phone = phone;
    this.phoneHint = phoneHint;
    this.submit = submit;
    this.yzm = yzm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have nothing to resolve against, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below rather than the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws even though the root may already be in
    // parent.
    return bind(root);
  }

  /**
   * Usable on any inflated root that contains all ten ids, not only on views produced by inflate.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go from check to yzm in this order; if code and yzm were both absent, id would
      // hold R.id.code when the block is left, and yzm would never be looked up.
      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check_text;
      AppCompatTextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.code;
      AppCompatEditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_hine;
      AppCompatTextView codeHine = ViewBindings.findChildViewById(rootView, id);
      if (codeHine == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_hint;
      AppCompatTextView phoneHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneHint == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.yzm;
      AppCompatButton yzm = ViewBindings.findChildViewById(rootView, id);
      if (yzm == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the root is a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, check, checkText, code, codeHine,
          hint, img, phone, phoneHint, submit, yzm);
    }
    // Example: with every view found except submit, id still holds R.id.submit, and
    // getResourceName expands it to its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
