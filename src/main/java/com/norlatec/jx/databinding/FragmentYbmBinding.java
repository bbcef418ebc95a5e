/*
 * Binds the fragment_ybm layout into a holder with one final, typed field per required child: a
 * button, text and edit fields, images, LinearLayoutCompat groups, a RecyclerView and two
 * SmartRefreshLayout views. inflate builds the layout from resources, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each ID in a fixed order and builds the
 * binding only if all of them are found. A missing ID stops the lookups and throws a
 * NullPointerException naming that ID; every field holds a view directly, with no nested bindings.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Created only by bind, since the constructor is private; the fields are final, so one binding
 * always refers to the same view objects.
 */
public final class FragmentYbmBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type comes from the cast in bind, which fails with ClassCastException
   * if the layout root is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatImageView imgClassType;

  @NonNull
  public final AppCompatImageView imgSx;

  @NonNull
  public final AppCompatImageView imgTime;

  @NonNull
  public final LinearLayoutCompat layoutClass;

  @NonNull
  public final LinearLayoutCompat layoutTime;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView name1;

  @NonNull
  public final AppCompatTextView name2;

  @NonNull
  public final AppCompatTextView num1;

  @NonNull
  public final AppCompatTextView num2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * smart and smartError share the SmartRefreshLayout type and sit next to each other in the
   * constructor, so their argument order in bind must match the parameter order.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final SmartRefreshLayout smartError;

  @NonNull
  public final AppCompatTextView sx;

  @NonNull
  public final AppCompatTextView textClassType;

  /**
   * The only editable text field here. The view with ID text_search must be an AppCompatEditText
   * or a subclass, or bind fails with ClassCastException at that lookup.
   */
  @NonNull
  public final AppCompatEditText textSearch;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final LinearLayoutCompat top1;

  /**
   * Stores the arguments unchanged with no checks of its own; bind calls it only after every
   * lookup has succeeded.
   */
  private FragmentYbmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull AppCompatImageView imgClassType,
      @NonNull AppCompatImageView imgSx, @NonNull AppCompatImageView imgTime,
      @NonNull LinearLayoutCompat layoutClass, @NonNull LinearLayoutCompat layoutTime,
      @NonNull View line, @NonNull AppCompatTextView name1, @NonNull AppCompatTextView name2,
      @NonNull AppCompatTextView num1, @NonNull AppCompatTextView num2,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smart,
      @NonNull SmartRefreshLayout smartError, @NonNull AppCompatTextView sx,
      @NonNull AppCompatTextView textClassType, @NonNull AppCompatEditText textSearch,
      @NonNull AppCompatTextView textTime, @NonNull ConstraintLayout top,
      @NonNull LinearLayoutCompat top1) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.imgClassType = imgClassType;
    this.imgSx = imgSx;
    this.imgTime = imgTime;
    this.layoutClass = layoutClass;
    this.layoutTime = layoutTime;
    this.line = line;
    this.name1 = name1;
    this.name2 = name2;
    this.num1 = num1;
    this.num2 = num2;
    this.recyclerView = recyclerView;
    this.smart = smart;
    this.smartError = smartError;
    this.sx = sx;
    this.textClassType = textClassType;
    this.textSearch = textSearch;
    this.textTime = textTime;
    this.top = top;
    this.top1 = top1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYbmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root; a
    // given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_ybm, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root that is already inflated; each call does fresh lookups and returns a new
   * binding, leaving the views unchanged.
   */
  @NonNull
  public static FragmentYbmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Because id is reassigned before each lookup, a break leaves it holding the failing ID. For
    // example, if btn_search through num2 are found but recycler_view is not, the message names
    // recycler_view, and the later IDs are never looked up.
    missingId: {
      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.img_class_type;
      AppCompatImageView imgClassType = ViewBindings.findChildViewById(rootView, id);
      if (imgClassType == null) {
        break missingId;
      }

      id = R.id.img_sx;
      AppCompatImageView imgSx = ViewBindings.findChildViewById(rootView, id);
      if (imgSx == null) {
        break missingId;
      }

      id = R.id.img_time;
      AppCompatImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.layout_class;
      LinearLayoutCompat layoutClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutClass == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayoutCompat layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // smart and smartError are separate IDs, so both views must exist for the binding to be
      // built; finding one does not stand in for the other.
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

      id = R.id.sx;
      AppCompatTextView sx = ViewBindings.findChildViewById(rootView, id);
      if (sx == null) {
        break missingId;
      }

      id = R.id.text_class_type;
      AppCompatTextView textClassType = ViewBindings.findChildViewById(rootView, id);
      if (textClassType == null) {
        break missingId;
      }

      id = R.id.text_search;
      AppCompatEditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.text_time;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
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

      // Reached only after all twenty lookups succeed. Arguments are positional, and neighbours
      // such as name1, name2, num1 and num2 share a type, so a reordering would compile and
      // silently swap views.
      return new FragmentYbmBinding((ConstraintLayout) rootView, btnSearch, imgClassType, imgSx,
          imgTime, layoutClass, layoutTime, line, name1, name2, num1, num2, recyclerView, smart,
          smartError, sx, textClassType, textSearch, textTime, top, top1);
    }
    // The resource name of the ID left in id, in package:type/entry form, completes the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
