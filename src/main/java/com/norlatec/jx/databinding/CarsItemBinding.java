/*
 * Holds the views of the cars_item layout under a ConstraintLayout root. The inflate overloads
 * build the layout, add it to a parent if asked, and pass the root to bind. bind resolves nine
 * required children by id in order and builds the binding only if every one is found. Otherwise
 * the first missing id's resource name goes into a NullPointerException, so removing or renaming
 * one of these ids fails at bind time rather than on first use.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class CarsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cardModel;

  @NonNull
  public final AppCompatImageView gou;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * line and seltop are typed as plain View, so any view class with those ids satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final View seltop;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final AppCompatTextView unbind;

  /**
   * Private; bind supplies the arguments in the same order as its lookups.
   */
  private CarsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardModel, @NonNull AppCompatImageView gou,
      @NonNull AppCompatTextView hint, @NonNull AppCompatImageView icon, @NonNull View line,
      @NonNull AppCompatTextView name, @NonNull View seltop, @NonNull AppCompatTextView type,
      @NonNull AppCompatTextView unbind) {
    this.rootView = rootView;
    this.cardModel = cardModel;
    this.gou = gou;
    this.hint = hint;
    this.icon = icon;
    this.line = line;
    this.name = name;
    this.seltop = seltop;
    this.type = type;
    this.unbind = unbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params here. Attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cars_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the view being searched. If card_model through line are found but name is absent,
    // the break leaves id at R.id.name and seltop, type and unbind are not searched.
    missingId: {
      id = R.id.card_model;
      AppCompatTextView cardModel = ViewBindings.findChildViewById(rootView, id);
      if (cardModel == null) {
        break missingId;
      }

      id = R.id.gou;
      AppCompatImageView gou = ViewBindings.findChildViewById(rootView, id);
      if (gou == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.seltop;
      View seltop = ViewBindings.findChildViewById(rootView, id);
      if (seltop == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.unbind;
      AppCompatTextView unbind = ViewBindings.findChildViewById(rootView, id);
      if (unbind == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new CarsItemBinding((ConstraintLayout) rootView, cardModel, gou, hint, icon, line,
          name, seltop, type, unbind);
    }
    // This line is reached only by a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
