/*
 * Wraps an inflated yibaoming_info layout and gives typed, non-null references to its two row
 * containers, twenty-one row sub-bindings and one text view, so callers skip repeated id lookups.
 * An instance comes either from inflate, which builds the view tree and passes it to bind, or from
 * bind on a tree the caller already has. bind resolves every id under the root in a fixed order
 * and wraps each row view with YibaomingItem2Binding.bind, so each row's own children are checked
 * too. The first id that cannot be found stops the process with a NullPointerException naming that
 * id, and no partial binding is returned.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

/**
 * Instances cannot change once built: every field is final and is set only in the private
 * constructor, which only bind calls.
 */
public final class YibaomingInfoBinding implements ViewBinding {
  /**
   * Same object as the all field; kept private and exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id from the root, not reached through the rows, so the rows are held in their own
   * fields and not through this container.
   */
  @NonNull
  public final LinearLayoutCompat above;

  /**
   * Each row field wraps one row view in a YibaomingItem2Binding, so a row's content, string and
   * title views are reached as aboveRow1.title and so on, not through this class.
   */
  @NonNull
  public final YibaomingItem2Binding aboveRow1;

  /**
   * Fields follow name order, so aboveRow10 sits between aboveRow1 and aboveRow2 here, in the
   * constructor and in bind.
   */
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

  /**
   * Not looked up by id: bind casts the root view itself, so all and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout all;

  /**
   * Looked up from the root like above; the below rows number eleven against the above rows' ten.
   */
  @NonNull
  public final LinearLayoutCompat below;

  @NonNull
  public final YibaomingItem2Binding belowRow1;

  @NonNull
  public final YibaomingItem2Binding belowRow10;

  @NonNull
  public final YibaomingItem2Binding belowRow11;

  @NonNull
  public final YibaomingItem2Binding belowRow2;

  @NonNull
  public final YibaomingItem2Binding belowRow3;

  @NonNull
  public final YibaomingItem2Binding belowRow4;

  @NonNull
  public final YibaomingItem2Binding belowRow5;

  @NonNull
  public final YibaomingItem2Binding belowRow6;

  @NonNull
  public final YibaomingItem2Binding belowRow7;

  @NonNull
  public final YibaomingItem2Binding belowRow8;

  @NonNull
  public final YibaomingItem2Binding belowRow9;

  /**
   * Last view resolved in bind, so a missing student_info is reported only when every earlier id
   * was found.
   */
  @NonNull
  public final AppCompatTextView studentInfo;

