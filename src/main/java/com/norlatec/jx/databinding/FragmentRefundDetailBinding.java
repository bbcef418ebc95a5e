/*
 * Holds typed references to the views of the fragment_refund_detail layout, including child
 * bindings for the eleven aboveRow includes. inflate builds the view tree and hands its root to
 * bind, which looks up each required view under that root. bind creates the object only when every
 * lookup succeeds and reports the first absent ID in a NullPointerException. The aboveRow entries
 * are binding objects rather than plain views: ten are YibaomingItem2Binding and aboveRow7 is
 * EilBinding, each built from the view found at its ID. All references are final, so one instance
 * describes exactly one inflated tree.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field it sets
 * is final and non-null.
 */
public final class FragmentRefundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each aboveRow field is a binding built from the include's root view, so the include's inner
   * views are reached through that object rather than through this class.
   */
  @NonNull
  public final YibaomingItem2Binding aboveRow1;

  @NonNull
  public final YibaomingItem2Binding aboveRow10;

  @NonNull
  public final YibaomingItem2Binding aboveRow11;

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

  /**
   * aboveRow7 is the one row typed as EilBinding, so code that handles the rows as
   * YibaomingItem2Binding must treat it separately.
   */
  @NonNull
  public final EilBinding aboveRow7;

  @NonNull
  public final YibaomingItem2Binding aboveRow8;

  @NonNull
  public final YibaomingItem2Binding aboveRow9;

  @NonNull
  public final ConstraintLayout below1;

  @NonNull
  public final ConstraintLayout below2;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final AppCompatButton btn3;

  @NonNull
  public final AppCompatEditText checkcode;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView hint2;

  @NonNull
  public final AppCompatTextView hint3;

  @NonNull
  public final AppCompatTextView hint4;

  @NonNull
  public final AppCompatTextView hint5;

  @NonNull
  public final AppCompatTextView hint6;

  /**
   * hint7 is the only hint typed as AppCompatCheckedTextView, so it has the checkable state that
   * the other hints, being plain text views, lack.
   */
  @NonNull
  public final AppCompatCheckedTextView hint7;

  @NonNull
  public final AppCompatTextView hint8;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView num1;

  @NonNull
  public final AppCompatTextView num2;

  @NonNull
  public final AppCompatTextView remark;

  @NonNull
  public final View string;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  /**
   * text4 is editable, unlike text2 and text3; checkcode is the only other edit field in this
   * binding.
   */
  @NonNull
  public final AppCompatEditText text4;

  @NonNull
  public final ConstraintLayout tip;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout top1;

  @NonNull
  public final ConstraintLayout top2;

  @NonNull
  public final ConstraintLayout top4;

  @NonNull
  public final ConstraintLayout top5;

  /**
   * Arguments follow the field declaration order, where aboveRow10 and aboveRow11 come before
   * aboveRow2. With so many parameters of the same type, a misordered argument in bind compiles
   * and silently swaps views.
   */
  private FragmentRefundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull YibaomingItem2Binding aboveRow1, @NonNull YibaomingItem2Binding aboveRow10,
      @NonNull YibaomingItem2Binding aboveRow11, @NonNull YibaomingItem2Binding aboveRow2,
      @NonNull YibaomingItem2Binding aboveRow3, @NonNull YibaomingItem2Binding aboveRow4,
      @NonNull YibaomingItem2Binding aboveRow5, @NonNull YibaomingItem2Binding aboveRow6,
      @NonNull EilBinding aboveRow7, @NonNull YibaomingItem2Binding aboveRow8,
      @NonNull YibaomingItem2Binding aboveRow9, @NonNull ConstraintLayout below1,
      @NonNull ConstraintLayout below2, @NonNull AppCompatButton btn1,
      @NonNull AppCompatButton btn2, @NonNull AppCompatButton btn3,
      @NonNull AppCompatEditText checkcode, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView hint1, @NonNull AppCompatTextView hint2,
      @NonNull AppCompatTextView hint3, @NonNull AppCompatTextView hint4,
      @NonNull AppCompatTextView hint5, @NonNull AppCompatTextView hint6,
      @NonNull AppCompatCheckedTextView hint7, @NonNull AppCompatTextView hint8,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull AppCompatImageView image3, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView num1, @NonNull AppCompatTextView num2,
      @NonNull AppCompatTextView remark, @NonNull View string, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatEditText text4, @NonNull ConstraintLayout tip,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout top1,
      @NonNull ConstraintLayout top2, @NonNull ConstraintLayout top4,
      @NonNull ConstraintLayout top5) {
    // Only references are stored; the views stay in the tree under rootView, and holding this
    // object keeps that whole tree reachable.
    this.rootView = rootView;
    this.aboveRow1 = aboveRow1;
    this.aboveRow10 = aboveRow10;
    this.aboveRow11 = aboveRow11;
    this.aboveRow2 = aboveRow2;
    this.aboveRow3 = aboveRow3;
    this.aboveRow4 = aboveRow4;
    this.aboveRow5 = aboveRow5;
    this.aboveRow6 = aboveRow6;
    this.aboveRow7 = aboveRow7;
    this.aboveRow8 = aboveRow8;
    this.aboveRow9 = aboveRow9;
    this.below1 = below1;
    this.below2 = below2;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.checkcode = checkcode;
    this.date = date;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.hint5 = hint5;
    this.hint6 = hint6;
    this.hint7 = hint7;
    this.hint8 = hint8;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.name = name;
    this.num1 = num1;
    this.num2 = num2;
    this.remark = remark;
    this.string = string;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tip = tip;
    this.title = title;
    this.top1 = top1;
    this.top2 = top2;
    this.top4 = top4;
    this.top5 = top5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent to take layout params from
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and the literal false stops the inflater from
    // attaching. The explicit addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRefundDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id set to the ID just tried. Only the
    // return at its end skips the throw below.
    missingId: {
      // The aboveRow lookups come first, in the order 1, 10, 11, then 2 through 9. If above_row2
      // and above_row10 are both absent, the error names above_row10.
      id = R.id.above_row1;
      View aboveRow1 = ViewBindings.findChildViewById(rootView, id);
      if (aboveRow1 == null) {
        break missingId;
      }
      // Only the include's root is checked here, and the views inside it are left to
      // YibaomingItem2Binding.bind. That call runs before the remaining lookups, so anything it
      // throws surfaces ahead of a later missing ID.
      YibaomingItem2Binding binding_aboveRow1 = YibaomingItem2Binding.bind(aboveRow1);

      id = R.id.above_row10;
      View aboveRow10 = ViewBindings.findChildViewById(rootView, id);
      if (aboveRow10 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_aboveRow10 = YibaomingItem2Binding.bind(aboveRow10);

      id = R.id.above_row11;
      View aboveRow11 = ViewBindings.findChildViewById(rootView, id);
      if (aboveRow11 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_aboveRow11 = YibaomingItem2Binding.bind(aboveRow11);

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
      // Same pattern as the other rows, but wrapped by EilBinding.bind, so changing this include's
      // layout means checking EilBinding rather than YibaomingItem2Binding.
      EilBinding binding_aboveRow7 = EilBinding.bind(aboveRow7);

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

      // From here on the found views are stored as they are, with no nested binding. The generic
      // lookup returns whatever type the variable asks for, so a view of another class under this
      // ID fails with ClassCastException rather than the missing-view error.
      id = R.id.below1;
      ConstraintLayout below1 = ViewBindings.findChildViewById(rootView, id);
      if (below1 == null) {
        break missingId;
      }

      id = R.id.below2;
      ConstraintLayout below2 = ViewBindings.findChildViewById(rootView, id);
      if (below2 == null) {
        break missingId;
      }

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

      id = R.id.btn3;
      AppCompatButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.checkcode;
      AppCompatEditText checkcode = ViewBindings.findChildViewById(rootView, id);
      if (checkcode == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.hint4;
      AppCompatTextView hint4 = ViewBindings.findChildViewById(rootView, id);
      if (hint4 == null) {
        break missingId;
      }

      id = R.id.hint5;
      AppCompatTextView hint5 = ViewBindings.findChildViewById(rootView, id);
      if (hint5 == null) {
        break missingId;
      }

      id = R.id.hint6;
      AppCompatTextView hint6 = ViewBindings.findChildViewById(rootView, id);
      if (hint6 == null) {
        break missingId;
      }

      id = R.id.hint7;
      // The view under hint7 must be an AppCompatCheckedTextView or a subclass. A plain text view
      // here would fail the implicit cast instead of reaching the missing-view path.
      AppCompatCheckedTextView hint7 = ViewBindings.findChildViewById(rootView, id);
      if (hint7 == null) {
        break missingId;
      }

      id = R.id.hint8;
      AppCompatTextView hint8 = ViewBindings.findChildViewById(rootView, id);
      if (hint8 == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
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

      id = R.id.remark;
      AppCompatTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.string;
      // string is kept as a plain View, so any widget class under this ID passes the lookup.
      View string = ViewBindings.findChildViewById(rootView, id);
      if (string == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      AppCompatEditText text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tip;
      ConstraintLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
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
      ConstraintLayout top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top4;
      ConstraintLayout top4 = ViewBindings.findChildViewById(rootView, id);
      if (top4 == null) {
        break missingId;
      }

      // top5 is the last lookup, so when only it is absent every earlier view and nested binding
      // has already been resolved before the throw.
      id = R.id.top5;
      ConstraintLayout top5 = ViewBindings.findChildViewById(rootView, id);
      if (top5 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Arguments follow
      // both the lookup order and the constructor's parameter order, and a newly added view must
      // keep all three in step.
      return new FragmentRefundDetailBinding((ConstraintLayout) rootView, binding_aboveRow1,
          binding_aboveRow10, binding_aboveRow11, binding_aboveRow2, binding_aboveRow3,
          binding_aboveRow4, binding_aboveRow5, binding_aboveRow6, binding_aboveRow7,
          binding_aboveRow8, binding_aboveRow9, below1, below2, btn1, btn2, btn3, checkcode, date,
          hint1, hint2, hint3, hint4, hint5, hint6, hint7, hint8, image1, image2, image3, name, num1,
          num2, remark, string, text2, text3, text4, tip, title, top1, top2, top4, top5);
    }
    // The ID left in id is turned into its resource name, so an absent hint7 gives a message
    // ending in :id/hint7. No partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
