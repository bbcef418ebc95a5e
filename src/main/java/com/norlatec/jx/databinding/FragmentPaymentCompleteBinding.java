/*
 * Inflates the fragment_payment_complete layout, or binds an existing one, and exposes its views
 * as typed fields. Ten included rows, above_row1 to above_row10, are each wrapped in a
 * YibaomingItem2Binding as soon as they are found. The remaining views are kept as plain widget
 * references. bind checks every id in alphabetical field order and calls the private constructor
 * only when all of them resolve; otherwise it throws naming the first missing id.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class FragmentPaymentCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YibaomingItem2Binding aboveRow1;

  @NonNull
  public final YibaomingItem2Binding aboveRow10;

  @NonNull
  public final YibaomingItem2Binding aboveRow2;

  @NonNull
  public final YibaomingItem2Binding aboveRow3;

  @NonNull
  public final YibaomingItem2Binding aboveRow4;

  @NonNull
  public final YibaomingItem2Binding aboveRow5;

  @NonNull
  public final YibaomingItem2Binding aboveRow6;

  @NonNull
  public final YibaomingItem2Binding aboveRow7;

  @NonNull
  public final YibaomingItem2Binding aboveRow8;

  @NonNull
  public final YibaomingItem2Binding aboveRow9;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView statusImg;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout top1;

  @NonNull
  public final LinearLayoutCompat top2;

  /**
   * Parameters are sorted as text, so aboveRow10 comes right after aboveRow1 and before aboveRow2.
   * All ten share one type, so passing binding_aboveRow2 where binding_aboveRow10 belongs would
   * compile and put row 2's binding in the aboveRow10 field.
   */
  private FragmentPaymentCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull YibaomingItem2Binding aboveRow1, @NonNull YibaomingItem2Binding aboveRow10,
      @NonNull YibaomingItem2Binding aboveRow2, @NonNull YibaomingItem2Binding aboveRow3,
      @NonNull YibaomingItem2Binding aboveRow4, @NonNull YibaomingItem2Binding aboveRow5,
      @NonNull YibaomingItem2Binding aboveRow6, @NonNull YibaomingItem2Binding aboveRow7,
      @NonNull YibaomingItem2Binding aboveRow8, @NonNull YibaomingItem2Binding aboveRow9,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView statusImg,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout top1,
      @NonNull LinearLayoutCompat top2) {
    this.rootView = rootView;
    this.aboveRow1 = aboveRow1;
    this.aboveRow10 = aboveRow10;
    this.aboveRow2 = aboveRow2;
    this.aboveRow3 = aboveRow3;
    this.aboveRow4 = aboveRow4;
    this.aboveRow5 = aboveRow5;
    this.aboveRow6 = aboveRow6;
    this.aboveRow7 = aboveRow7;
    this.aboveRow8 = aboveRow8;
    this.aboveRow9 = aboveRow9;
    this.image1 = image1;
    this.statusImg = statusImg;
    this.title = title;
    this.top1 = top1;
    this.top2 = top2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching is done below so that the inflated
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_payment_complete, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCompleteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Rows are checked in the same text order as the fields: above_row10 is tried second. If
      // both above_row10 and above_row2 are absent, the message names above_row10.
      id = R.id.above_row1;
      View aboveRow1 = ViewBindings.findChildViewById(rootView, id);
      if (aboveRow1 == null) {
        break missingId;
      }
      // The nested bind runs immediately, before later ids are checked, so a missing id further
      // down discards row bindings that were already built.
      YibaomingItem2Binding binding_aboveRow1 = YibaomingItem2Binding.bind(aboveRow1);

      id = R.id.above_row10;
      View aboveRow10 = ViewBindings.findChildViewById(rootView, id);
      if (aboveRow10 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_aboveRow10 = YibaomingItem2Binding.bind(aboveRow10);

      id = R.id.above_row2;
      View aboveRow2 = ViewBindings.findChildViewById(rootView, id);
      if (aboveRow2 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_aboveRow2 = YibaomingItem2Binding.bind(aboveRow2);

      id = R.id.above_row3;
      View aboveRow3 = ViewBindings.findChildViewById(rootView, id);
      if (aboveRow3 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_aboveRow3 = YibaomingItem2Binding.bind(aboveRow3);

      id = R.id.above_row4;
      View aboveRow4 = ViewBindings.findChildViewById(rootView, id);
      if (aboveRow4 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_aboveRow4 = YibaomingItem2Binding.bind(aboveRow4);

      id = R.id.above_row5;
      View aboveRow5 = ViewBindings.findChildViewById(rootView, id);
      if (aboveRow5 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_aboveRow5 = YibaomingItem2Binding.bind(aboveRow5);

      id = R.id.above_row6;
      View aboveRow6 = ViewBindings.findChildViewById(rootView, id);
      if (aboveRow6 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_aboveRow6 = YibaomingItem2Binding.bind(aboveRow6);

      id = R.id.above_row7;
      View aboveRow7 = ViewBindings.findChildViewById(rootView, id);
      if (aboveRow7 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_aboveRow7 = YibaomingItem2Binding.bind(aboveRow7);

      id = R.id.above_row8;
      View aboveRow8 = ViewBindings.findChildViewById(rootView, id);
      if (aboveRow8 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_aboveRow8 = YibaomingItem2Binding.bind(aboveRow8);

      id = R.id.above_row9;
      View aboveRow9 = ViewBindings.findChildViewById(rootView, id);
      if (aboveRow9 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_aboveRow9 = YibaomingItem2Binding.bind(aboveRow9);

      // From here on the lookups return plain widgets with no nested bindings.
      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.status_img;
      AppCompatImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top1;
      ConstraintLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top2;
      LinearLayoutCompat top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's text-sorted parameters exactly, since the ten
      // row bindings are interchangeable by type.
      return new FragmentPaymentCompleteBinding((ConstraintLayout) rootView, binding_aboveRow1,
          binding_aboveRow10, binding_aboveRow2, binding_aboveRow3, binding_aboveRow4,
          binding_aboveRow5, binding_aboveRow6, binding_aboveRow7, binding_aboveRow8,
          binding_aboveRow9, image1, statusImg, title, top1, top2);
    }
    // Reached only through a break; getResourceName expands the failed id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
