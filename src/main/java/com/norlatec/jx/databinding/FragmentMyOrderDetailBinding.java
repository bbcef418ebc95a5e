/*
 * Binds the fragment_my_order_detail layout to typed fields. Four included rows are exposed as
 * nested YibaomingItem2Binding objects rather than as plain views. Both inflate methods end in
 * bind, which looks up twenty-two children by id in a fixed order, wraps each included row as soon
 * as it is found, and constructs the instance only if none is missing. When a required view is
 * absent, bind throws instead of returning a partial binding.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class FragmentMyOrderDetailBinding implements ViewBinding {
  /**
   * This is the outermost view, returned by getRoot. bind casts its argument to ConstraintLayout,
   * so the layout's top-level element must be one.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView address;

  /**
   * This holds the binding for the view found under id below_row1, so callers reach that row's
   * contents through this object rather than through a View. belowRow2 to belowRow4 follow the
   * same pattern with their own ids.
   */
  public final YibaomingItem2Binding belowRow1;

  public final YibaomingItem2Binding belowRow2;

  public final YibaomingItem2Binding belowRow3;

  public final YibaomingItem2Binding belowRow4;

  public final AppCompatButton btn1;

  public final AppCompatButton btn2;

  public final AppCompatTextView hint1;

  public final AppCompatImageView image1;

  public final AppCompatTextView name;

  public final AppCompatTextView num1;

  public final AppCompatTextView num2;

  public final RecyclerView recyclerView;

  public final AppCompatTextView rmbSymbol1;

  /**
   * Typed as plain View, so bind accepts any view class under this id; only View methods are
   * reachable through this field.
   */
  public final View string1;

  public final AppCompatTextView string2;

  public final AppCompatTextView text1;

  public final AppCompatTextView text2;

  public final ConstraintLayout top1;

  public final ConstraintLayout top2;

  public final ConstraintLayout top3;

  public final ConstraintLayout top4;

  /**
   * The constructor is private, so instances come only from bind, after every view and nested
   * binding has been obtained.
   */
  private FragmentMyOrderDetailBinding(ConstraintLayout rootView, AppCompatTextView address,
      YibaomingItem2Binding belowRow1, YibaomingItem2Binding belowRow2,
      YibaomingItem2Binding belowRow3, YibaomingItem2Binding belowRow4, AppCompatButton btn1,
      AppCompatButton btn2, AppCompatTextView hint1, AppCompatImageView image1,
      AppCompatTextView name, AppCompatTextView num1, AppCompatTextView num2,
      RecyclerView recyclerView, AppCompatTextView rmbSymbol1, View string1,
      AppCompatTextView string2, AppCompatTextView text1, AppCompatTextView text2,
      ConstraintLayout top1, ConstraintLayout top2, ConstraintLayout top3, ConstraintLayout top4) {
    this.rootView = rootView;
    this.address = address;
    this.belowRow1 = belowRow1;
    this.belowRow2 = belowRow2;
    this.belowRow3 = belowRow3;
    this.belowRow4 = belowRow4;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.hint1 = hint1;
    this.image1 = image1;
    this.name = name;
    this.num1 = num1;
    this.num2 = num2;
    this.recyclerView = recyclerView;
    this.rmbSymbol1 = rmbSymbol1;
    this.string1 = string1;
    this.string2 = string2;
    this.text1 = text1;
    this.text2 = text2;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand rather than by the inflater, so the returned view is the
    // layout's own root in both cases and bind can cast it. A non-null parent still supplies
    // layout parameters during inflation.
    View root = inflater.inflate(R.layout.fragment_my_order_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every search, so the message thrown below names the specific lookup
    // that failed, and no later lookup is attempted.
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.below_row1;
      // This is looked up as a plain View because only the included row's root is needed here; it
      // is then handed to YibaomingItem2Binding.bind.
      View belowRow1 = ViewBindings.findChildViewById(rootView, id);
      if (belowRow1 == null) {
        break missingId;
      }
      // The row is wrapped right after its null check and before the next lookup. If this call
      // throws, the exception leaves bind directly rather than through the missing-id message
      // below.
      YibaomingItem2Binding binding_belowRow1 = YibaomingItem2Binding.bind(belowRow1);

      id = R.id.below_row2;
      View belowRow2 = ViewBindings.findChildViewById(rootView, id);
      if (belowRow2 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_belowRow2 = YibaomingItem2Binding.bind(belowRow2);

      id = R.id.below_row3;
      View belowRow3 = ViewBindings.findChildViewById(rootView, id);
      if (belowRow3 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_belowRow3 = YibaomingItem2Binding.bind(belowRow3);

      id = R.id.below_row4;
      View belowRow4 = ViewBindings.findChildViewById(rootView, id);
      if (belowRow4 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_belowRow4 = YibaomingItem2Binding.bind(belowRow4);

      id = R.id.btn1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      AppCompatButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.hint1;
      AppCompatTextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rmb_symbol1;
      AppCompatTextView rmbSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (rmbSymbol1 == null) {
        break missingId;
      }

      id = R.id.string1;
      // Any view class is accepted under this id, because the result is kept as a View.
      View string1 = ViewBindings.findChildViewById(rootView, id);
      if (string1 == null) {
        break missingId;
      }

      id = R.id.string2;
      AppCompatTextView string2 = ViewBindings.findChildViewById(rootView, id);
      if (string2 == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.top1;
      ConstraintLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top2;
      ConstraintLayout top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top3;
      ConstraintLayout top3 = ViewBindings.findChildViewById(rootView, id);
      if (top3 == null) {
        break missingId;
      }

      id = R.id.top4;
      ConstraintLayout top4 = ViewBindings.findChildViewById(rootView, id);
      if (top4 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups and the four nested bind calls have succeeded.
      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentMyOrderDetailBinding((ConstraintLayout) rootView, address,
          binding_belowRow1, binding_belowRow2, binding_belowRow3, binding_belowRow4, btn1, btn2,
          hint1, image1, name, num1, num2, recyclerView, rmbSymbol1, string1, string2, text1, text2,
          top1, top2, top3, top4);
    }
    // This gives the full resource name, for example "com.norlatec.jx:id/below_row1", rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries the resource name of the absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
