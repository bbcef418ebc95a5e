/*
 * Binds the seven child views of the fragment_complaints_reports layout to typed fields. inflate
 * creates the layout and hands its root to bind. bind looks up each child in turn and builds the
 * object only if all seven exist; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class FragmentComplaintsReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final LinearLayoutCompat complaint;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat my;

  @NonNull
  public final LinearLayoutCompat report;

  @NonNull
  public final AppCompatTextView tel1;

  @NonNull
  public final AppCompatTextView tel2;

  /**
   * The constructor is private, so bind is its only caller, and every field it sets has already
   * passed a null check.
   */
  private FragmentComplaintsReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bg, @NonNull LinearLayoutCompat complaint,
      @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat my,
      @NonNull LinearLayoutCompat report, @NonNull AppCompatTextView tel1,
      @NonNull AppCompatTextView tel2) {
    this.rootView = rootView;
    this.bg = bg;
    this.complaint = complaint;
    this.icon = icon;
    this.my = my;
    this.report = report;
    this.tel1 = tel1;
    this.tel2 = tel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintsReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintsReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root, not parent;
    // parent still supplies its layout params. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_complaints_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintsReportsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id set to the failing ID, so the return inside
    // runs only when bg through tel2 all exist.
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.complaint;
      LinearLayoutCompat complaint = ViewBindings.findChildViewById(rootView, id);
      if (complaint == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.my;
      LinearLayoutCompat my = ViewBindings.findChildViewById(rootView, id);
      if (my == null) {
        break missingId;
      }

      id = R.id.report;
      LinearLayoutCompat report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.tel1;
      AppCompatTextView tel1 = ViewBindings.findChildViewById(rootView, id);
      if (tel1 == null) {
        break missingId;
      }

      id = R.id.tel2;
      AppCompatTextView tel2 = ViewBindings.findChildViewById(rootView, id);
      if (tel2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentComplaintsReportsBinding((ConstraintLayout) rootView, bg, complaint, icon,
          my, report, tel1, tel2);
    }
    // Example: if report is absent, id still holds R.id.report, so the message carries that ID's
    // full resource name, and tel1 and tel2 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
