/*
 * Confirms the deletion of one bank card. The caller sets the presenter and the card id. The
 * confirm button passes that id to the presenter's deleteBankCard and then closes, while cancel
 * only closes.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.v4.app.DialogFragmentImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cfw.girlsmall.R;

import unnamed.BankCardPresenter;

/**
 * Asks the user to confirm deleting a bank card; confirm lets the presenter delete it.
 */
public class DelBankCardDialog extends DialogFragmentImpl {
    private BankCardPresenter presenter;
    /**
     * Card id handed to deleteBankCard. It is read at tap time, so it is null if setCardId was
     * never called.
     */
    private String cardId;

    @Override
    protected View bindLayout(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.dialog_clean_catch, root, false);
        ((TextView) view.findViewById(R.id.tv_dialog_content)).setText(R.string.libs_del_bank_card_confirm);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.deleteBankCard(cardId);
                dismiss();
            }
        });
        return view;
    }

    /**
     * Read at click time, so it may be set after show().
     */
    public void setPresenter(BankCardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only the last value set before the confirm tap is used.
     */
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
