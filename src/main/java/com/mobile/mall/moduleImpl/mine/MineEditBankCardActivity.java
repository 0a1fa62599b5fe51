/*
 * A form for adding or editing a bank card, made up of seven text fields. The presenter can fill
 * the fields (showBankCard, showCardPhone, showProvinceCity), switch the title between add and
 * edit (setEditMode) and show a city picker. save reads every field as typed and passes them to
 * saveBankCard. onSaveSuccess closes the screen. loadData must run before setEditMode, because it
 * looks up the title view.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.usecase.MineGetBankCard;

import unnamed.BasePresenter;
import unnamed.MineBankCardPresenter;
import unnamed.MineContract;

/**
 * 绑定银行卡
 */

public class MineEditBankCardActivity extends BaseActivityImpl implements MineContract.MineBankCardView {
    @BindView(R.id.et_card_name)
    EditText etCardName;
    @BindView(R.id.et_card_brance)
    EditText etCardBrance;
    @BindView(R.id.et_card_phone)
    EditText etCardPhone;
    @BindView(R.id.et_card_bkaccount)
    EditText etBKAccount;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    /**
     * Province and city are plain text views rather than edit texts, and they are filled by
     * showProvinceCity after the picker.
     */
    @BindView(R.id.et_province)
    TextView etProvice;
    @BindView(R.id.et_city)
    TextView etCity;

    @Override
    public int getLayoutId() {
        return R.layout.mine_edit_bank_card_activity;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        titleView = (TextView) toolbar.findView(R.id.tv_center_title);
        ImageView backIcon = (ImageView) toolbar.findView(R.id.iv_left_icon);
        // The screen starts with the add title, and setEditMode(true) can switch it to the edit
        // title later.
        titleView.setText("添加银行卡");
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    public MineBankCardPresenter buildPresenter() {
        return new MineBankCardPresenter();
    }

    /**
     * The row has no field of its own, and tapping it only asks the presenter to show the picker.
     */
    @OnClick(R.id.ll_provice_city)
    public void selectProviceCity() {
        ((MineBankCardPresenter) getPresenter()).showCityPicker();
    }

    @OnClick(R.id.bt_confirm_forward)
    public void save() {
        // The values are read without trimming or checks, so any validation is left to the
        // presenter.
        String name = etCardName.getText().toString();
        String cardNumber = etCardNumber.getText().toString();
        String province = etProvice.getText().toString();
        String city = etCity.getText().toString();
        String branch = etCardBrance.getText().toString();
        String phone = etCardPhone.getText().toString();
        String account = etBKAccount.getText().toString();
        ((MineBankCardPresenter) getPresenter()).saveBankCard(name, cardNumber, province, city, branch, phone,account);
    }

    @Override
    public void onSaveSuccess() {
        // Closing only on success keeps the typed values on screen if saving fails.
        finish();
    }

    @Override
    public void showBankCard(MineGetBankCard.MineGetBankCardBean bean) {
        etCardName.setText(bean.getREALNAME());
        etCardNumber.setText(bean.getBANKCARD());
        etProvice.setText(bean.getPROVICE());
        etCity.setText(bean.getCITY());
        etCardBrance.setText(bean.getBRANCH());
        // The phone field is filled from getBINDCARD.
        etCardPhone.setText(bean.getBINDCARD());
        etBKAccount.setText(bean.getBKACCOUNT());
    }

    @Override
    public void showCardPhone(String phone) {
        etCardPhone.setText(phone);
    }

    /**
     * Assigned in loadData, so setEditMode fails if it is called before that.
     */
    private TextView titleView;

    @Override
    public void setEditMode(boolean edit) {
        // true shows "编辑银行卡" and false shows "添加银行卡", the same text that loadData sets.
        titleView.setText(edit ? "编辑银行卡" : "添加银行卡");
    }


    @Override
    public void showProvinceCity(String province, String city) {
        etProvice.setText(province);
        etCity.setText(city);
    }
}
