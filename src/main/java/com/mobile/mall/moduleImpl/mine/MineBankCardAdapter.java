/*
 * Fills each bank-card row with the holder's real name and card number and routes row actions to
 * the shared BankCardPresenter. Edit asks the presenter to open the edit screen for the card id.
 * Delete opens a DelBankCardDialog given the presenter and that id, and tapping the row content
 * hands the whole card to selectBankCard. setPresenter must be called before any row is clicked,
 * since every listener uses the field.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MineBankCard;

import java.util.List;

import unnamed.BankCardPresenter;

public class MineBankCardAdapter extends CommonAdapter<MineBankCard.MineBankCardBean> {

    /**
     * Set by the activity after construction; it stays null until then.
     */
    private BankCardPresenter presenter;

    public void setPresenter(BankCardPresenter presenter) {this.presenter = presenter;}

    public MineBankCardAdapter(Context context, int layoutResId, List<MineBankCard.MineBankCardBean> dataSource) {
        super(context, layoutResId, dataSource);
    }

    @Override
    protected void convert(ViewHolder holder, MineBankCard.MineBankCardBean item, int position) {
        // The card number is shown exactly as the item holds it, with no masking or formatting in
        // this class.
        holder.setText(R.id.tv_bank_account_name,item.getREALNAME());
        holder.setText(R.id.tv_card_number,item.getBANKCARD());
        ((TextView) holder.getView(R.id.tv_edit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the card id is passed, and the presenter decides how the edit screen is
                // opened.
                presenter.openEditBankCard(item.getUSERBANKCARDID());
            }
        });
        ((TextView) holder.getView(R.id.tv_del)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built for each click and given the presenter and card id it
                // works with.
                DelBankCardDialog dialog =new DelBankCardDialog();
                dialog.setPresenter(presenter);
                dialog.setCardId(item.getUSERBANKCARDID());
                // The cast needs the adapter's context to be a MineBankCardActivity; any other
                // context throws ClassCastException here.
                dialog.show(((MineBankCardActivity)context).getSupportFragmentManager(),null);
            }
        });
        ((RelativeLayout) holder.getView(R.id.rl_content)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole card is passed so the presenter can hand it back, for example through
                // returnBankCard.
                presenter.selectBankCard(item);
            }
        });

    }
}
