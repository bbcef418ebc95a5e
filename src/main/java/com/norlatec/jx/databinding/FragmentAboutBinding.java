/*
 * Holds the about screen's root and eight required child views: seven AppCompat text views and one
 * image. inflate creates fragment_about and hands its root to bind, which finds each view under
 * that root and rejects the layout at the first one it cannot find. Field names mirror the ids as
 * they stand, such as kf1, kf2, yh and ys.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

/**
 * Holds the views of R.layout.fragment_about.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView kf1;

  @NonNull
  public final AppCompatTextView kf2;

  @NonNull
  public final AppCompatTextView kfHint;

  @NonNull
  public final AppCompatTextView kfHint2;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView version;

  @NonNull
  public final AppCompatTextView yh;

  @NonNull
  public final AppCompatTextView ys;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView kf1,
      @NonNull AppCompatTextView kf2, @NonNull AppCompatTextView kfHint,
      @NonNull AppCompatTextView kfHint2, @NonNull AppCompatImageView logo,
      @NonNull AppCompatTextView version, @NonNull AppCompatTextView yh,
      @NonNull AppCompatTextView ys) {
    this.rootView = rootView;
    this.kf1 = kf1;
    this.kf2 = kf2;
    this.kfHint = kfHint;
    this.kfHint2 = kfHint2;
    this.logo = logo;
    this.version = version;
    this.yh = yh;
    this.ys = ys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and each sets id first, so when several views are missing
    // the error names only the first. For example, if kf1 is found and kf2 is not, the message
    // names kf2.
    missingId: {
      id = R.id.kf1;
      AppCompatTextView kf1 = ViewBindings.findChildViewById(rootView, id);
      if (kf1 == null) {
        break missingId;
      }

      id = R.id.kf2;
      AppCompatTextView kf2 = ViewBindings.findChildViewById(rootView, id);
      if (kf2 == null) {
        break missingId;
      }

      id = R.id.kf_hint;
      AppCompatTextView kfHint = ViewBindings.findChildViewById(rootView, id);
      if (kfHint == null) {
        break missingId;
      }

      id = R.id.kf_hint2;
      AppCompatTextView kfHint2 = ViewBindings.findChildViewById(rootView, id);
      if (kfHint2 == null) {
        break missingId;
      }

      id = R.id.logo;
      // findChildViewById's generic result is cast to AppCompatImageView on assignment, so a view
      // of another class under this id throws ClassCastException.
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.version;
      AppCompatTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.yh;
      AppCompatTextView yh = ViewBindings.findChildViewById(rootView, id);
      if (yh == null) {
        break missingId;
      }

      id = R.id.ys;
      AppCompatTextView ys = ViewBindings.findChildViewById(rootView, id);
      if (ys == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast requires a ConstraintLayout.
      return new FragmentAboutBinding((ConstraintLayout) rootView, kf1, kf2, kfHint, kfHint2, logo,
          version, yh, ys);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
