/*
 * Gives typed access to the views of the frgament_mall_pay layout, including a SmartRefreshLayout
 * from an external library alongside AppCompat widgets and plain View references. inflate builds
 * the tree and passes its root to bind, which fetches twenty-one required children by id in field
 * order and hands them to the private constructor. If any lookup returns null, the remaining ones
 * are skipped and the failing id is reported by resource name in a NullPointerException. Fields
 * are final, so one instance describes one inflated tree.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FrgamentMallPayBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to ConstraintLayout to fill this, so the layout's
   * root element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bank;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView ewm;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView hint2;

  @NonNull
  public final AppCompatTextView hint3;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layout1;

  /**
   * Declared as plain View, so bind accepts any view class under the line id; only View methods
   * are available through it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView num2;

  @NonNull
  public final AppCompatTextView rmbSymbol;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final AppCompatTextView txt;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final AppCompatImageView upload;

  @NonNull
  public final AppCompatTextView value1;

  @NonNull
  public final AppCompatTextView value2;

  @NonNull
  public final AppCompatTextView value3;

  /**
   * Private; every argument has already been checked for null by bind, so no field of an instance
   * is null.
   */
  private FrgamentMallPayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bank,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView ewm,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView hint1,
      @NonNull AppCompatTextView hint2, @NonNull AppCompatTextView hint3,
      @NonNull AppCompatImageView img, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout layout1, @NonNull View line, @NonNull View line2,
      @NonNull AppCompatTextView num2, @NonNull AppCompatTextView rmbSymbol,
      @NonNull SmartRefreshLayout smart, @NonNull AppCompatTextView txt,
      @NonNull AppCompatTextView type, @NonNull AppCompatImageView upload,
      @NonNull AppCompatTextView value1, @NonNull AppCompatTextView value2,
      @NonNull AppCompatTextView value3) {
    this.rootView = rootView;
    this.bank = bank;
    this.btnConfirm = btnConfirm;
    this.ewm = ewm;
    this.hint = hint;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.img = img;
    this.layout = layout;
    this.layout1 = layout1;
    this.line = line;
    this.line2 = line2;
    this.num2 = num2;
    this.rmbSymbol = rmbSymbol;
    this.smart = smart;
    this.txt = txt;
    this.type = type;
    this.upload = upload;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  /**
   * Returns the stored root, the same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not turned into layout params;
   * pass a parent to the other overload when that matters.
   */
  @NonNull
  public static FrgamentMallPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgamentMallPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root of frgament_mall_pay instead of parent; the
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.frgament_mall_pay, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgamentMallPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Each step stores the next id in id before the lookup, so after a break id names exactly the
    // first view that was missing.
    missingId: {
      id = R.id.bank;
      ConstraintLayout bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ewm;
      AppCompatImageView ewm = ViewBindings.findChildViewById(rootView, id);
      if (ewm == null) {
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
      AppCompatTextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.hint3;
      AppCompatTextView hint3 = ViewBindings.findChildViewById(rootView, id);
      if (hint3 == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.num2;
      AppCompatTextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.rmb_symbol;
      AppCompatTextView rmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rmbSymbol == null) {
        break missingId;
      }

      // The external refresh layout is looked up like the AppCompat widgets; a view of another
      // class under this id fails at this assignment with ClassCastException rather than with the
      // missing-view error.
      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.upload;
      AppCompatImageView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.value1;
      AppCompatTextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      AppCompatTextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      AppCompatTextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the cast requires the root passed
      // to bind to be a ConstraintLayout.
      return new FrgamentMallPayBinding((ConstraintLayout) rootView, bank, btnConfirm, ewm, hint,
          hint1, hint2, hint3, img, layout, layout1, line, line2, num2, rmbSymbol, smart, txt, type,
          upload, value1, value2, value3);
    }
    // Example: if every lookup up to hint2 succeeds and hint3 returns null, id is R.id.hint3 here
    // and the message ends with the full resource name package:id/hint3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
