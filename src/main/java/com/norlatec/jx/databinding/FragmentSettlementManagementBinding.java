/*
 * Gives typed access to the views of the fragment_settlement_management layout, so callers use
 * fields instead of repeated id lookups. Either inflate overload creates the view tree and hands
 * it to bind, which looks up thirty child views by id in a fixed order and passes them, with the
 * root, to the private constructor. Because bind is the only path to that constructor, a binding
 * exists only when every one of those views was found, so each public field is non-null for the
 * binding's life. A missing view ends the lookup at once and raises a NullPointerException naming
 * that view's resource id.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSettlementManagementBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton account;

  @NonNull
  public final ConstraintLayout btnDate;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final AppCompatTextView cost1;

  @NonNull
  public final AppCompatTextView cost2;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView dateImage;

  @NonNull
  public final ConstraintLayout layoutLeft1;

  @NonNull
  public final ConstraintLayout layoutLeft2;

  @NonNull
  public final ConstraintLayout layoutRight1;

  @NonNull
  public final ConstraintLayout layoutRight2;

  @NonNull
  public final AppCompatTextView name1;

  @NonNull
  public final AppCompatTextView name2;

  @NonNull
  public final AppCompatTextView name3;

  @NonNull
  public final AppCompatTextView name4;

  @NonNull
  public final AppCompatTextView num1;

  @NonNull
  public final AppCompatTextView num2;

  @NonNull
  public final AppCompatTextView num3;

  @NonNull
  public final AppCompatTextView num4;

  @NonNull
  public final RadioGroup overall;

  /**
   * SmartRefreshLayout comes from the scwang smart-refresh library; nothing in this class
   * configures it or attaches listeners, so whoever holds the binding does that.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final AppCompatTextView studyTime1;

  @NonNull
  public final AppCompatTextView studyTime2;

  @NonNull
  public final AppCompatTextView subject2;

  @NonNull
  public final ConstraintLayout subject2Layout;

  @NonNull
  public final AppCompatTextView subject3;

  @NonNull
  public final ConstraintLayout subject3Layout;

  @NonNull
  public final AppCompatRadioButton today;

  @NonNull
  public final LinearLayoutCompat top1;

  @NonNull
  public final LinearLayoutCompat top2;

  /**
   * Private, so bind is the only way to build a binding; it stores the views it is given without
   * checking them, relying on bind having already rejected any null lookup.
   */
  private FragmentSettlementManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton account, @NonNull ConstraintLayout btnDate,
      @NonNull ConstraintLayout btnLayout, @NonNull AppCompatTextView cost1,
      @NonNull AppCompatTextView cost2, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView dateImage, @NonNull ConstraintLayout layoutLeft1,
      @NonNull ConstraintLayout layoutLeft2, @NonNull ConstraintLayout layoutRight1,
      @NonNull ConstraintLayout layoutRight2, @NonNull AppCompatTextView name1,
      @NonNull AppCompatTextView name2, @NonNull AppCompatTextView name3,
      @NonNull AppCompatTextView name4, @NonNull AppCompatTextView num1,
      @NonNull AppCompatTextView num2, @NonNull AppCompatTextView num3,
      @NonNull AppCompatTextView num4, @NonNull RadioGroup overall,
      @NonNull SmartRefreshLayout smart, @NonNull AppCompatTextView studyTime1,
      @NonNull AppCompatTextView studyTime2, @NonNull AppCompatTextView subject2,
      @NonNull ConstraintLayout subject2Layout, @NonNull AppCompatTextView subject3,
      @NonNull ConstraintLayout subject3Layout, @NonNull AppCompatRadioButton today,
      @NonNull LinearLayoutCompat top1, @NonNull LinearLayoutCompat top2) {
    this.rootView = rootView;
    this.account = account;
    this.btnDate = btnDate;
    this.btnLayout = btnLayout;
    this.cost1 = cost1;
    this.cost2 = cost2;
    this.date = date;
    this.dateImage = dateImage;
    this.layoutLeft1 = layoutLeft1;
    this.layoutLeft2 = layoutLeft2;
    this.layoutRight1 = layoutRight1;
    this.layoutRight2 = layoutRight2;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.overall = overall;
    this.smart = smart;
    this.studyTime1 = studyTime1;
    this.studyTime2 = studyTime2;
    this.subject2 = subject2;
    this.subject2Layout = subject2Layout;
    this.subject3 = subject3;
    this.subject3Layout = subject3Layout;
    this.today = today;
    this.top1 = top1;
    this.top2 = top2;
  }

  /**
   * Returns the root view held since construction; every call gives the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere; the caller must add it to a container or return it.
   */
  @NonNull
  public static FragmentSettlementManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams suited to it, but always passes false
    // for attaching. If the inflater attached, it would return the parent instead of the layout
    // root, and bind would then search the wrong view; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_settlement_management, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in the order the fields are declared and builds the
   * binding only if all are found. Each lookup assigns to a local whose declared type must match
   * the view's class in the layout, or the assignment throws ClassCastException.
   */
  @NonNull
  public static FragmentSettlementManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Every lookup writes its id into id before testing the result, so a break leaves id holding
    // exactly the view that failed. The code after the block runs only on failure, because full
    // success returns from inside it.
    missingId: {
      // For example, if account and btn_date are found but btn_layout is absent, id is
      // R.id.btn_layout when the break happens, and none of the later lookups are tried.
      id = R.id.account;
      AppCompatRadioButton account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.btn_date;
      ConstraintLayout btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cost1;
      AppCompatTextView cost1 = ViewBindings.findChildViewById(rootView, id);
      if (cost1 == null) {
        break missingId;
      }

      id = R.id.cost2;
      AppCompatTextView cost2 = ViewBindings.findChildViewById(rootView, id);
      if (cost2 == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_image;
      AppCompatImageView dateImage = ViewBindings.findChildViewById(rootView, id);
      if (dateImage == null) {
        break missingId;
      }

      id = R.id.layout_left1;
      ConstraintLayout layoutLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft1 == null) {
        break missingId;
      }

      id = R.id.layout_left2;
      ConstraintLayout layoutLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft2 == null) {
        break missingId;
      }

      id = R.id.layout_right1;
      ConstraintLayout layoutRight1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight1 == null) {
        break missingId;
      }

      id = R.id.layout_right2;
      ConstraintLayout layoutRight2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight2 == null) {
        break missingId;
      }

      id = R.id.name1;
      AppCompatTextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      AppCompatTextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      AppCompatTextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.name4;
      AppCompatTextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.num1;
      AppCompatTextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      AppCompatTextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      AppCompatTextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      AppCompatTextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.overall;
      RadioGroup overall = ViewBindings.findChildViewById(rootView, id);
      if (overall == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.study_time1;
      AppCompatTextView studyTime1 = ViewBindings.findChildViewById(rootView, id);
      if (studyTime1 == null) {
        break missingId;
      }

      id = R.id.study_time2;
      AppCompatTextView studyTime2 = ViewBindings.findChildViewById(rootView, id);
      if (studyTime2 == null) {
        break missingId;
      }

      id = R.id.subject2;
      AppCompatTextView subject2 = ViewBindings.findChildViewById(rootView, id);
      if (subject2 == null) {
        break missingId;
      }

      id = R.id.subject2_layout;
      ConstraintLayout subject2Layout = ViewBindings.findChildViewById(rootView, id);
      if (subject2Layout == null) {
        break missingId;
      }

      id = R.id.subject3;
      AppCompatTextView subject3 = ViewBindings.findChildViewById(rootView, id);
      if (subject3 == null) {
        break missingId;
      }

      id = R.id.subject3_layout;
      ConstraintLayout subject3Layout = ViewBindings.findChildViewById(rootView, id);
      if (subject3Layout == null) {
        break missingId;
      }

      id = R.id.today;
      AppCompatRadioButton today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.top1;
      LinearLayoutCompat top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top2;
      LinearLayoutCompat top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a different root
      // type throws ClassCastException here, even after all child lookups have succeeded.
      return new FragmentSettlementManagementBinding((ConstraintLayout) rootView, account, btnDate,
          btnLayout, cost1, cost2, date, dateImage, layoutLeft1, layoutLeft2, layoutRight1,
          layoutRight2, name1, name2, name3, name4, num1, num2, num3, num4, overall, smart,
          studyTime1, studyTime2, subject2, subject2Layout, subject3, subject3Layout, today, top1,
          top2);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so that the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so the failure reaches the caller of inflate or bind,
    // and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
