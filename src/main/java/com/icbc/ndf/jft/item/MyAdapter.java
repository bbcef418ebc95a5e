/*
 * Binds a list of payment-method rows into an Android list view. Each row gets an icon chosen by
 * its method code, a checked state, an optional coupon-tag strip and an optional "立减" discount
 * label. On every getView call, order-wide data from DisplayBean (coupon texts, sub-orders and
 * promotions keyed by id) is read to decide whether all referenced promotions accept that row's
 * method. If some do not, their amounts are subtracted from the order discount and
 * UpdateViewCallBack.hidePromotion is called. Tapping the coupon strip or the payment-description
 * text opens a shared AlertDialog that renders HTML text under a title.
 */
package com.icbc.ndf.jft.item;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.icbc.ndf.jft.R;
import com.icbc.ndf.jft.utils.UpdateViewCallBack;
import com.icbc.ndf.jft.widget.FlowTagLayout;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * list and display are public fields, so code outside the adapter can read or replace them; after
 * changing list, BaseAdapter's notifyDataSetChanged is needed before the view redraws.
 */
public class MyAdapter extends BaseAdapter {
    /**
     * 优惠信息详情
     */
    private String couponDetail = "";
    /**
     * 优惠券信息说明
     */
    private ArrayList<String> couponList;
    /**
     * The constructor replaces this empty default with its argument and keeps that same reference,
     * so later changes the caller makes to mlist are seen here.
     */
    public ArrayList<PayItemBean> list = new ArrayList<>();
    private LayoutInflater inflater = null;
    private Context context;
    private UpdateViewCallBack updateViewCallBack;

    /**
     * Only the value "01", together with a non-empty couponList, turns the coupon strip on.
     */
    private String isDiscount;
    /**
     * This is a boxed Boolean that getView overwrites from display.isAllPro for each row and then
     * unboxes, so display.isAllPro must not be null.
     */
    private Boolean isAllPro;//全部订单是否支持优惠组合
    public DisplayBean display;

    /**
     * display must be non-null because its fields are read directly; couponList is kept by
     * reference, not copied.
     */
    public MyAdapter(ArrayList<PayItemBean> mlist, DisplayBean display, Context context, UpdateViewCallBack updateViewCallBack) {
        this.context = context;
        this.list = mlist;

        this.isDiscount = display.isDiscount;//是否有优惠
        this.couponList = display.couponList;//优惠券信息说明
        this.couponDetail = display.couponDetail;//优惠信息详情
        this.isAllPro = display.isAllPro;//全部订单是否支持优惠组合
        this.display = display;
        this.updateViewCallBack = updateViewCallBack;

        //url解码
        try {
            // A null detail stays null. Otherwise %XX escapes become UTF-8 characters and '+'
            // becomes a space. UTF-8 is always supported on Java platforms, so the empty catch is
            // not reached in practice.
            if (couponDetail != null) {
                couponDetail = URLDecoder.decode(display.couponDetail, "UTF-8");
            }
        } catch (UnsupportedEncodingException ignored) {

        }
        // The inflater is cached here and used for every row that getView inflates.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // list must be non-null, because the count is read straight from it.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when rows are inserted or removed.
        return position;
    }


    /**
     * One dialog instance is created lazily by whichever of initDialog or showProcessingDialog
     * runs first, and both reuse it afterwards.
     */
    AlertDialog dialog; // 弹出框

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // View-holder recycling: child views are looked up once when a row is inflated, stored in
        // the tag, and read back for recycled rows.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_pay_method, null);
            holder.tv = convertView.findViewById(R.id.item_tv);
            holder.cb = convertView.findViewById(R.id.item_cb);
            holder.icon = convertView.findViewById(R.id.iv_icon);
            holder.icon1 = convertView.findViewById(R.id.iv_icon1);
            holder.tv_pay_desc = convertView.findViewById(R.id.tv_pay_desc);
            holder.m_discountamount = convertView.findViewById(R.id.m_discountamount);
            holder.rl_preferential = convertView.findViewById(R.id.rl_preferential);

