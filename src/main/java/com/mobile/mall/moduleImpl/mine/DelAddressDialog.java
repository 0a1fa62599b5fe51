/*
 * Confirms the deletion of one address. The caller supplies the presenter and the address id
 * through the setters. The confirm button hands that id to the presenter's deleteAddress and then
 * closes, while cancel only closes.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.v4.app.DialogFragmentImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cfw.girlsmall.R;

import unnamed.AddressPresenter;

/**
 * Asks the user to confirm deleting an address; confirm lets the presenter delete it.
 */
public class DelAddressDialog extends DialogFragmentImpl {
    private AddressPresenter presenter;
    /**
     * Id of the address to delete. It is set by setAddressId and read only when confirm is tapped,
     * so it is passed as it stands then, or as null if it was never set.
     */
    private String addressId;

    @Override
    protected View bindLayout(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.dialog_clean_catch, root, false);
        ((TextView) view.findViewById(R.id.tv_dialog_content)).setText(R.string.libs_del_address_confirm);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.deleteAddress(addressId);
                dismiss();
            }
        });
        return view;
    }

    /**
     * Read at click time, so it may be set after show().
     */
    public void setPresenter(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Call this before the confirm tap; a later call replaces the id that will be deleted.
     */
    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
