/*
 * Holds the views of a list screen with a search bar, an edit text and search button, a
 * RadioGroup, three radio buttons, a RecyclerView and two SmartRefreshLayout containers. bind
 * finds all ten children under the root in a fixed order and returns them with the root, or throws
 * naming the first id it cannot find. inflate creates fragment_applicationfrom detached and
 * attaches it by hand before binding.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_applicationfrom. smartError wraps the empty/error page shown
 * instead of smart.
 */
public final class FragmentApplicationfromBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is found by its id below the root, so every one is reachable directly however
   * deeply it sits in the layout.
   */
  @NonNull
  public final AppCompatRadioButton all;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final RadioGroup overall;

  @NonNull
  public final AppCompatRadioButton rbtn2;

  @NonNull
  public final AppCompatRadioButton rbtn3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchBar;

  /**
   * smart and smartError are both required, so bind fails if either id is absent from the layout.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final SmartRefreshLayout smartError;

  @NonNull
  public final AppCompatEditText textSearch;

  private FragmentApplicationfromBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton all, @NonNull AppCompatButton btnSearch,
      @NonNull RadioGroup overall, @NonNull AppCompatRadioButton rbtn2,
      @NonNull AppCompatRadioButton rbtn3, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout searchBar, @NonNull SmartRefreshLayout smart,
      @NonNull SmartRefreshLayout smartError, @NonNull AppCompatEditText textSearch) {
    this.rootView = rootView;
    this.all = all;
    this.btnSearch = btnSearch;
    this.overall = overall;
    this.rbtn2 = rbtn2;
    this.rbtn3 = rbtn3;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.smart = smart;
    this.smartError = smartError;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationfromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationfromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root; attaching by hand afterwards needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_applicationfrom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationfromBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the missing view. When
    // several are missing, only the first in this order (all, btn_search, overall, rbtn2 and
    // onward) is reported.
    missingId: {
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

      id = R.id.overall;
      RadioGroup overall = ViewBindings.findChildViewById(rootView, id);
      if (overall == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.smart;
      // findChildViewById's generic result is cast to SmartRefreshLayout on assignment, so a
      // different view class under this id throws ClassCastException.
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.smartError;
      SmartRefreshLayout smartError = ViewBindings.findChildViewById(rootView, id);
      if (smartError == null) {
        break missingId;
      }

      id = R.id.text_search;
      AppCompatEditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast requires a ConstraintLayout.
      return new FragmentApplicationfromBinding((ConstraintLayout) rootView, all, btnSearch,
          overall, rbtn2, rbtn3, recyclerView, searchBar, smart, smartError, textSearch);
    }
    // getResourceName gives the id's package:type/name form, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
