/*
 * Hosts the pay page in a web view and carries out what the page's script bridge asks for.
 * initView loads the page and binds a PayJsInterface to it. When the page calls pay, an order
 * request is built from PayManager's stored user and payment. On success, a WalletPay for the
 * chosen type gets the order and the game's pay callback. That wallet is kept in mPay so that
 * results from screens it starts come back through onActivityResult. showDialog builds the quit
 * prompt on the main thread, because bridge calls arrive on another thread.
 */
package com.galratro.ui.pay;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.galratro.core.common.bean.PayInfo;
import com.galratro.core.common.bean.UnionUserInfo;
import com.galratro.core.common.constants.UnionCode.ServerParams;
import com.galratro.core.common.constants.Url;
import com.galratro.core.httpServer.PayHttpHelper;
import com.galratro.core.interfaces.IPay;
import com.galratro.core.interfaces.UnionCallBack;
import com.galratro.core.res.UIManager;
import com.galratro.core.server.pay.PayManager;
import com.galratro.stubs.WalletPay;
import com.galratro.ui.Js.PayJsInterface;
import com.galratro.ui.base.BaseActivity;
import com.galratro.ui.base.BaseWebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 充值: the pay page, whose bridge (PayJsInterface) asks this screen to pay with a wallet, to ask
 * whether to quit, and to go back to the game.
 */
public class PayActivity extends BaseActivity {
    /**
     * The single web view that is this screen's whole content; the bridge is given the same
     * instance.
     */
    private BaseWebView mWebView;
    /**
     * Wallet of the last order that succeeded; null until then, so onActivityResult forwards
     * nothing before the first order.
     */
    private IPay mPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initVariable and initListener are empty here, so all setup happens in initView.
        initVariable();
        initView();
        initListener();
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        mWebView = new BaseWebView(this);
        setContentView(mWebView);
        // The bridge is bound before loadUrl so the page's script finds it under INTERFACE_NAME
        // when the page runs.
        PayJsInterface payJsInterface = new PayJsInterface();
        payJsInterface.setWebView(mWebView);
        mWebView.addJavascriptInterface(payJsInterface, PayJsInterface.INTERFACE_NAME);
        mWebView.loadUrl(Url.SHOW_PAY_UI);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Asks the pay server for an order, then hands the order to the wallet of that type; the
     * wallet's answer goes to the game's pay callback.
     */
    public void pay(final int type, String extra) {
        // Every order field except type and extra comes from PayManager's stored payment and user,
        // not from the page.
        final PayManager payManager = PayManager.getInstance();
        PayInfo payInfo = payManager.getPaymentInfo();
        UnionUserInfo user = payManager.getUnionUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put(ServerParams.UNION_USER_ID, user.getUnion_user_id());
        params.put(ServerParams.ACCESS_TOKEN, user.getAccess_token());
        params.put(ServerParams.PRODUCT_ID, payInfo.getProduct_id());
        params.put(ServerParams.PRODUCT_NAME, payInfo.getProduct_name());
        params.put(ServerParams.PRODUCT_DESC, payInfo.getProduct_desc());
        params.put(ServerParams.PRODUCT_AMOUNT, payInfo.getProduct_amount());
        params.put(ServerParams.ROLE_ID, payInfo.getRole_id());
        params.put(ServerParams.ROLE_NAME, payInfo.getRole_name());
        params.put(ServerParams.SERVER_ID, payInfo.getServer_id());
        // The same int picks the wallet on success; for example the flow test sends PayType.ALI,
        // and the server records amount 600 taken from the stored payment.
        params.put(ServerParams.PAY_TYPE, type);
        params.put(ServerParams.EXTRA_DATA, extra);
        PayHttpHelper.getInstance().requestOrder(params, new UnionCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject order) {
                // A new wallet replaces any earlier one, so only the latest order's wallet
                // receives activity results.
                mPay = new WalletPay(type);
                mPay.pay(PayActivity.this, order, payManager.getCallBack());
            }

            @Override
            public void onFailure(String msg) {
                // Order failures go straight to the game's callback with the server's message; no
                // wallet is created and mPay keeps its earlier value.
                payManager.getCallBack().onFailure(msg);
            }
        });
    }

    /**
     * 是否退出支付
     */
    public void showDialog() {
        // The bridge calls this off the main thread, so all view work is posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(PayActivity.this).inflate(UIManager.getLayout(PayActivity.this, "zk_res2_dialog_pay_quit"), null);
                final Dialog dialog = new AlertDialog.Builder(PayActivity.this).create();
                // show comes before setContentView because AlertDialog installs its own layout
                // when first shown, which would replace a view set earlier.
                dialog.show();
                dialog.getWindow().setContentView(view);
                view.findViewById(UIManager.getID(PayActivity.this, "zk_res2_btn_pay_cancel")).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Cancel closes the prompt and the whole pay screen; the game's pay
                        // callback is not called here.
                        finish();
                    }
                });
                view.findViewById(UIManager.getID(PayActivity.this, "zk_res2_btn_pay_continue")).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Continue only closes the prompt and leaves the pay page as it was.
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Wallet screens report back through this activity, so their results are forwarded to the
        // wallet that started them.
        if (mPay != null) {
            mPay.onActivityResult(this, requestCode, resultCode, data);
        }
    }
}
