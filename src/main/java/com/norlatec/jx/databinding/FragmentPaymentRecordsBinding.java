/*
 * Holds typed references to the views of the fragment_payment_records layout so callers can reach
 * them without repeated lookups. Callers get an instance through inflate, which builds the view
 * tree and can attach it to a parent, or through bind when they already hold the inflated root.
 * bind looks up each required view under that root in a fixed order. It either builds the object
 * with all of them or throws, naming the first ID it could not find. Once built, every reference
 * is final and points into the same tree that getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and each public field it
 * sets is final and non-null from then on.
 */
public final class FragmentPaymentRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton all;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatRadioButton cxf;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView dateImage;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final RadioGroup overall;

  @NonNull
  public final AppCompatRadioButton pxf;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final SmartRefreshLayout smartError;

  @NonNull
  public final View string;

  @NonNull
  public final AppCompatEditText textSearch;

  @NonNull
  public final ConstraintLayout top;

  /**
   * Arguments are positional, and several share a type: all, cxf and pxf are radio buttons, smart
   * and smartError are refresh layouts, and layoutBtn and top are constraint layouts. Swapping two
   * of the same type in the call from bind still compiles but wires the wrong views.
   */
  private FragmentPaymentRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton all, @NonNull AppCompatButton btnSearch,
      @NonNull AppCompatTextView count, @NonNull AppCompatRadioButton cxf,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView dateImage,
      @NonNull ConstraintLayout layoutBtn, @NonNull RadioGroup overall,
      @NonNull AppCompatRadioButton pxf, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smart, @NonNull SmartRefreshLayout smartError, @NonNull View string,
      @NonNull AppCompatEditText textSearch, @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.all = all;
    this.btnSearch = btnSearch;
    this.count = count;
    this.cxf = cxf;
    this.date = date;
    this.dateImage = dateImage;
    this.layoutBtn = layoutBtn;
    this.overall = overall;
    this.pxf = pxf;
    this.recyclerView = recyclerView;
    this.smart = smart;
    this.smartError = smartError;
    this.string = string;
    this.textSearch = textSearch;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root takes no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it, and attaching is done by
    // hand below. attachToParent true with a null parent therefore fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_payment_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // Only the return at the block's end skips the throw below.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one here; with both all and top missing, the message names all.
      id = R.id.all;
      AppCompatRadioButton all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cxf;
      AppCompatRadioButton cxf = ViewBindings.findChildViewById(rootView, id);
      if (cxf == null) {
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

      id = R.id.layout_btn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.overall;
      RadioGroup overall = ViewBindings.findChildViewById(rootView, id);
      if (overall == null) {
        break missingId;
      }

      id = R.id.pxf;
      AppCompatRadioButton pxf = ViewBindings.findChildViewById(rootView, id);
      if (pxf == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, and only after every lookup has succeeded.
      return new FragmentPaymentRecordsBinding((ConstraintLayout) rootView, all, btnSearch, count,
          cxf, date, dateImage, layoutBtn, overall, pxf, recyclerView, smart, smartError, string,
          textSearch, top);
    }
    // getResourceName returns the full package:type/entry name, so a missing top gives a message
    // ending in :id/top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