  /**
   * Private so that instances come only from bind, which has already checked that each view
   * argument is non-null; the constructor only stores them.
   */
  private YibaomingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat above, @NonNull YibaomingItem2Binding aboveRow1,
      @NonNull YibaomingItem2Binding aboveRow10, @NonNull YibaomingItem2Binding aboveRow2,
      @NonNull YibaomingItem2Binding aboveRow3, @NonNull YibaomingItem2Binding aboveRow4,
      @NonNull YibaomingItem2Binding aboveRow5, @NonNull YibaomingItem2Binding aboveRow6,
      @NonNull YibaomingItem2Binding aboveRow7, @NonNull YibaomingItem2Binding aboveRow8,
      @NonNull YibaomingItem2Binding aboveRow9, @NonNull ConstraintLayout all,
      @NonNull LinearLayoutCompat below, @NonNull YibaomingItem2Binding belowRow1,
      @NonNull YibaomingItem2Binding belowRow10, @NonNull YibaomingItem2Binding belowRow11,
      @NonNull YibaomingItem2Binding belowRow2, @NonNull YibaomingItem2Binding belowRow3,
      @NonNull YibaomingItem2Binding belowRow4, @NonNull YibaomingItem2Binding belowRow5,
      @NonNull YibaomingItem2Binding belowRow6, @NonNull YibaomingItem2Binding belowRow7,
      @NonNull YibaomingItem2Binding belowRow8, @NonNull YibaomingItem2Binding belowRow9,
      @NonNull AppCompatTextView studentInfo) {
    this.rootView = rootView;
    this.above = above;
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
    this.all = all;
    this.below = below;
    this.belowRow1 = belowRow1;
    this.belowRow10 = belowRow10;
    this.belowRow11 = belowRow11;
    this.belowRow2 = belowRow2;
    this.belowRow3 = belowRow3;
    this.belowRow4 = belowRow4;
    this.belowRow5 = belowRow5;
    this.belowRow6 = belowRow6;
    this.belowRow7 = belowRow7;
    this.belowRow8 = belowRow8;
    this.belowRow9 = belowRow9;
    this.studentInfo = studentInfo;
  }

  /**
   * Returns the top view of the layout, the one to hand to something like Activity.setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the layout's root gets no layout
   * params from a parent container.
   */
  @NonNull
  public static YibaomingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YibaomingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take layout params suited to
    // parent, while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.yibaoming_info, parent, false);
    // When attachToParent is true, the root is added to parent before binding, so a failed bind
    // throws with the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the lookup and error path with bind, so inflated views and views supplied from
    // outside are checked the same way.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that holds every id looked up below; otherwise the
   * casts throw ClassCastException. Each call builds a fresh binding, and nothing is cached.
   */
  @NonNull
  public static YibaomingInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Every successful path returns from inside this labelled block, so reaching the code after it
    // always means a break, with id set to the lookup that failed.
    missingId: {
      // id is assigned before each lookup and never after, so its value at a break always matches
      // the view that came back null.
      id = R.id.above;
      LinearLayoutCompat above = ViewBindings.findChildViewById(rootView, id);
      if (above == null) {
        break missingId;
      }

      id = R.id.above_row1;
      View aboveRow1 = ViewBindings.findChildViewById(rootView, id);
      if (aboveRow1 == null) {
        break missingId;
      }
      // The nested bind runs right after the row is found and throws on its own if the row lacks
      // content, string or title, naming that inner id and not above_row1.
      YibaomingItem2Binding binding_aboveRow1 = YibaomingItem2Binding.bind(aboveRow1);

      // Lookups run in name order; for example, if above_row2 and below_row5 are both missing,
      // only above_row2 is named, because its break comes first.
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

      // The root itself serves as the all view; no lookup is made, so this step cannot break out
      // of the block.
      ConstraintLayout all = (ConstraintLayout) rootView;

      id = R.id.below;
      LinearLayoutCompat below = ViewBindings.findChildViewById(rootView, id);
      if (below == null) {
        break missingId;
      }

      id = R.id.below_row1;
      View belowRow1 = ViewBindings.findChildViewById(rootView, id);
      if (belowRow1 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_belowRow1 = YibaomingItem2Binding.bind(belowRow1);

      id = R.id.below_row10;
      View belowRow10 = ViewBindings.findChildViewById(rootView, id);
      if (belowRow10 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_belowRow10 = YibaomingItem2Binding.bind(belowRow10);

      // below_row11 is checked right after below_row10 and before below_row2, in the same name
      // order as the above rows.
      id = R.id.below_row11;
      View belowRow11 = ViewBindings.findChildViewById(rootView, id);
      if (belowRow11 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_belowRow11 = YibaomingItem2Binding.bind(belowRow11);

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

      id = R.id.below_row5;
      View belowRow5 = ViewBindings.findChildViewById(rootView, id);
      if (belowRow5 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_belowRow5 = YibaomingItem2Binding.bind(belowRow5);

      id = R.id.below_row6;
      View belowRow6 = ViewBindings.findChildViewById(rootView, id);
      if (belowRow6 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_belowRow6 = YibaomingItem2Binding.bind(belowRow6);

      id = R.id.below_row7;
      View belowRow7 = ViewBindings.findChildViewById(rootView, id);
      if (belowRow7 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_belowRow7 = YibaomingItem2Binding.bind(belowRow7);

      id = R.id.below_row8;
      View belowRow8 = ViewBindings.findChildViewById(rootView, id);
      if (belowRow8 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_belowRow8 = YibaomingItem2Binding.bind(belowRow8);

      id = R.id.below_row9;
      View belowRow9 = ViewBindings.findChildViewById(rootView, id);
      if (belowRow9 == null) {
        break missingId;
      }
      YibaomingItem2Binding binding_belowRow9 = YibaomingItem2Binding.bind(belowRow9);

      id = R.id.student_info;
      AppCompatTextView studentInfo = ViewBindings.findChildViewById(rootView, id);
      if (studentInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-four id lookups have succeeded and all twenty-one rows have
      // bound; rootView goes in twice in effect, as the private root and as all.
      return new YibaomingInfoBinding((ConstraintLayout) rootView, above, binding_aboveRow1,
          binding_aboveRow10, binding_aboveRow2, binding_aboveRow3, binding_aboveRow4,
          binding_aboveRow5, binding_aboveRow6, binding_aboveRow7, binding_aboveRow8,
          binding_aboveRow9, all, below, binding_belowRow1, binding_belowRow10, binding_belowRow11,
          binding_belowRow2, binding_belowRow3, binding_belowRow4, binding_belowRow5,
          binding_belowRow6, binding_belowRow7, binding_belowRow8, binding_belowRow9, studentInfo);
    }
    // getResourceName turns the int id into its package-qualified resource name, so the message
    // names the layout entry and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, to mark a layout that
    // lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
