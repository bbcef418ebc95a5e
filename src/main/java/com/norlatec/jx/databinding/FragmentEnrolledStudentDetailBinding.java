/*
 * Binds the fragment_enrolled_student_detail layout. inflate creates the tree from the resource
 * and passes its root to bind. bind finds two AppCompatCheckedTextView buttons, a plain View with
 * ID check_line and a ViewPager2, and returns them in one holder with final fields. If any of the
 * four IDs is absent, bind throws a NullPointerException naming the first one missing, checked in
 * the order btn1, btn2, check_line, view_page.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norlatec.jx.R;

public final class FragmentEnrolledStudentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView btn1;

  @NonNull
  public final AppCompatCheckedTextView btn2;

  /**
   * Typed as plain View, so any widget class under check_line satisfies the lookup.
   */
  @NonNull
  public final View checkLine;

  /**
   * The binding sets no adapter or page on this pager; it only holds the reference.
   */
  @NonNull
  public final ViewPager2 viewPage;

  private FragmentEnrolledStudentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView btn1, @NonNull AppCompatCheckedTextView btn2,
      @NonNull View checkLine, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.checkLine = checkLine;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrolledStudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrolledStudentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is this layout's ConstraintLayout; attachment,
    // when requested, happens through addView.
    View root = inflater.inflate(R.layout.fragment_enrolled_student_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrolledStudentDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw after the block, with id still set to the failing
    // ID. For example, a layout without view_page passes the first three checks and reports
    // view_page.
    missingId: {
      id = R.id.btn1;
      // Assigned straight to its declared class, so a different widget under btn1 throws
      // ClassCastException instead of the missing-ID error.
      AppCompatCheckedTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      AppCompatCheckedTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.check_line;
      View checkLine = ViewBindings.findChildViewById(rootView, id);
      if (checkLine == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new FragmentEnrolledStudentDetailBinding((ConstraintLayout) rootView, btn1, btn2,
          checkLine, viewPage);
    }
    // The numeric ID is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
