/*
 * Binds the fragment_mystudent layout, including a MenuTopSelView, to sixteen typed fields.
 * inflate creates the view tree and passes its root to bind. bind resolves the children by id one
 * at a time and builds the instance only when all are present; otherwise it throws, naming the
 * first missing id. The fields are final, so one binding always refers to the views of a single
 * inflation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;
import com.norlatec.jx.view.tool.MenuTopSelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMystudentBinding implements ViewBinding {
  /**
   * This is the outermost view, returned by getRoot. bind casts its argument to ConstraintLayout,
   * so the layout must have one at the top.
   */
  private final ConstraintLayout rootView;

  /**
   * all and sel are checked text views, while allclick and selclick are kept as plain Views, so
   * bind accepts any view class for those two ids.
   */
  public final AppCompatCheckedTextView all;

  public final View allclick;

  public final AppCompatButton btnSearch;

  public final AppCompatImageView errorImg;

  public final AppCompatTextView errorText;

  public final ConstraintLayout hide1;

  public final ConstraintLayout hide2;

  public final AppCompatImageView img;

  /**
   * The layout must declare a view assignable to MenuTopSelView under id menu; otherwise the
   * assignment in bind throws ClassCastException rather than hitting the missing-view path.
   */
  public final MenuTopSelView menu;

  public final RecyclerView recyclerView;

  public final AppCompatCheckedTextView sel;

  public final View selclick;

  public final SmartRefreshLayout smart;

  public final SmartRefreshLayout smartError;

  public final AppCompatEditText textSearch;

  public final ConstraintLayout top;

  /**
   * The constructor is private, so every instance comes from bind with all sixteen views already
   * found.
   */
  private FragmentMystudentBinding(ConstraintLayout rootView, AppCompatCheckedTextView all,
      View allclick, AppCompatButton btnSearch, AppCompatImageView errorImg,
      AppCompatTextView errorText, ConstraintLayout hide1, ConstraintLayout hide2,
      AppCompatImageView img, MenuTopSelView menu, RecyclerView recyclerView,
      AppCompatCheckedTextView sel, View selclick, SmartRefreshLayout smart,
      SmartRefreshLayout smartError, AppCompatEditText textSearch, ConstraintLayout top) {
    this.rootView = rootView;
    this.all = all;
    this.allclick = allclick;
    this.btnSearch = btnSearch;
    this.errorImg = errorImg;
    this.errorText = errorText;
    this.hide1 = hide1;
    this.hide2 = hide2;
    this.img = img;
    this.menu = menu;
    this.recyclerView = recyclerView;
    this.sel = sel;
    this.selclick = selclick;
    this.smart = smart;
    this.smartError = smartError;
    this.textSearch = textSearch;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMystudentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMystudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's own root is returned either way and can be
    // passed to bind. Attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.fragment_mystudent, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMystudentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that failed, and the
    // checks after it are skipped.
    missingId: {
      id = R.id.all;
      AppCompatCheckedTextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allclick;
      View allclick = ViewBindings.findChildViewById(rootView, id);
      if (allclick == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.error_img;
      AppCompatImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_text;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.hide1;
      ConstraintLayout hide1 = ViewBindings.findChildViewById(rootView, id);
      if (hide1 == null) {
        break missingId;
      }

      id = R.id.hide2;
      ConstraintLayout hide2 = ViewBindings.findChildViewById(rootView, id);
      if (hide2 == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.menu;
      MenuTopSelView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sel;
      AppCompatCheckedTextView sel = ViewBindings.findChildViewById(rootView, id);
      if (sel == null) {
        break missingId;
      }

      id = R.id.selclick;
      View selclick = ViewBindings.findChildViewById(rootView, id);
      if (selclick == null) {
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

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when every one of the sixteen lookups found its view. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentMystudentBinding((ConstraintLayout) rootView, all, allclick, btnSearch,
          errorImg, errorText, hide1, hide2, img, menu, recyclerView, sel, selclick, smart,
          smartError, textSearch, top);
    }
    // This gives the full resource name, for example "com.norlatec.jx:id/error_img", rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported at bind time as a NullPointerException carrying the missing view's
    // resource name, not when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
