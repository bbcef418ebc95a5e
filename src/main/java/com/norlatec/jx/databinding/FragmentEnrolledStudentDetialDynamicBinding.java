/*
 * Binds the fragment_enrolled_student_detial_dynamic layout, whose six children jyjd, km1 to km4
 * and nz are each wrapped with StudentDynamicItemBinding. bind finds each child by ID, wraps it
 * and stores the six nested bindings in one holder alongside the root. inflate builds the tree
 * first and then calls bind. A missing child makes bind throw a NullPointerException naming that
 * ID, and no holder is returned.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class FragmentEnrolledStudentDetialDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six fields share one type, and each child's inner views are reached through its own field,
   * as km2 for the child with ID km2.
   */
  @NonNull
  public final StudentDynamicItemBinding jyjd;

  @NonNull
  public final StudentDynamicItemBinding km1;

  @NonNull
  public final StudentDynamicItemBinding km2;

  @NonNull
  public final StudentDynamicItemBinding km3;

  @NonNull
  public final StudentDynamicItemBinding km4;

  @NonNull
  public final StudentDynamicItemBinding nz;

  /**
   * Six parameters of the same type follow the root, so the compiler cannot catch a swapped pair.
   * The call in bind must keep the order jyjd, km1, km2, km3, km4, nz.
   */
  private FragmentEnrolledStudentDetialDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull StudentDynamicItemBinding jyjd, @NonNull StudentDynamicItemBinding km1,
      @NonNull StudentDynamicItemBinding km2, @NonNull StudentDynamicItemBinding km3,
      @NonNull StudentDynamicItemBinding km4, @NonNull StudentDynamicItemBinding nz) {
    this.rootView = rootView;
    this.jyjd = jyjd;
    this.km1 = km1;
    this.km2 = km2;
    this.km3 = km3;
    this.km4 = km4;
    this.nz = nz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attachment.
   */
  @NonNull
  public static FragmentEnrolledStudentDetialDynamicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrolledStudentDetialDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the view returned is this layout's own ConstraintLayout,
    // which bind then casts.
    View root = inflater.inflate(R.layout.fragment_enrolled_student_detial_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrolledStudentDetialDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run jyjd, km1 to km4, then nz. The first null jumps to the throw with id naming that
    // view, and nested bindings made for earlier children are discarded. For example, without km3,
    // bindings for jyjd, km1 and km2 are built and then the exception names km3.
    missingId: {
      id = R.id.jyjd;
      View jyjd = ViewBindings.findChildViewById(rootView, id);
      if (jyjd == null) {
        break missingId;
      }
      // Each child is wrapped right after it is found, before the next lookup.
      StudentDynamicItemBinding binding_jyjd = StudentDynamicItemBinding.bind(jyjd);

      id = R.id.km1;
      View km1 = ViewBindings.findChildViewById(rootView, id);
      if (km1 == null) {
        break missingId;
      }
      StudentDynamicItemBinding binding_km1 = StudentDynamicItemBinding.bind(km1);

      id = R.id.km2;
      View km2 = ViewBindings.findChildViewById(rootView, id);
      if (km2 == null) {
        break missingId;
      }
      StudentDynamicItemBinding binding_km2 = StudentDynamicItemBinding.bind(km2);

      id = R.id.km3;
      View km3 = ViewBindings.findChildViewById(rootView, id);
      if (km3 == null) {
        break missingId;
      }
      StudentDynamicItemBinding binding_km3 = StudentDynamicItemBinding.bind(km3);

      id = R.id.km4;
      View km4 = ViewBindings.findChildViewById(rootView, id);
      if (km4 == null) {
        break missingId;
      }
      StudentDynamicItemBinding binding_km4 = StudentDynamicItemBinding.bind(km4);

      id = R.id.nz;
      View nz = ViewBindings.findChildViewById(rootView, id);
      if (nz == null) {
        break missingId;
      }
      StudentDynamicItemBinding binding_nz = StudentDynamicItemBinding.bind(nz);

      // Built only when all six children were found; the root cast requires a ConstraintLayout at
      // the top of the layout.
      return new FragmentEnrolledStudentDetialDynamicBinding((ConstraintLayout) rootView,
          binding_jyjd, binding_km1, binding_km2, binding_km3, binding_km4, binding_nz);
    }
    // The message uses the resource name, of the form package:id/entry, rather than the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
