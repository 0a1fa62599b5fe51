/*
 * Payment screen for an order: the user picks one of two options, the wx box or the income box,
 * and then pays. The presenter fills in the amount and the income balance, may disable the income
 * option, and calls gotoOrderList when it is done. The checkbox listeners keep the two boxes
 * mutually exclusive. Only a check, never an uncheck, reaches selectPayType, with type 1 for the
 * wx box and 2 for the income box. Back, from the icon or the key, goes to the presenter's back.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;

import unnamed.ActivityNavigator;
import unnamed.MineContract;
import unnamed.MinePayPresenter;

public class MinePayActivity extends BaseActivityImpl<MinePayPresenter> implements  MineContract.MinePayView{
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.checkbox_wx)
     CheckBox chWx;
    @BindView(R.id.checkbox_income)
    CheckBox cbIncome;
    @BindView(R.id.tv_pay_income)
    TextView tvPayIncome;
    @BindView(R.id.ll_pay_income)
    LinearLayout llPayIncome;

    @Override
    public MinePayPresenter createPresenter() {
        return new MinePayPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_pay_activity;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        ImageView img_back = (ImageView) toolbar.findView(R.id.iv_left_icon);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().back();
            }
        });
        TextView tv_title = (TextView) toolbar.findView(R.id.tv_center_title);
        tv_title.setText(R.string.ordre_paid);

		// Unchecking the other box re-enters that box's listener with false, which the if ignores,
		// so each selection sends exactly one selectPayType call.
		chWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		            @Override
		            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		                if (isChecked){
		                    cbIncome.setChecked(false);
		                    // isChecked is always true at this point, and 1 identifies the wx
		                    // option.
		                    getPresenter().selectPayType(isChecked,1);
		                }
		            }
		        });
		
		cbIncome.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			 @Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			     if (isChecked){
			         chWx.setChecked(false);
			         // 2 identifies the income option.
			         getPresenter().selectPayType(isChecked,2);
			     }
			}
        });
			
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish is skipped and the presenter alone decides
        // where back leads.
        getPresenter().back();
    }

    @OnClick(R.id.bt_pay)
    public void onClick() {
        getPresenter().pay();
    }
    @OnClick(R.id.ll_pay_wx)
    public void onPayType(){
        // The box is toggled only while unchecked, so tapping the row selects the option but never
        // clears it. The toggle fires the listener, which unchecks the other box.
        if (!chWx.isChecked()){
            chWx.toggle();
        }
    }
    @OnClick(R.id.ll_pay_income)
    public void onPayincomeType(){
        if (!cbIncome.isChecked()){
            cbIncome.toggle();
        }
    }

    @Override
    public void showPayMoney(String money) {
        tvPayMoney.setText(money);
    }

    @Override
    public void showIncome(String money) {
        // The amount goes inside the voucher label after a currency sign; for example "12.50" is
        // shown inside the parentheses.
        tvPayIncome.setText("购物券（ \u00a5 "+money+"）");
    }

    @Override
    public void setIncomeEnabled(boolean isEnable) {
        // The box and its surrounding row are disabled together, so the row cannot turn the option
        // on either.
        cbIncome.setEnabled(isEnable);
        llPayIncome.setEnabled(isEnable);
    }
    @Override
    public void gotoOrderList() {
        ActivityNavigator.startActivity(this, MineOrderListActivity.class);
        // The screen finishes after starting the order list, so back from the list does not return
        // to payment.
        finish();
    }
}
