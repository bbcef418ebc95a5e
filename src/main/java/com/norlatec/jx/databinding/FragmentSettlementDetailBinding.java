/*
 * Binds the settlement detail layout's thirteen required children, among them a radio group with
 * its buttons, a list, two refresh layouts and a search field, to typed fields. inflate inflates
 * the layout and always finishes by calling bind on its root. bind looks up each child by id in a
 * fixed order and builds the binding only when all thirteen are present, so no field of an
 * instance is ever null. The first missing id ends the lookups and becomes part of the exception
 * message.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSettlementDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; stored as ConstraintLayout because bind casts its argument to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton all;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatImageView imgRl;

  @NonNull
  public final AppCompatRadioButton jscg;

  @NonNull
  public final AppCompatRadioButton jssb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final SmartRefreshLayout smartError;

  @NonNull
  public final AppCompatEditText textSearch;

  @NonNull
  public final ConstraintLayout time;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final AppCompatCheckedTextView txtRl;

  /**
   * Private, so instances come only from bind, after all thirteen views have been checked for
   * null.
   */
  private FragmentSettlementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton all, @NonNull AppCompatButton btnSearch,
      @NonNull AppCompatImageView imgRl, @NonNull AppCompatRadioButton jscg,
      @NonNull AppCompatRadioButton jssb, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smart,
      @NonNull SmartRefreshLayout smartError, @NonNull AppCompatEditText textSearch,
      @NonNull ConstraintLayout time, @NonNull ConstraintLayout top,
      @NonNull AppCompatCheckedTextView txtRl) {
    this.rootView = rootView;
    this.all = all;
    this.btnSearch = btnSearch;
    this.imgRl = imgRl;
    this.jscg = jscg;
    this.jssb = jssb;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.smart = smart;
    this.smartError = smartError;
    this.textSearch = textSearch;
    this.time = time;
    this.top = top;
    this.txtRl = txtRl;
  }

  /**
   * Returns the view handed to bind; after inflate this is the inflated layout root, ready to be
   * shown or added to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not turned into LayoutParams, so
   * whoever adds the view later must provide them.
   */
  @NonNull
  public static FragmentSettlementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the layout root rather than the
    // parent; a non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_settlement_detail, parent, false);
    // The attach is done here by hand; with attachToParent true and a null parent, addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the fields point at the same views now inside parent.
    return bind(root);
  }

  /**
   * Usable directly on a view inflated elsewhere, provided it is a ConstraintLayout and views
   * under it carry all thirteen ids.
   */
  @NonNull
  public static FragmentSettlementDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a failed lookup it still holds the id of the view that
    // was not found, for the message below.
    int id;
    // A break from any check leaves this labeled block for the throw below; only the return inside
    // the block avoids it.
    missingId: {
      id = R.id.all;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // yields null when no view has the id.
      AppCompatRadioButton all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if all is found but btn_search is absent, the break occurs
      // here with id still R.id.btn_search, and img_rl through txt_rl are never checked.
      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.img_rl;
      AppCompatImageView imgRl = ViewBindings.findChildViewById(rootView, id);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.jscg;
      AppCompatRadioButton jscg = ViewBindings.findChildViewById(rootView, id);
      if (jscg == null) {
        break missingId;
      }

      id = R.id.jssb;
      AppCompatRadioButton jssb = ViewBindings.findChildViewById(rootView, id);
      if (jssb == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      id = R.id.time;
      ConstraintLayout time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txt_rl;
      AppCompatCheckedTextView txtRl = ViewBindings.findChildViewById(rootView, id);
      if (txtRl == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded; the cast then throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentSettlementDetailBinding((ConstraintLayout) rootView, all, btnSearch,
          imgRl, jscg, jssb, radioGroup, recyclerView, smart, smartError, textSearch, time, top,
          txtRl);
    }
    // getResourceName converts the numeric id to its package:type/entry name, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException rather than returning a partly bound object, so callers
    // never see a missing view through these fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