            //是否有优惠信息有,说明信息存在
            if ("01".equals(isDiscount) && couponList != null && couponList.size() > 0) {
                holder.rl_preferential.setVisibility(View.VISIBLE);
                holder.fl_tv_container = holder.rl_preferential.findViewById(R.id.fl_tv_container);
                FlowTagAdapter<String> mTvTagAdapter = new FlowTagAdapter<>(context);
                holder.fl_tv_container.setAdapter(mTvTagAdapter);
                mTvTagAdapter.setmDataList(couponList);
                holder.rl_preferential.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // couponDetail here is the URL-decoded value produced in the constructor.
                        initDialog(couponDetail, "优惠说明");

                    }
                });
            } else {
                holder.rl_preferential.setVisibility(View.GONE);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Text and checked state are rebound on every call, since a recycled row may still show an
        // earlier position's values.
        holder.tv.setText(list.get(position).payMethodText);
        holder.cb.setChecked(list.get(position).isChecked);

        //按支付方式设置图标: 01网银(带支付说明), 13钱包, 18数字人民币(只显示图标), 02/09微信, 03支付宝, 04钱包, 17云闪付
        if ("01".equals(list.get(position).payMethodDict)) {
            holder.tv_pay_desc.setVisibility(View.VISIBLE);
            holder.tv.setVisibility(View.VISIBLE);
            holder.tv_pay_desc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initDialog(textmessage, "支付说明");
                }
            });
            holder.icon.setBackgroundResource(R.drawable.epay);
            holder.icon.setVisibility(View.VISIBLE);
            // Strip visibility is recomputed on each bind because a recycled row may have been
            // hidden by the last branch below.
            holder.rl_preferential.setVisibility("01".equals(isDiscount) && couponList != null && couponList.size() > 0 ? View.VISIBLE : View.GONE);
            holder.icon1.setVisibility(View.GONE);
        } else if ("13".equals(list.get(position).payMethodDict)) {
            holder.tv_pay_desc.setVisibility(View.GONE);
            holder.tv.setVisibility(View.VISIBLE);
            holder.icon.setBackgroundResource(R.drawable.icon_walleth);
            holder.icon.setVisibility(View.VISIBLE);
            holder.rl_preferential.setVisibility("01".equals(isDiscount) && couponList != null && couponList.size() > 0 ? View.VISIBLE : View.GONE);
            holder.icon1.setVisibility(View.GONE);
        } else if ("18".equals(list.get(position).payMethodDict)) {
            holder.tv_pay_desc.setVisibility(View.GONE);
            // For "18" the label text and the usual icon are hidden, and the picture in icon1 is
            // shown alone.
            holder.icon1.setBackgroundResource(R.drawable.ecny);
            holder.tv.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.rl_preferential.setVisibility("01".equals(isDiscount) && couponList != null && couponList.size() > 0 ? View.VISIBLE : View.GONE);
            holder.icon1.setVisibility(View.VISIBLE);
        } else {
            holder.tv.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon1.setVisibility(View.GONE);
            holder.tv_pay_desc.setVisibility(View.GONE);
            holder.rl_preferential.setVisibility(View.GONE);

            // Codes "02" and "09" share the same icon.
            if ("02".equals(list.get(position).payMethodDict) || "09".equals(list.get(position).payMethodDict)) {
                holder.icon.setBackgroundResource(R.drawable.wx);
            } else if ("03".equals(list.get(position).payMethodDict)) {
                holder.icon.setBackgroundResource(R.drawable.zfb);
            } else if ("04".equals(list.get(position).payMethodDict)) {
                holder.icon.setBackgroundResource(R.drawable.wallet);
            } else if ("17".equals(list.get(position).payMethodDict)) {
                holder.icon.setBackgroundResource(R.drawable.ysf);
            }
        }


        //有的活动支持该支付方式，有的不支持，所以根据各活动支持的支付方式判断本次优惠组合是否全部支持

        BigDecimal temp;//优惠总额
        BigDecimal isReduceMinus;//实际金额
        // First pass over every sub-order's promotion ids. isAllPro turns false if a referenced
        // promotion has a non-empty payTypeSupports that lacks this row's method. Promotions with
        // a null or empty list are ignored. isAllPro is reset from display before this pass, so
        // each row starts from the order-wide value.
        isAllPro = display.isAllPro;
        if (display.subOrderDetails != null) {


            for (int j = 0; j < display.subOrderDetails.size(); j++) {
                SubOrderDetail subOrderDetail = display.subOrderDetails.get(j);
                ArrayList<HashMap<String, String>> promotionId = subOrderDetail.promotionId;
                // Only sub-orders with at least one id map are inspected. Each key of each map is
                // a promotion id looked up in display.promotionInfo, which must therefore be
                // non-null here. Ids with no entry are skipped.
                if (promotionId != null && promotionId.size() > 0) {

                    temp = new BigDecimal(0);
                    for (HashMap<String, String> map : promotionId) {
                        Set<String> strings = map.keySet();
                        for (String id : strings) {
                            PromotionInfoItem promotionInfoItem = display.promotionInfo.get(id);
                            if (promotionInfoItem != null) {
                                if (promotionInfoItem.payTypeSupports != null && promotionInfoItem.payTypeSupports.size() > 0) {

                                    Log.e("Paysdk", "promotionId:" + id + "promotionInfoItem: " + promotionInfoItem.toString());

                                    //该支付方式在不在支持列表如果不在就不支持
                                    Log.e("Paysdk", promotionInfoItem.payTypeSupports.contains(list.get(position).payMethodDict) + "");
                                    if (!promotionInfoItem.payTypeSupports.contains(list.get(position).payMethodDict)) {//有活动不支持该支付方式，就判断为不是全部支持
                                        isAllPro = false;
                                    }
                                }
                            }


                        }
                    }

                    // This second check runs once per sub-order that has promotions. It compares
                    // payTypeSupports sizes across every entry of promotionInfo, not just the
                    // referenced ones. Example: sizes 3, 3, 2 give supportSize 3, and the third
                    // entry clears isAllPro. A null map falls into the else branch, an empty map
                    // checks nothing, and entries with null or empty lists are skipped.
                    if (display.promotionInfo != null && display.promotionInfo.size() == 0) {

                    } else {
                        int supportSize = 0;
                        for (String key : display.promotionInfo.keySet()) {
                            PromotionInfoItem promotionInfoItem = display.promotionInfo.get(key);
                            if (promotionInfoItem != null) {

                                if (promotionInfoItem.payTypeSupports != null && promotionInfoItem.payTypeSupports.size() > 0) {


                                    //各活动支持的支付方式数量不同，说明这一次是部分支持
                                    if (supportSize == 0) {
                                        supportSize = promotionInfoItem.payTypeSupports.size();
                                    }
                                    if (supportSize != promotionInfoItem.payTypeSupports.size()) {
                                        isAllPro = false;
                                    }
                                }

                            }
                        }
                    }

                }
            }
        }

        // There are three outcomes. If isAllPro is true, the label is hidden without a callback.
        // If isAllPro is false and discountAmount is empty, the label is hidden and hidePromotion
        // is called. Otherwise the label is shown and its amount is worked out below.
        if (isAllPro == true || TextUtils.isEmpty(list.get(position).discountAmount)) {
            holder.m_discountamount.setVisibility(View.GONE);
            if (!isAllPro) {
                updateViewCallBack.hidePromotion();
            }
        } else {
            holder.m_discountamount.setVisibility(View.VISIBLE);
            BigDecimal count = new BigDecimal(0);
            //需要去除的总金额
            BigDecimal total = new BigDecimal(0);
            BigDecimal tempAmount = new BigDecimal(0);
            boolean needRemove = false;
            // Second pass: it sums the amount strings stored under each promotion id whose
            // payTypeSupports is non-empty and lacks this row's method. The sum runs across all
            // sub-orders, so an id listed in two sub-orders is counted twice.
            if (display.subOrderDetails != null && display.subOrderDetails.size() > 0) {
                for (int j = 0; j < display.subOrderDetails.size(); j++) {
                    SubOrderDetail subOrderDetail = display.subOrderDetails.get(j);
                    ArrayList<HashMap<String, String>> promotionId = subOrderDetail.promotionId;
                    if (promotionId != null && promotionId.size() > 0) {

                        for (HashMap<String, String> map : promotionId) {
                            Set<String> strings = map.keySet();
                            for (String id : strings) {
                                PromotionInfoItem promotionInfoItem = display.promotionInfo.get(id);
                                //如果活动有一个不支持，则不支持
                                if (promotionInfoItem != null) {
                                    if (promotionInfoItem.payTypeSupports != null && promotionInfoItem.payTypeSupports.size() > 0) {


                                        Log.e("Paysdk", "promotionId:" + id + "promotionInfoItem: " + promotionInfoItem.toString());

                                        //该支付方式在不在支持列表如果不在就不支持
                                        Log.e("Paysdk", promotionInfoItem.payTypeSupports.contains(list.get(position).payMethodDict) + "");
                                        if (!promotionInfoItem.payTypeSupports.contains(list.get(position).payMethodDict)) {//如果有活动不支持，就需要减去这个活动的优惠金额
                                            Log.e("Paysdk", "该活动" + id + "不支持该支付方式" + list.get(position).payMethodDict);
                                            // The map value for the id must be a decimal string; a
                                            // null or non-numeric value makes the BigDecimal
                                            // constructor throw.
                                            tempAmount = new BigDecimal(map.get(id));
                                            total = total.add(tempAmount);
                                            needRemove = true;

                                        }
                                    }
                                }

                            }

                        }

                        // The running total is logged after each sub-order, so later lines include
                        // the earlier sub-orders' amounts.
                        Log.e("Paysdk", "总计去除的优惠金额" + total);

                        //优惠总额
                        temp = new BigDecimal(display.subOrderDetails.get(j).disCountAmount);

                        //实际金额
                        isReduceMinus = new BigDecimal(display.subOrderDetails.get(j).realAmount);


                    }// 优惠活动结束

                }//订单结束


            }

            // Example: display.discountAmount "10" with unsupported promotions worth "3" and "2"
            // gives total 5 and the label "立减5". BigDecimal keeps the larger scale, so "10.00"
            // minus 5 shows "立减5.00".
            if (needRemove) {
                updateViewCallBack.hidePromotion();
                //总优惠-需要减去的优惠
                BigDecimal totalDiscount = new BigDecimal(display.discountAmount);
                count = totalDiscount.subtract(total);
                holder.m_discountamount.setText("立减" + count);
            } else {
                // If no promotion was removed, the row's own discountAmount string is shown as
                // given.
                holder.m_discountamount.setText("立减" + list.get(position).discountAmount);
            }

        }

        return convertView;
    }


    /**
     * Caches a row's child views so that recycled rows skip findViewById. Only the fields that
     * getView assigns are filled in.
     */
    public static class ViewHolder {
        TextView tv;
        TextView tv_tab2;
        TextView tv_tab3;
        TextView tv_tab4;
        TextView tv_tab_desc;
        FlowTagLayout fl_tv_container;
        CheckBox cb;
        ImageView icon;
        ImageView icon1;
        TextView tv_pay_desc;
        TextView m_discountamount;
        RelativeLayout rl_preferential;
    }


    /**
     * 支付说明
     */
    private String textmessage = "<font color='#999999'>一,若您要使用银行卡支付,请选择\"银行卡支付\",点击\"去支付\"进行支付,如果您是新用户,系统将引导您按如下操作开通并完成支付:</font><br/>" +
            "<font color='#FE7E7F'>1</font>.输入手机号、短信验证码,点击" + "\"确定\"<br/>" +
            "<font color='#FE7E7F'>2</font>.点击" + "\"添加支付卡付款\"<br/>" +
            "<font color='#FE7E7F'>3</font>.输入银行卡号,点击" + "\"下一步\"<br/>" +
            "<font color='#FE7E7F'>4</font>.输入姓名、选择证件类型、输入证件号码,点击" + "\"确认付款\"<br/>" +
            "<font color='#FE7E7F'>5</font>.输入取款密码及短信验证码,点击" + "\"确认开通\"后设置支付密码<br/>" +
            "<font color='#FE7E7F'>6</font>.成功付款及成功开通银行卡支付<br/>" +
            "<font color='#999999'>二,目前银行卡支付主要支持的银行有:</font><br/>" +
            "<font color='#FE7E7F'>国有银行6家包括：</font>工商银行、建设银行、农业银行、中国银行、交通银行、邮政储蓄银行;<br/>" +
            "<font color='#FE7E7F'>股份制银行12家包括:</font>中信银行、华夏银行、招商银行、平安银行、光大银行、民生银行、浦发银行、渤海银行、广发银行、兴业银行、恒丰银行、浙商银行;<br/>" +
            "<font color='#FE7E7F'>区域性银行(几十家):</font>如上海银行、北京银行、贵州银行、成都银行、河北银行等等。<br/>" +
            "<font color='#999999'>后续工商银行会根据银联在线支付业务发展的情况增加可支持的银行,请以当前系统反馈的信息为准.<br/>" +
            "三,目前支持的银行卡限额" +
            "<br/>工商银行卡支付限额,根据您的支付的认证方式不同而有所差异,具体如下:</font><br/>" +
            "<font color='#FE7E7F'>短信支付和静态密码</font>的单笔最高支付限额为2万元,日累计最高支付限额为2万元,月累计最高支付限额为5万元.具体支付限额会根据商户的不同而有所差异(例如示例商城单笔短信支付限额为10万).<br/>"
            + "<font color='#FE7E7F'>密码器</font>的单笔最高支付限额为20万,日累计最高支付限额为100万元.<br/>"
            + "<font color='#FE7E7F'>U盾</font>的单笔最高支付限额为100万,日累计最高支付限额为500万元;您可根据自己需求到网点及手机银行自助调高或调低.<br/>" +
            "<font color='#FE7E7F'>其他银行支付限额:</font><font color='#999999'>具体情况会根据商户不同、用户侧的设置不同而有所差异,以银行卡的开户行实际限额为准." +
            "如需了解详请,请拨打支付卡的发卡行客服热线进行咨询.</font>";
    /**
     * 支付处理中提示
     */
    private String processingMessage = "支付正在处理中，建议您稍后再试" + "\n" +
            "（如已支付成功，请勿重复支付）";

    /**
     * Shows processingMessage, rendered through Html.fromHtml, in the shared dialog laid out as a
     * full-width bar at the bottom of the screen with no decor padding.
     */
    private void showProcessingDialog(String textmessage, String titleMessage) {

        if (dialog == null) {
            dialog = new AlertDialog.Builder(context, Gravity.BOTTOM).create();
        }
        // The window gravity, padding and width are applied before show() on each call, so they
        // also hold when the instance was first built by initDialog.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        // addContentView runs after show(), once the dialog window exists, and places the inflated
        // layout at full width and wrapped height.
        dialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout1 = inflater.inflate(R.layout.jft_dialogbx_layout, null);

        TextView message = layout1.findViewById(R.id.message);

        message.setText(Html.fromHtml(processingMessage));

        dialog.addContentView(layout1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));//绑定弹出对话框到管理器
        TextView tv_close = layout1.findViewById(R.id.tv_close);
        // The close link only dismisses the dialog. The instance stays in the field and is shown
        // again on the next call.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Each call inflates a fresh dialog_layout, puts titleMessage in the title and textmessage,
     * rendered as HTML, in the body. It then makes that layout the dialog's content, replacing
     * whatever an earlier call set.
     */
    private void initDialog(String textmessage, String titleMessage) {

        if (dialog == null) {
            dialog = new AlertDialog.Builder(context, R.style.Dialog).setIcon(R.mipmap.ic_launcher).create();
        }
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown, and that layout would replace a view set earlier.
        dialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout1 = inflater.inflate(R.layout.dialog_layout, null);

        TextView message = layout1.findViewById(R.id.message);
        TextView title1 = layout1.findViewById(R.id.title);
        title1.setText(titleMessage);
        message.setText(Html.fromHtml(textmessage));
        dialog.setContentView(layout1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));//绑定弹出对话框到管理器
        TextView tv_close = layout1.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing keeps the instance, so reopening from the same row or another row
                // reuses this dialog.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

    }
}
