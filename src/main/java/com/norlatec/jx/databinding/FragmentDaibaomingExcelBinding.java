/*
 * Binds the fragment_daibaoming_excel layout to typed fields. inflate builds the view tree from
 * the layout resource and hands its root to bind, which looks up 29 child views by ID in a fixed
 * order. bind either returns one holder for all of them or throws, naming the first ID it could
 * not find. Seventeen children are wrapped in ExcelInputLayoutBinding, three in
 * ExcelBtnCheckLayoutBinding and one in ExcelCheckLayoutBinding. The two hint text views, five
 * ConstraintLayout children and the next button are kept as plain views. The constructor is
 * private, so holders come only from inflate or bind, and every field is final once bind returns.
 */
package com.norlatec.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlatec.jx.R;

public final class FragmentDaibaomingExcelBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding made by ExcelInputLayoutBinding.bind on the child found under card_address. The
   * other ExcelInputLayoutBinding fields are built the same way from their own IDs, with
   * snake_case IDs turned into camelCase names, as je_xl becomes jeXl.
   */
  @NonNull
  public final ExcelInputLayoutBinding cardAddress;

  @NonNull
  public final ExcelInputLayoutBinding cardId;

  @NonNull
  public final ExcelInputLayoutBinding cardType;

  @NonNull
  public final ExcelInputLayoutBinding city;

  @NonNull
  public final ExcelInputLayoutBinding clrq;

  @NonNull
  public final ExcelInputLayoutBinding gj;

  /**
   * Plain text view, found by ID and held with no nested binding; hint1 below is handled the same
   * way.
   */
  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final ExcelInputLayoutBinding je;

  @NonNull
  public final ExcelInputLayoutBinding jeXl;

  /**
   * jflx, ydzr and ywlx are the only children wrapped with ExcelBtnCheckLayoutBinding.
   */
  @NonNull
  public final ExcelBtnCheckLayoutBinding jflx;

  @NonNull
  public final ExcelInputLayoutBinding jl;

  @NonNull
  public final ExcelInputLayoutBinding kemu;

  /**
   * layout1 to layout5 are held as the ConstraintLayout children found by ID, with no nested
   * binding.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final ExcelInputLayoutBinding lxsj;

  @NonNull
  public final ExcelInputLayoutBinding name;

  @NonNull
  public final AppCompatButton next;

  /**
   * The only child wrapped with ExcelCheckLayoutBinding.
   */
  @NonNull
  public final ExcelCheckLayoutBinding sex;

  @NonNull
  public final ExcelInputLayoutBinding xcbx;

  @NonNull
  public final ExcelInputLayoutBinding xlcd;

  @NonNull
  public final ExcelBtnCheckLayoutBinding ydzr;

  @NonNull
  public final ExcelBtnCheckLayoutBinding ywlx;

  @NonNull
  public final ExcelInputLayoutBinding yzjcx;

  @NonNull
  public final ExcelInputLayoutBinding yzszh;

  @NonNull
  public final ExcelInputLayoutBinding zfje;

  /**
   * The parameter list mirrors the fields one to one. Adding a view to the layout means adding a
   * field, a parameter here, a lookup in bind and an argument in the constructor call.
   */
  private FragmentDaibaomingExcelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExcelInputLayoutBinding cardAddress, @NonNull ExcelInputLayoutBinding cardId,
      @NonNull ExcelInputLayoutBinding cardType, @NonNull ExcelInputLayoutBinding city,
      @NonNull ExcelInputLayoutBinding clrq, @NonNull ExcelInputLayoutBinding gj,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView hint1,
      @NonNull ExcelInputLayoutBinding je, @NonNull ExcelInputLayoutBinding jeXl,
      @NonNull ExcelBtnCheckLayoutBinding jflx, @NonNull ExcelInputLayoutBinding jl,
      @NonNull ExcelInputLayoutBinding kemu, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
      @NonNull ConstraintLayout layout4, @NonNull ConstraintLayout layout5,
      @NonNull ExcelInputLayoutBinding lxsj, @NonNull ExcelInputLayoutBinding name,
      @NonNull AppCompatButton next, @NonNull ExcelCheckLayoutBinding sex,
      @NonNull ExcelInputLayoutBinding xcbx, @NonNull ExcelInputLayoutBinding xlcd,
      @NonNull ExcelBtnCheckLayoutBinding ydzr, @NonNull ExcelBtnCheckLayoutBinding ywlx,
      @NonNull ExcelInputLayoutBinding yzjcx, @NonNull ExcelInputLayoutBinding yzszh,
      @NonNull ExcelInputLayoutBinding zfje) {
    this.rootView = rootView;
    this.cardAddress = cardAddress;
    this.cardId = cardId;
    this.cardType = cardType;
    this.city = city;
    this.clrq = clrq;
    this.gj = gj;
    this.hint = hint;
    this.hint1 = hint1;
    this.je = je;
    this.jeXl = jeXl;
    this.jflx = jflx;
    this.jl = jl;
    this.kemu = kemu;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.lxsj = lxsj;
    this.name = name;
    this.next = next;
    this.sex = sex;
    this.xcbx = xcbx;
    this.xlcd = xlcd;
    this.ydzr = ydzr;
    this.ywlx = ywlx;
    this.yzjcx = yzjcx;
    this.yzszh = yzszh;
    this.zfje = zfje;
  }

  /**
   * Satisfies ViewBinding by returning the same root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentDaibaomingExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaibaomingExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout's
    // own ConstraintLayout rather than the parent. A non-null parent still supplies layout params.
    // The root is then added by hand.
    View root = inflater.inflate(R.layout.fragment_daibaoming_excel, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs a non-null parent in that case.
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups search the same subtree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentDaibaomingExcelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out past the return to the throw below,
    // and id is left holding the ID that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, and nested bindings
      // already made for earlier views are dropped. For example, if card_address exists but
      // card_id does not, binding_cardAddress is built, id stays at R.id.card_id, and the
      // exception names card_id.
      id = R.id.card_address;
      View cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }
      // Each child is wrapped immediately after its lookup succeeds, before the next ID is tried.
      ExcelInputLayoutBinding binding_cardAddress = ExcelInputLayoutBinding.bind(cardAddress);

      id = R.id.card_id;
      View cardId = ViewBindings.findChildViewById(rootView, id);
      if (cardId == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_cardId = ExcelInputLayoutBinding.bind(cardId);

      id = R.id.card_type;
      View cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_cardType = ExcelInputLayoutBinding.bind(cardType);

      id = R.id.city;
      View city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_city = ExcelInputLayoutBinding.bind(city);

      id = R.id.clrq;
      View clrq = ViewBindings.findChildViewById(rootView, id);
      if (clrq == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_clrq = ExcelInputLayoutBinding.bind(clrq);

      id = R.id.gj;
      View gj = ViewBindings.findChildViewById(rootView, id);
      if (gj == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_gj = ExcelInputLayoutBinding.bind(gj);

      id = R.id.hint;
      // The generic lookup result is assigned straight to AppCompatTextView. A view of another
      // class under this ID would throw ClassCastException here instead of taking the missing-ID
      // path.
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint1;
      AppCompatTextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.je;
      View je = ViewBindings.findChildViewById(rootView, id);
      if (je == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_je = ExcelInputLayoutBinding.bind(je);

      id = R.id.je_xl;
      View jeXl = ViewBindings.findChildViewById(rootView, id);
      if (jeXl == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_jeXl = ExcelInputLayoutBinding.bind(jeXl);

      id = R.id.jflx;
      View jflx = ViewBindings.findChildViewById(rootView, id);
      if (jflx == null) {
        break missingId;
      }
      ExcelBtnCheckLayoutBinding binding_jflx = ExcelBtnCheckLayoutBinding.bind(jflx);

      id = R.id.jl;
      View jl = ViewBindings.findChildViewById(rootView, id);
      if (jl == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_jl = ExcelInputLayoutBinding.bind(jl);

      id = R.id.kemu;
      View kemu = ViewBindings.findChildViewById(rootView, id);
      if (kemu == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_kemu = ExcelInputLayoutBinding.bind(kemu);

      // The five layout children are checked for presence only and stored as found.
      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      ConstraintLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.lxsj;
      View lxsj = ViewBindings.findChildViewById(rootView, id);
      if (lxsj == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_lxsj = ExcelInputLayoutBinding.bind(lxsj);

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_name = ExcelInputLayoutBinding.bind(name);

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.sex;
      View sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }
      ExcelCheckLayoutBinding binding_sex = ExcelCheckLayoutBinding.bind(sex);

      id = R.id.xcbx;
      View xcbx = ViewBindings.findChildViewById(rootView, id);
      if (xcbx == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_xcbx = ExcelInputLayoutBinding.bind(xcbx);

      id = R.id.xlcd;
      View xlcd = ViewBindings.findChildViewById(rootView, id);
      if (xlcd == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_xlcd = ExcelInputLayoutBinding.bind(xlcd);

      id = R.id.ydzr;
      View ydzr = ViewBindings.findChildViewById(rootView, id);
      if (ydzr == null) {
        break missingId;
      }
      ExcelBtnCheckLayoutBinding binding_ydzr = ExcelBtnCheckLayoutBinding.bind(ydzr);

      id = R.id.ywlx;
      View ywlx = ViewBindings.findChildViewById(rootView, id);
      if (ywlx == null) {
        break missingId;
      }
      ExcelBtnCheckLayoutBinding binding_ywlx = ExcelBtnCheckLayoutBinding.bind(ywlx);

      id = R.id.yzjcx;
      View yzjcx = ViewBindings.findChildViewById(rootView, id);
      if (yzjcx == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_yzjcx = ExcelInputLayoutBinding.bind(yzjcx);

      id = R.id.yzszh;
      View yzszh = ViewBindings.findChildViewById(rootView, id);
      if (yzszh == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_yzszh = ExcelInputLayoutBinding.bind(yzszh);

      id = R.id.zfje;
      View zfje = ViewBindings.findChildViewById(rootView, id);
      if (zfje == null) {
        break missingId;
      }
      ExcelInputLayoutBinding binding_zfje = ExcelInputLayoutBinding.bind(zfje);

      // Reached only when all 29 lookups succeeded. The argument order must match the constructor,
      // because many neighbours share ExcelInputLayoutBinding and a swapped pair would still
      // compile.
      return new FragmentDaibaomingExcelBinding((ConstraintLayout) rootView, binding_cardAddress,
          binding_cardId, binding_cardType, binding_city, binding_clrq, binding_gj, hint, hint1,
          binding_je, binding_jeXl, binding_jflx, binding_jl, binding_kemu, layout1, layout2,
          layout3, layout4, layout5, binding_lxsj, binding_name, next, binding_sex, binding_xcbx,
          binding_xlcd, binding_ydzr, binding_ywlx, binding_yzjcx, binding_yzszh, binding_zfje);
    }
    // getResourceName turns the failing numeric ID into a name of the form package:id/entry, so
    // the message shows card_id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
