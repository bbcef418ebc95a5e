/*
 * Binds the fragment_daibaoming layout to typed fields, so callers reach each widget without doing
 * their own lookups. inflate creates the layout and passes its root to bind. bind looks up
 * thirteen children in a fixed order and builds the object only when all are present; the first
 * absent one raises a NullPointerException naming its ID. Four of the fields hold
 * ExcelInputLayoutBinding objects bound onto included sub-layouts rather than plain views, so
 * their inner widgets are reached through those bindings.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class FragmentDaibaomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final AppCompatTextView codeHine;

  @NonNull
  public final AppCompatTextView dbmHint;

  @NonNull
  public final ExcelInputLayoutBinding gj;

  @NonNull
  public final LinearLayoutCompat middle;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final AppCompatTextView phoneHint;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final ExcelInputLayoutBinding xjcx;

  @NonNull
  public final ExcelInputLayoutBinding xylx;

  @NonNull
  public final AppCompatButton yzm;

  @NonNull
  public final ExcelInputLayoutBinding zjlx;

  /**
   * The constructor is private, so only bind creates instances, and it does so only after every
   * argument has passed its null check; the fields are final and never null.
   */
  private FragmentDaibaomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText code, @NonNull AppCompatTextView codeHine,
      @NonNull AppCompatTextView dbmHint, @NonNull ExcelInputLayoutBinding gj,
      @NonNull LinearLayoutCompat middle, @NonNull AppCompatButton next,
      @NonNull AppCompatEditText phone, @NonNull AppCompatTextView phoneHint,
      @NonNull ConstraintLayout top, @NonNull ExcelInputLayoutBinding xjcx,
      @NonNull ExcelInputLayoutBinding xylx, @NonNull AppCompatButton yzm,
      @NonNull ExcelInputLayoutBinding zjlx) {
    this.rootView = rootView;
    this.code = code;
    this.codeHine = codeHine;
    this.dbmHint = dbmHint;
    this.gj = gj;
    this.middle = middle;
    this.next = next;
    this.phone = phone;
    this.phoneHint = phoneHint;
    this.top = top;
    this.xjcx = xjcx;
    this.xylx = xylx;
    this.yzm = yzm;
    this.zjlx = zjlx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaibaomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaibaomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own root for bind
    // rather than parent; parent is still passed to supply layout params.
    View root = inflater.inflate(R.layout.fragment_daibaoming, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaibaomingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; after a break it still holds the failing ID, which the error
    // path below resolves to a name.
    int id;
    missingId: {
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

      id = R.id.dbm_hint;
      AppCompatTextView dbmHint = ViewBindings.findChildViewById(rootView, id);
      if (dbmHint == null) {
        break missingId;
      }

      // The included layout is found as a plain View and only then bound; it fails like any other
      // lookup if absent, and an exception from ExcelInputLayoutBinding.bind itself propagates to
      // the caller.
      id = R.id.gj;
      View gj = ViewBindings.findChildViewById(rootView, id);
      if (gj == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_gj = ExcelInputLayoutBinding.bind(gj);

      id = R.id.middle;
      LinearLayoutCompat middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The complaint-reply binding also uses R.id.phone; each binding searches only under its own
      // root, so the two lookups do not clash.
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

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.xjcx;
      View xjcx = ViewBindings.findChildViewById(rootView, id);
      if (xjcx == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_xjcx = ExcelInputLayoutBinding.bind(xjcx);

      id = R.id.xylx;
      View xylx = ViewBindings.findChildViewById(rootView, id);
      if (xylx == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_xylx = ExcelInputLayoutBinding.bind(xylx);

      id = R.id.yzm;
      AppCompatButton yzm = ViewBindings.findChildViewById(rootView, id);
      if (yzm == null) {
        break missingId;
      }

      id = R.id.zjlx;
      View zjlx = ViewBindings.findChildViewById(rootView, id);
      if (zjlx == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_zjlx = ExcelInputLayoutBinding.bind(zjlx);

      // The argument order must match the constructor, because several arguments share a type
      // (code and phone are both AppCompatEditText, next and yzm both AppCompatButton); a swap
      // would compile but bind the wrong views. The cast needs a ConstraintLayout root.
      return new FragmentDaibaomingBinding((ConstraintLayout) rootView, code, codeHine, dbmHint,
          binding_gj, middle, next, phone, phoneHint, top, binding_xjcx, binding_xylx, yzm,
          binding_zjlx);
    }
    // Example: if xylx is absent, id still equals R.id.xylx, so the message names that ID, and yzm
    // and zjlx are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
