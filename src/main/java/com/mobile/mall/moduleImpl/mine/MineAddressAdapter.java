/*
 * Fills each address row from a MineAddressList.DataBean and routes row actions to the shared
 * AddressPresenter. convert writes the address, name and phone and sets four click listeners. The
 * default marker may ask the presenter to set the default, and delete opens a DelAddressDialog
 * carrying the id and the presenter. Edit opens AddNewAddressActivity with the id, and tapping the
 * row content passes the whole item to returnSelectedAddress. Three of the four listeners use the
 * presenter field, so setPresenter must be called before rows are clicked.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddressList;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AddressPresenter;

public class MineAddressAdapter extends CommonAdapter<MineAddressList.DataBean> {

    private AddressPresenter presenter;

    /**
     * Set by the activity after construction; it stays null until then.
     */
    public void setPresenter(AddressPresenter presenter) {this.presenter = presenter;}

    public MineAddressAdapter(Context context, int layoutResId, List<MineAddressList.DataBean> dataSource) {
        super(context, layoutResId, dataSource);
    }

    @Override
    protected void convert(ViewHolder holder, MineAddressList.DataBean item, int position) {
        final String isdefault = item.getISDEFAULT();
        final TextView defaultView = ((TextView) holder.getView(R.id.tv_default));
        TextView deleteView = ((TextView) holder.getView(R.id.tv_delete));
        TextView editView = ((TextView) holder.getView(R.id.tv_edite));
        RelativeLayout contentLayout = (RelativeLayout) holder.getView(R.id.rl_content);
        // An ISDEFAULT of "1" leaves the marker unselected, while any other value, including null,
        // selects it. The click handler below reads this state at click time.
        defaultView.setSelected(!("1".equals(isdefault)));
        holder.setText(R.id.tv_address, item.getADDRESS());
        holder.setText(R.id.tv_name, item.getCNAME());
        holder.setText(R.id.tv_phone, item.getCPHONE());
        defaultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSeleced = defaultView.isSelected();
                if (!isSeleced) {
                    presenter.setDefaultAddress(item.getUSERADDRESSID());
                }
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built for each click and given the address id and presenter it
                // works with.
                DelAddressDialog dialog =new DelAddressDialog();
                dialog.setAddressId(item.getUSERADDRESSID());
                dialog.setPresenter(presenter);
                // The cast needs the adapter's context to be a MineAddressActivity; any other
                // context throws ClassCastException here.
                dialog.show(((MineAddressActivity)context).getSupportFragmentManager(),null);
            }
        });

        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle =new Bundle();
                // The address id travels to AddNewAddressActivity under the key "ADD_ID".
                bundle.putString("ADD_ID",item.getUSERADDRESSID());
                ActivityNavigator.startActivity(context, AddNewAddressActivity.class,bundle);
            }
        });
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole item is passed, not just its id, so the presenter gets every field of
                // the chosen address.
                presenter.returnSelectedAddress(item);
            }
        });
    }
}
