/*
 * Fills each bank card row with the card's REALNAME and BANKCARD values and passes a tap on the
 * row to the listener given through setListener.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCard;

import java.util.List;

import unnamed.MineContract;

/**
 * 功 能:选择银行卡适配器类
 */

public class MineSelectBankCardAdapter extends CommonAdapter<MineBankCard.MineBankCardBean> {

    /**
     * This must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private MineContract.BankCardView2 listener;

    public void setListener(MineContract.BankCardView2 listener) {
        this.listener = listener;
    }

    public MineSelectBankCardAdapter(Context context, int layoutId, List<MineBankCard.MineBankCardBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final MineBankCard.MineBankCardBean model, int position) {
        holder.setText(R.id.tv_card_name, model.getREALNAME());
        holder.setText(R.id.tv_card_number, model.getBANKCARD());
        ((RelativeLayout)holder.getView(R.id.rl_has_card)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // model is the bean bound at convert time; because rows are recycled, each convert
                // sets a fresh listener, so a reused row reports its current card.
                listener.onBankCardSelected(model);
            }
        });
    }
}
