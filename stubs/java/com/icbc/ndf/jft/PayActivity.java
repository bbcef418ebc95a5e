// Stand-in for the ICBC JFT pay SDK's pay screen com.icbc.ndf.jft.PayActivity: lists the payment methods of
// the order JSON it was opened with ("payList" rows and the discount fields of DisplayBean; without a
// "payList", the methods PayUtils handles), drawn by the SDK's MyAdapter, and pays that JSON through
// PayUtils.gotoPay. The payment back ends are stand-ins too, so by default nothing gets paid: Back, or a
// cancelled result from a JFT screen, reports JFT_PAY_CANCEL to the merchant's OrderResultCallBack.
package com.icbc.ndf.jft;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.icbc.ndf.jft.contants.Constants;
import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.item.DisplayBean;
import com.icbc.ndf.jft.item.MyAdapter;
import com.icbc.ndf.jft.item.PayItemBean;
import com.icbc.ndf.jft.jftapplication.PhoneApplication;
import com.icbc.ndf.jft.utils.OrderResultCallBack;
import com.icbc.ndf.jft.utils.PayUtils;
import com.icbc.ndf.jft.utils.UpdateViewCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class PayActivity extends Activity implements UpdateViewCallBack {

    /** The SDK's progress dialog; this stand-in shows none, so it stays null. */
    public static Dialog progressDialog;
    /** Only tests set this: the JFT wallet and success screens then answer "paid". */
    public static boolean answerPaid;

    private static final String[][] METHODS = {
            {"01", "银行卡支付"}, {"02", "微信支付"}, {"03", "支付宝支付"}, {"04", "工银e钱包"},
            {"09", "微信小程序支付"}, {"13", "钱包支付"}, {"17", "云闪付"}, {"18", "数字人民币"}};

    private static PayActivity current;
    private final ArrayList<PayItemBean> items = new ArrayList<>();
    private MyAdapter adapter;
    private TextView promotion;

    public static void openPayActivity(Activity activity, String json, OrderResultCallBack callBack) {
        PayUtils.callBack = callBack;
        activity.startActivity(new Intent(activity, PayActivity.class).putExtra("payJson", json));
    }

    public static void finishPayActivity() {
        if (current != null) {
            current.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        Gson gson = new Gson();
        DisplayBean display = new DisplayBean();
        try {
            JsonObject order = JsonParser.parseString(getIntent().getStringExtra("payJson")).getAsJsonObject();
            display = gson.fromJson(order, DisplayBean.class);
            if (order.has("payList")) {
                for (JsonElement e : order.getAsJsonArray("payList")) {
                    items.add(gson.fromJson(e, PayItemBean.class));
                }
            }
        } catch (RuntimeException notAnOrder) {
            // Not an order JSON: the default methods are listed; PayUtils then pays nothing.
        }
        if (items.isEmpty()) {
            for (String[] m : METHODS) {
                PayItemBean item = new PayItemBean();
                item.payMethodDict = m[0];
                item.payMethodText = m[1];
                items.add(item);
            }
        }
        boolean checked = false;
        for (PayItemBean item : items) {
            checked |= item.isChecked;
        }
        items.get(0).isChecked |= !checked;
        if (display.isAllPro == null) {
            display.isAllPro = true;
        }
        adapter = new MyAdapter(items, display, this, this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("选择支付方式");
        root.addView(title);
        promotion = new TextView(this);
        promotion.setText("优惠 " + display.discountAmount);
        promotion.setVisibility("01".equals(display.isDiscount) ? TextView.VISIBLE : TextView.GONE);
        root.addView(promotion);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).isChecked = i == position;
            }
            adapter.notifyDataSetChanged();
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button pay = new Button(this);
        pay.setText("确认支付");
        pay.setOnClickListener(v -> {
            for (PayItemBean item : items) {
                if (item.isChecked) {
                    PayUtils.gotoPay(getIntent().getStringExtra("payJson"), item.payMethodDict, this);
                }
            }
        });
        root.addView(pay);
        setContentView(root);
    }

    @Override
    public void hidePromotion() {
        promotion.setVisibility(TextView.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234) {
            if (resultCode == RESULT_OK) {
                PayUtils.callBack.onSuccess(result(Constants.JFT_PAY_SUCESS));
                finish();
            } else {
                PayUtils.callBack.onError(result(Constants.JFT_PAY_CANCEL));
            }
        }
    }

    @Override
    public void onBackPressed() {
        PayUtils.callBack.onError(result(Constants.JFT_PAY_CANCEL));
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    private static PayResultVO result(String tranCode) {
        PayResultVO vo = new PayResultVO();
        vo.payMethod = PhoneApplication.getInstance().payMethod;
        vo.tranCode = tranCode;
        return vo;
    }
}
