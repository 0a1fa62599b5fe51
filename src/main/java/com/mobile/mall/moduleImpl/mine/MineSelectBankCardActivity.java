/*
 * Shows the user's bank cards in a list and returns the tapped one to the calling screen. loadData
 * sets up the toolbar and an empty adapter, the presenter pushes cards in through showBankCards,
 * and the adapter reports a tapped row back through onBankCardSelected, which puts the card into a
 * result Intent and closes the screen.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Intent;
import android.mvpframe.base.BaseActivityImpl;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCard;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectBankCardPresenter;
import unnamed.MineContract;

/**
 * 功能描述：选择银行卡
 */

public class MineSelectBankCardActivity extends BaseActivityImpl<SelectBankCardPresenter> implements MineContract.BankCardView2 {

    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    private MineSelectBankCardAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.mine_select_bank_card_activity;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        TextView title = (TextView) toolbar.findView(R.id.tv_center_title);
        ImageView leftImage = (ImageView) toolbar.findView(R.id.iv_left_icon);
        title.setText("\u9009\u62e9\u94f6\u884c\u5361");
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow finishes without calling setResult, so the caller gets
                // RESULT_CANCELED and no card.
                finish();
            }
        });

        // Starts with an empty list so the RecyclerView can be attached before any card arrives.
        adapter = new MineSelectBankCardAdapter(MineSelectBankCardActivity.this, R.layout.mine_select_bank_card_rc_item, new ArrayList<MineBankCard.MineBankCardBean>());
        // The activity is its own listener, so row taps land in onBankCardSelected below.
        adapter.setListener(this);
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        rcContent.setAdapter(adapter);
    }

    @Override
    public SelectBankCardPresenter createPresenter() {
        return new SelectBankCardPresenter();
    }

    @Override
    public void showBankCards(List<MineBankCard.MineBankCardBean> bean) {
        // Replaces the whole list, and notifyDataSetChanged then redraws every row.
        adapter.setData(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBankCardSelected(MineBankCard.MineBankCardBean model) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Stored under the MINE_BANK_CARD key, which is why the bean must be Parcelable; whoever
        // reads the result must use the same key.
        bundle.putParcelable("MINE_BANK_CARD", model);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }
}
