/*
 * Wraps the my_complaint_report_item layout and resolves thirteen required children into final
 * fields. These include two checked text views, a button, a LinearLayoutCompat container, a nested
 * RecyclerView and several text views. Both inflate methods feed the new root into bind. bind
 * looks each id up in a fixed order and either builds the holder or throws a NullPointerException
 * naming the first missing id. Contents and listeners for these views, including the nested reply
 * list, are set by callers.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class MyComplaintReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A checked text view, like manyi below, so each holds a checked state alongside its text.
   */
  @NonNull
  public final AppCompatCheckedTextView bumanyi;

  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView hint2;

  @NonNull
  public final AppCompatTextView hint3;

  @NonNull
  public final AppCompatCheckedTextView manyi;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Typed as LinearLayoutCompat, so the view with this id must be that class or a subclass, or the
   * lookup's result will not fit this field.
   */
  @NonNull
  public final LinearLayoutCompat pingjia;

  /**
   * A nested list inside this item; only the RecyclerView itself is exposed, and its adapter comes
   * from outside this class.
   */
  @NonNull
  public final RecyclerView reply;

  @NonNull
  public final AppCompatTextView schoolName;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView time;

  private MyComplaintReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView bumanyi, @NonNull AppCompatButton close,
      @NonNull AppCompatTextView desc, @NonNull AppCompatTextView hint1,
      @NonNull AppCompatTextView hint2, @NonNull AppCompatTextView hint3,
      @NonNull AppCompatCheckedTextView manyi, @NonNull AppCompatTextView name,
      @NonNull LinearLayoutCompat pingjia, @NonNull RecyclerView reply,
      @NonNull AppCompatTextView schoolName, @NonNull AppCompatTextView status,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.bumanyi = bumanyi;
    this.close = close;
    this.desc = desc;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.manyi = manyi;
    this.name = name;
    this.pingjia = pingjia;
    this.reply = reply;
    this.schoolName = schoolName;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyComplaintReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyComplaintReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives LayoutParams from parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.my_complaint_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyComplaintReportItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: bumanyi, close, desc, hint1, hint2, hint3, manyi, name, pingjia, reply,
    // school_name, status, time. The first null breaks out with id still holding that lookup's
    // value.
    missingId: {
      id = R.id.bumanyi;
      AppCompatCheckedTextView bumanyi = ViewBindings.findChildViewById(rootView, id);
      if (bumanyi == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      id = R.id.manyi;
      AppCompatCheckedTextView manyi = ViewBindings.findChildViewById(rootView, id);
      if (manyi == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pingjia;
      LinearLayoutCompat pingjia = ViewBindings.findChildViewById(rootView, id);
      if (pingjia == null) {
        break missingId;
      }

      id = R.id.reply;
      RecyclerView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.school_name;
      AppCompatTextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All thirteen children are non-null here; the remaining requirement is that rootView is a
      // ConstraintLayout, otherwise the cast throws.
      return new MyComplaintReportItemBinding((ConstraintLayout) rootView, bumanyi, close, desc,
          hint1, hint2, hint3, manyi, name, pingjia, reply, schoolName, status, time);
    }
    // If hint1 and hint2 exist but hint3 does not, id is R.id.hint3 and the message ends in
    // "id/hint3", regardless of whether later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
