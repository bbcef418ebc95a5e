/*
 * Binds the views of the fragment_complaintreply layout into one object of typed fields, so
 * callers can reach each widget without doing their own lookups. Callers either inflate the
 * layout, which then passes the new root to bind, or call bind on a root they already hold. bind
 * looks up every required child in a fixed order and builds the object only when all of them are
 * found. The first child that is absent ends the lookup with a NullPointerException that names its
 * ID. The three img fields are not widgets but CameraItemBinding objects bound onto included
 * sub-layouts.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class FragmentComplaintreplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView checkType1;

  @NonNull
  public final AppCompatCheckedTextView checkType2;

  @NonNull
  public final AppCompatCheckedTextView checkType3;

  @NonNull
  public final ConstraintLayout coach;

  @NonNull
  public final AppCompatTextView coachName;

  @NonNull
  public final AppCompatEditText desc;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView hint2;

  @NonNull
  public final AppCompatTextView hint3;

  /**
   * This is not a plain view but the binding of an included sub-layout, produced by
   * CameraItemBinding.bind during bind below, so its inner widgets are reached through it; img2
   * and img3 are built the same way.
   */
  @NonNull
  public final CameraItemBinding img1;

  @NonNull
  public final CameraItemBinding img2;

  @NonNull
  public final CameraItemBinding img3;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatCheckBox nm;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final ConstraintLayout school;

  @NonNull
  public final AppCompatTextView schoolHint;

  @NonNull
  public final AppCompatTextView schoolName;

  @NonNull
  public final AppCompatButton submit;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument only
   * after its null check; every public field is therefore non-null and never reassigned.
   */
  private FragmentComplaintreplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView checkType1, @NonNull AppCompatCheckedTextView checkType2,
      @NonNull AppCompatCheckedTextView checkType3, @NonNull ConstraintLayout coach,
      @NonNull AppCompatTextView coachName, @NonNull AppCompatEditText desc,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView hint1,
      @NonNull AppCompatTextView hint2, @NonNull AppCompatTextView hint3,
      @NonNull CameraItemBinding img1, @NonNull CameraItemBinding img2,
      @NonNull CameraItemBinding img3, @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull AppCompatCheckBox nm, @NonNull AppCompatEditText phone,
      @NonNull ConstraintLayout school, @NonNull AppCompatTextView schoolHint,
      @NonNull AppCompatTextView schoolName, @NonNull AppCompatButton submit) {
    this.rootView = rootView;
    this.checkType1 = checkType1;
    this.checkType2 = checkType2;
    this.checkType3 = checkType3;
    this.coach = coach;
    this.coachName = coachName;
    this.desc = desc;
    this.hint = hint;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.nm = nm;
    this.phone = phone;
    this.school = school;
    this.schoolHint = schoolHint;
    this.schoolName = schoolName;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintreplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent to generate its layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintreplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is what bind needs; parent is still passed so the root gets layout params
    // suited to it.
    View root = inflater.inflate(R.layout.fragment_complaintreply, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintreplyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still holds the one that failed,
    // which the code after the block reports.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path, so the return at its
    // end runs only when every lookup has succeeded.
    missingId: {
      id = R.id.check_type_1;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID; the result is assigned straight to the declared widget type.
      AppCompatCheckedTextView checkType1 = ViewBindings.findChildViewById(rootView, id);
      if (checkType1 == null) {
        break missingId;
      }

      id = R.id.check_type_2;
      AppCompatCheckedTextView checkType2 = ViewBindings.findChildViewById(rootView, id);
      if (checkType2 == null) {
        break missingId;
      }

      id = R.id.check_type_3;
      AppCompatCheckedTextView checkType3 = ViewBindings.findChildViewById(rootView, id);
      if (checkType3 == null) {
        break missingId;
      }

      id = R.id.coach;
      ConstraintLayout coach = ViewBindings.findChildViewById(rootView, id);
      if (coach == null) {
        break missingId;
      }

      id = R.id.coach_name;
      AppCompatTextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatEditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      // An included layout is found as a plain View and then bound; an exception thrown by
      // CameraItemBinding.bind itself propagates out of this method.
      id = R.id.img1;
      View img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }
      CameraItemBinding binding_img1 = CameraItemBinding.bind(img1);

      id = R.id.img2;
      View img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }
      CameraItemBinding binding_img2 = CameraItemBinding.bind(img2);

      id = R.id.img3;
      View img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }
      CameraItemBinding binding_img3 = CameraItemBinding.bind(img3);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.nm;
      AppCompatCheckBox nm = ViewBindings.findChildViewById(rootView, id);
      if (nm == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.school;
      ConstraintLayout school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.school_hint;
      AppCompatTextView schoolHint = ViewBindings.findChildViewById(rootView, id);
      if (schoolHint == null) {
        break missingId;
      }

      id = R.id.school_name;
      AppCompatTextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // This is reached only after all 22 lookups have succeeded, and the cast assumes the
      // layout's top view is a ConstraintLayout. Arguments must keep the constructor's order,
      // since several share a type (checkType1 to checkType3, hint to hint3), so a swap would
      // still compile but bind the wrong views.
      return new FragmentComplaintreplyBinding((ConstraintLayout) rootView, checkType1, checkType2,
          checkType3, coach, coachName, desc, hint, hint1, hint2, hint3, binding_img1, binding_img2,
          binding_img3, line, line1, line2, nm, phone, school, schoolHint, schoolName, submit);
    }
    // Example: if check_type_1 and check_type_2 are found but check_type_3 is not, id still equals
    // R.id.check_type_3, so the message ends with that ID's full resource name, and no view after
    // it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
