/*
 * Binds one income record row from a MineIncomeRecord.IncomeRecordBean: source name, creation
 * time, masked phone and a signed amount. isForViewType selects it only for record beans, so it
 * can share a multi-type list with the wallet summary delegate.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRecord;

import unnamed.ImageUtils;
import unnamed.ItemViewDelegate;
import unnamed.MineIncomePresenter;

public class MineMyWalletRecordDelegate implements ItemViewDelegate<Object> {

    private MineIncomePresenter presenter;

    public void setPresenter(MineIncomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.mine_my_wallet_income_record_delegate_item;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof MineIncomeRecord.IncomeRecordBean;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        if (item instanceof MineIncomeRecord.IncomeRecordBean) {
            MineIncomeRecord.IncomeRecordBean bean = (MineIncomeRecord.IncomeRecordBean) item;
            holder.setText(R.id.tv_income_record_name, bean.getSOURCE());
            holder.setText(R.id.tv_income_record_date, bean.getCREATETIME());
            // The phone is masked before display and cleared when empty.
            if (!TextUtils.isEmpty(bean.getSOURCEPHONE())) {
                holder.setText(R.id.tv_income_record_phone, ImageUtils.maskPhoneNumber(bean.getSOURCEPHONE()));
            } else {
                holder.setText(R.id.tv_income_record_phone, "");
            }
            // TYPE "1" gives a plus sign; any other value, including null, gives a minus sign. For
            // example, TYPE "1" with INCOME "20.00" shows "+20.00", and TYPE "2" with the same
            // income shows "-20.00".
            String signal = "1".equals(bean.getTYPE()) ? "+" : "-";
            holder.setText(R.id.tv_income_record_money, signal + bean.getINCOME());
        }
    }

    @Override
    public ViewHolder createViewHolder(Context context, View itemView) {
        // Creates a holder with ButterKnife bound to the row's item view.
        return new MineWalletRecordItemViewHolder(context, itemView);
    }


    public class MineWalletRecordItemViewHolder extends ViewHolder {

        public MineWalletRecordItemViewHolder(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
