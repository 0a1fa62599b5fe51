package com.cfw.girlsmall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.mvpframe.base.BaseApplication;
import android.os.Bundle;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.MinePayActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.List;

import unnamed.ActivityStack;
import unnamed.ToastUtils;

/**
 * WeChat's answer to a payment. Success goes on as a voucher payment's does, from the payment
 * screen to the order list; any other code tells the user the payment failed. The order's state
 * is the backend's.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        BaseApplication.getInstance().wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // No screen at all is held when the app was closed while WeChat paid.
                List<Activity> activities = ActivityStack.getInstance().getActivities();
                for (int i = 0; activities != null && i < activities.size(); i++) {
                    if (activities.get(i) instanceof MinePayActivity) {
                        ((MinePayActivity) activities.get(i)).gotoOrderList();
                        break;
                    }
                }
            } else {
                ToastUtils.showToast(this, getString(R.string.pay_failed));
            }
        }
        finish();
    }
}
