/*
 * Gives typed access to the fragment_learning_dynamics_new layout. inflate inflates it and passes
 * the root to bind. bind resolves fifteen views by id in a fixed sequence, casts the root to
 * ConstraintLayout and hands everything to the private constructor. The seven radio buttons are
 * bound as separate fields alongside the RadioGroup, so callers reach each one directly. No
 * instance exists with a null field, since bind throws before construction when a lookup fails.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class FragmentLearningDynamicsNewBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; bind casts it to ConstraintLayout, so another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final RadioGroup radio;

  /**
   * Each rbtn field comes from its own id lookup under the root, not through radio, so these
   * references are set whether or not the buttons sit inside that group.
   */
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
  public final AppCompatRadioButton rbtn6;

  @NonNull
  public final AppCompatRadioButton rbtn7;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final SmartRefreshLayout smartError;

  @NonNull
  public final AppCompatEditText textSearch;

  @NonNull
  public final ConstraintLayout top1;

  @NonNull
  public final HorizontalScrollView top2;

  /**
   * Called only from bind after every lookup has returned a view; it just stores the references it
   * is given.
   */
  private FragmentLearningDynamicsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull RadioGroup radio,
      @NonNull AppCompatRadioButton rbtn1, @NonNull AppCompatRadioButton rbtn2,
      @NonNull AppCompatRadioButton rbtn3, @NonNull AppCompatRadioButton rbtn4,
      @NonNull AppCompatRadioButton rbtn5, @NonNull AppCompatRadioButton rbtn6,
      @NonNull AppCompatRadioButton rbtn7, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smart, @NonNull SmartRefreshLayout smartError,
      @NonNull AppCompatEditText textSearch, @NonNull ConstraintLayout top1,
      @NonNull HorizontalScrollView top2) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.radio = radio;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rbtn3 = rbtn3;
    this.rbtn4 = rbtn4;
    this.rbtn5 = rbtn5;
    this.rbtn6 = rbtn6;
    this.rbtn7 = rbtn7;
    this.recyclerView = recyclerView;
    this.smart = smart;
    this.smartError = smartError;
    this.textSearch = textSearch;
    this.top1 = top1;
    this.top2 = top2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningDynamicsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no parent to resolve against, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningDynamicsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens only below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_learning_dynamics_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws even though the root may already be
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any inflated root that holds all fifteen ids, whether or not it came from inflate.
   */
  @NonNull
  public static FragmentLearningDynamicsNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error reports: if btn_search and top2 were both absent,
      // btn_search is named and nothing after it is looked up.
      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The seven button ids are checked one after another from rbtn1 to rbtn7; with rbtn4 absent,
      // the block is left with id set to R.id.rbtn4, and rbtn5 through rbtn7 are never looked up.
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

      id = R.id.rbtn6;
      AppCompatRadioButton rbtn6 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn6 == null) {
        break missingId;
      }

      id = R.id.rbtn7;
      AppCompatRadioButton rbtn7 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn7 == null) {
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

      id = R.id.text_search;
      AppCompatEditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.top1;
      ConstraintLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top2;
      HorizontalScrollView top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast assumes the root is a
      // ConstraintLayout.
      return new FragmentLearningDynamicsNewBinding((ConstraintLayout) rootView, btnSearch, radio,
          rbtn1, rbtn2, rbtn3, rbtn4, rbtn5, rbtn6, rbtn7, recyclerView, smart, smartError,
          textSearch, top1, top2);
    }
    // Example: if all views up to text_search are found but top1 is missing, id is R.id.top1 here,
    // and getResourceName gives its package:type/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
