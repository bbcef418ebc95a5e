/*
 * Binds the views of the refund management layout to typed fields, so callers reach them without
 * doing their own id lookups. Callers either call inflate, which inflates the layout and passes
 * its root to bind, or pass an already inflated root straight to bind. bind checks twenty-three
 * required children by id in a fixed order and builds the object only when every one is present,
 * so each public field is non-null once an instance exists. A missing child stops the lookups at
 * that id and ends in an exception that names it.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRefundManagementBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, typed as ConstraintLayout because bind casts the view it receives
   * to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatImageView dateImage;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutLeft1;

  @NonNull
  public final ConstraintLayout layoutRight1;

  @NonNull
  public final AppCompatTextView name1;

  @NonNull
  public final AppCompatTextView name2;

  @NonNull
  public final AppCompatTextView num1;

  @NonNull
  public final AppCompatTextView num2;

  @NonNull
  public final RadioGroup overall;

  @NonNull
  public final AppCompatRadioButton rbtn1;

  @NonNull
  public final AppCompatRadioButton rbtn2;

  @NonNull
  public final AppCompatRadioButton rbtn3;

  @NonNull
  public final AppCompatRadioButton rbtn4;

  @NonNull
  public final AppCompatRadioButton rbtn5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView select;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final SmartRefreshLayout smartError;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id instead of requiring a
   * particular widget type.
   */
  @NonNull
  public final View string;

  @NonNull
  public final AppCompatEditText textSearch;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final LinearLayoutCompat top1;

  private FragmentRefundManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull AppCompatImageView dateImage,
      @NonNull ConstraintLayout layoutBtn, @NonNull ConstraintLayout layoutLeft1,
      @NonNull ConstraintLayout layoutRight1, @NonNull AppCompatTextView name1,
      @NonNull AppCompatTextView name2, @NonNull AppCompatTextView num1,
      @NonNull AppCompatTextView num2, @NonNull RadioGroup overall,
      @NonNull AppCompatRadioButton rbtn1, @NonNull AppCompatRadioButton rbtn2,
      @NonNull AppCompatRadioButton rbtn3, @NonNull AppCompatRadioButton rbtn4,
      @NonNull AppCompatRadioButton rbtn5, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView select, @NonNull SmartRefreshLayout smart,
      @NonNull SmartRefreshLayout smartError, @NonNull View string,
      @NonNull AppCompatEditText textSearch, @NonNull ConstraintLayout top,
      @NonNull LinearLayoutCompat top1) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.dateImage = dateImage;
    this.layoutBtn = layoutBtn;
    this.layoutLeft1 = layoutLeft1;
    this.layoutRight1 = layoutRight1;
    this.name1 = name1;
    this.name2 = name2;
    this.num1 = num1;
    this.num2 = num2;
    this.overall = overall;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rbtn3 = rbtn3;
    this.rbtn4 = rbtn4;
    this.rbtn5 = rbtn5;
    this.recyclerView = recyclerView;
    this.select = select;
    this.smart = smart;
    this.smartError = smartError;
    this.string = string;
    this.textSearch = textSearch;
    this.top = top;
    this.top1 = top1;
  }

  /**
   * Returns the same view that was passed to bind, which after inflate is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the root element's layout_ attributes into
   * LayoutParams, so the caller must supply them when it later adds the view somewhere.
   */
  @NonNull
  public static FragmentRefundManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent; a
    // non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_refund_management, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent fails with a
    // NullPointerException at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same view instance that
    // now sits in parent.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as the view is a ConstraintLayout and
   * views under it carry all of these ids.
   */
  @NonNull
  public static FragmentRefundManagementBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the id of the view that was
    // not found, for the message built after the block.
    int id;
    // Labeled block: every break leaves it and falls through to the throw, while the success path
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_search;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when none of them has this id.
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if btn_search is found but date_image is absent, the break
      // happens here with id still R.id.date_image, and later views such as name1 are never
      // checked even if they are also absent.
      id = R.id.date_image;
      AppCompatImageView dateImage = ViewBindings.findChildViewById(rootView, id);
      if (dateImage == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_left1;
      ConstraintLayout layoutLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft1 == null) {
        break missingId;
      }

      id = R.id.layout_right1;
      ConstraintLayout layoutRight1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight1 == null) {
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

      id = R.id.overall;
      RadioGroup overall = ViewBindings.findChildViewById(rootView, id);
      if (overall == null) {
        break missingId;
      }

      id = R.id.rbtn1;
      AppCompatRadioButton rbtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn1 == null) {
        break missingId;
      }

      id = R.id.rbtn2;
      AppCompatRadioButton rbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn2 == null) {
        break missingId;
      }

      id = R.id.rbtn3;
      AppCompatRadioButton rbtn3 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn3 == null) {
        break missingId;
      }

      id = R.id.rbtn4;
      AppCompatRadioButton rbtn4 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn4 == null) {
        break missingId;
      }

      id = R.id.rbtn5;
      AppCompatRadioButton rbtn5 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn5 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select;
      AppCompatTextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.smartError;
      SmartRefreshLayout smartError = ViewBindings.findChildViewById(rootView, id);
      if (smartError == null) {
        break missingId;
      }

      id = R.id.string;
      View string = ViewBindings.findChildViewById(rootView, id);
      if (string == null) {
        break missingId;
      }

      id = R.id.text_search;
      AppCompatEditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top1;
      LinearLayoutCompat top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the cast then throws
      // ClassCastException if rootView is not a ConstraintLayout, a check made only after every
      // child was found.
      return new FragmentRefundManagementBinding((ConstraintLayout) rootView, btnSearch, dateImage,
          layoutBtn, layoutLeft1, layoutRight1, name1, name2, num1, num2, overall, rbtn1, rbtn2,
          rbtn3, rbtn4, rbtn5, recyclerView, select, smart, smartError, string, textSearch, top,
          top1);
    }
    // getResourceName turns the numeric id into its full name, of the form package:type/entry, so
    // the message shows a readable entry such as date_image instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException instead of returning null, so callers never receive a
    // binding whose fields point at absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
