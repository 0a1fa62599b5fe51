/*
 * Lists the user's bank cards and lets the user pick one, returning it to the calling screen as an
 * activity result. loadData builds the toolbar and the empty list. onResume asks the
 * BankCardPresenter to load the cards each time the screen comes back, and the presenter fills the
 * list through showBankCards. Row actions go from the adapter to the same presenter.
 * returnBankCard puts the chosen card into the result Intent and closes the screen.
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
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCard;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.BankCardPresenter;
import unnamed.MineContract;

public class MineBankCardActivity extends BaseActivityImpl implements MineContract.BankCardView {

    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private MineBankCardAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.mine_bank_card_activity;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
        TextView centerTitleView = (TextView) toolbar.findView(R.id.tv_center_title);
        ImageView leftIconView = (ImageView) toolbar.findView(R.id.iv_left_icon);
        centerTitleView.setText("银行卡");
        leftIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {finish();}});

        // The adapter starts empty; cards arrive through showBankCards.
        adapter=new MineBankCardAdapter(this, R.layout.mine_bank_card_rc_item,new ArrayList<>());
        adapter.setPresenter((BankCardPresenter) getPresenter());
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        rcContent.setAdapter(adapter);
    }

    /**
     * Opens the edit screen with no extras; the list reloads in onResume when the user returns.
     */
    @OnClick(R.id.ll_confirm_forward)
    public void addCard() {ActivityNavigator.startActivity(this,MineEditBankCardActivity.class);}

    @Override
    public void showBankCards(List<MineBankCard.MineBankCardBean> dataList) {
        adapter.setData(dataList);
        adapter.notifyDataSetChanged();
        // An empty list shows the no-data hint: size 0 gives VISIBLE, while size 2 hides it.
        tvNoData.setVisibility(dataList.size()>0?View.GONE:View.VISIBLE);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume picks up cards added, edited or deleted elsewhere.
        super.onResume();
        ((BankCardPresenter) getPresenter()).loadBankCards();
    }

    @Override
    public BankCardPresenter createPresenter() {return new BankCardPresenter();}

    @Override
    public void returnBankCard(MineBankCard.MineBankCardBean item) {
        Intent intent =new Intent();
        Bundle bundle=new Bundle();
        // The card goes in as a Parcelable under "MINE_BANK_CARD", the key the caller must read
        // from the result Intent.
        bundle.putParcelable("MINE_BANK_CARD",item);
        intent.putExtras(bundle);
        // RESULT_OK plus the Intent reach the caller's onActivityResult once finish closes this
        // screen.
        setResult(RESULT_OK,intent);
        finish();
    }
}
