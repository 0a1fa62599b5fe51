/*
 * A form screen that loadData builds. It finds the toolbar title and the form fields, then hooks
 * the region row to the presenter's city picker and the save button to saveAddress. The presenter
 * drives the rest through the view methods: it can fill the title and fields, write the chosen
 * region, toggle the save button while a request runs and close the screen with finishEdit. Each
 * of those methods uses fields set in loadData, so they must run after it.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cfw.girlsmall.R;

import unnamed.AddressEditPresenter;
import unnamed.BasePresenter;
import unnamed.MineContract;

/**
 * Adds a shipping address, or edits the one whose id comes in "ADD_ID". The region comes from the
 * presenter's city picker; "2" marks the default address, as in the address list.
 */
public class AddNewAddressActivity extends BaseActivityImpl implements MineContract.AddressEditView {

    private TextView tvTitle;
    private EditText etName;
    private EditText etPhone;
    private TextView tvRegion;
    private EditText etDetail;
    private CheckBox cbDefault;
    private Button btSave;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_address;
    }

    @Override
    public BasePresenter createPresenter() {
        // Both click handlers cast the presenter back to AddressEditPresenter, so this type must
        // stay in step with them.
        return new AddressEditPresenter();
    }

    @Override
    public void loadData() {
        CustomToolbar toolbar = (CustomToolbar) findViewById(R.id.toolBar);
        // Kept so that setTitle can write the toolbar text; setTitle here changes this view, not
        // the window title.
        tvTitle = (TextView) toolbar.findView(R.id.tv_center_title);
        toolbar.findView(R.id.iv_left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        tvRegion = (TextView) findViewById(R.id.tv_region);
        etDetail = (EditText) findViewById(R.id.et_detail);
        cbDefault = (CheckBox) findViewById(R.id.cb_default);
        btSave = (Button) findViewById(R.id.bt_save);
        findViewById(R.id.ll_region).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AddressEditPresenter) getPresenter()).showCityPicker();
            }
        });
        // Name, phone and detail are trimmed, but the region text is passed exactly as shown. A
        // checked box sends "2" and an unchecked one "1". Empty fields go through as empty
        // strings, leaving any check to saveAddress.
        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AddressEditPresenter) getPresenter()).saveAddress(etName.getText().toString().trim(),
                        etPhone.getText().toString().trim(), tvRegion.getText().toString(),
                        etDetail.getText().toString().trim(), cbDefault.isChecked() ? "2" : "1");
            }
        });
    }

    @Override
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void setName(String name) {
        etName.setText(name);
    }

    @Override
    public void setPhone(String phone) {
        etPhone.setText(phone);
    }

    @Override
    public void setDetail(String detail) {
        etDetail.setText(detail);
    }

    @Override
    public void showRegion(String region) {
        tvRegion.setText(region);
    }

    @Override
    public void showDefaultRegion(String region) {
        // Writes the same view as showRegion, so whichever call comes later replaces the earlier
        // text.
        tvRegion.setText(region);
    }

    @Override
    public void showLoading() {
        // Disabling save while a request runs stops a second tap from sending the address twice.
        // hideLoading re-enables it, so every showLoading needs a matching hideLoading or the
        // button stays off.
        btSave.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        btSave.setEnabled(true);
    }

    @Override
    public void finishEdit() {
        // Closes the screen the same way the back icon does.
        finish();
    }
}
