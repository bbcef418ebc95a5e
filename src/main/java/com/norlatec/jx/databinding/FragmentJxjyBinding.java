/*
 * Holds typed references to the views of the fragment_jxjy layout so callers skip repeated id
 * lookups. Either inflate overload inflates that layout and hands the root to bind. bind looks up
 * fifteen views by id in a fixed order, then passes them to the private constructor together with
 * the root cast to ConstraintLayout. Once built, the object does not change. Every public field is
 * final and non-null, because bind refuses to build an instance when any lookup fails.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentJxjyBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final AppCompatImageView errorImg;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView name1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView sl;

  @NonNull
  public final AppCompatTextView sl1;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final SmartRefreshLayout smart1;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final ConstraintLayout top1;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what makes the
   * NonNull marks on the fields hold.
   */
  private FragmentJxjyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout error,
      @NonNull AppCompatImageView errorImg, @NonNull AppCompatTextView errorText,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView icon1,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView name1, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView sl, @NonNull AppCompatTextView sl1,
      @NonNull SmartRefreshLayout smart, @NonNull SmartRefreshLayout smart1,
      @NonNull ConstraintLayout top, @NonNull ConstraintLayout top1) {
    this.rootView = rootView;
    this.error = error;
    this.errorImg = errorImg;
    this.errorText = errorText;
    this.icon = icon;
    this.icon1 = icon1;
    this.layout = layout;
    this.name = name;
    this.name1 = name1;
    this.recyclerView = recyclerView;
    this.sl = sl;
    this.sl1 = sl1;
    this.smart = smart;
    this.smart1 = smart1;
    this.top = top;
    this.top1 = top1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentJxjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJxjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes can be resolved against it, but the
    // inflater is told not to attach; attaching happens only below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jxjy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root whose view tree holds all fifteen ids, not only on views
   * that came from inflate.
   */
  @NonNull
  public static FragmentJxjyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one in this sequence, for example error before top1.
      id = R.id.error;
      ConstraintLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_img;
      AppCompatImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_text;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name1;
      AppCompatTextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sl;
      AppCompatTextView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.sl1;
      AppCompatTextView sl1 = ViewBindings.findChildViewById(rootView, id);
      if (sl1 == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.smart1;
      SmartRefreshLayout smart1 = ViewBindings.findChildViewById(rootView, id);
      if (smart1 == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top1;
      ConstraintLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast assumes the root passed in is
      // a ConstraintLayout.
      return new FragmentJxjyBinding((ConstraintLayout) rootView, error, errorImg, errorText, icon,
          icon1, layout, name, name1, recyclerView, sl, sl1, smart, smart1, top, top1);
    }
    // Example: if every view through smart is found but smart1 is absent, id still holds
    // R.id.smart1 here, and getResourceName turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
