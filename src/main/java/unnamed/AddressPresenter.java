/*
 * Backs the address-list screen: it pages the user's addresses from the server, sets the default
 * address, deletes addresses and, when opened from order confirmation, hands the tapped address
 * back to the caller. The IS_FROM_ORDER argument read in onStart decides whether a tap returns a
 * result; CarOrderPresenter sets that flag and reads the ADDRESS_DATA extra this class writes.
 * Set-default and delete change the list the view returns from getAddresses and then ask the view
 * to refresh, without reloading from the server. Each server call is skipped when no login is
 * stored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mine.AddNewAddressActivity;
import com.mobile.mall.moduleImpl.mine.MineAddressActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddressList;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddressListRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineDelAddress;
import com.mobile.mall.moduleImpl.mine.usecase.MineDelAddressRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineSetDefaultAddress;
import com.mobile.mall.moduleImpl.mine.usecase.MineSetDefaultAddressRequest;

import java.util.ArrayList;
import java.util.List;

public class AddressPresenter extends BasePresenter2{
    private MineContract.AddressView view;
    private boolean fromOrder;
    /**
     * Holds whichever list was last loaded or fetched from the view; it is replaced, not merged,
     * on each use.
     */
    private List<MineAddressList.DataBean> addresses;
    /**
     * Last page number that loaded successfully; starts at 1.
     */
    private int page = 1;

    @Override
    public void onStart() {
        this.view = (MineContract.AddressView) getView();
        Bundle bundle = getView().getArguments();
        // Without arguments fromOrder stays false, so tapping an address does nothing.
        if (bundle != null) {
            fromOrder = bundle.getBoolean("IS_FROM_ORDER");
        }
    }

    public void openAddAddress() {
        ActivityNavigator.startActivity(getView().getContext(), AddNewAddressActivity.class);
    }

    public void setDefaultAddress(final String addressId) {
        if (LoginSession.getLoginInfo() != null) {
            MineSetDefaultAddressRequest request = new MineSetDefaultAddressRequest();
            request.setUSERADDRESS_ID(addressId);
            new MineSetDefaultAddressTask().setRequest(request)
                    .execute(new CommonConsumer(){
                        @Override
                        protected void handleData(Object data) {
                            onDefaultAddressSet((MineSetDefaultAddress)data);
                        }

                        protected void onDefaultAddressSet(MineSetDefaultAddress defaultAddress) {
                            // Reads the view's current list again here instead of using the field,
                            // so the flags are applied to what is on screen.
                            addresses = view.getAddresses();
                            //修改地址数据的默认地址项
                            for (MineAddressList.DataBean bean : addresses) {
                                //2是默认，1是非默认
                                bean.setISDEFAULT(addressId.equals(bean.getUSERADDRESSID()) ? "2" : "1");
                            }
                            // After the loop every entry whose USERADDRESSID equals addressId is
                            // marked default and all others non-default, so the previous default
                            // is cleared in the same pass.
                            view.refreshAddresses();
                        }
                    });
        }
    }

    public void returnSelectedAddress(MineAddressList.DataBean dataBean) {
        // When not opened from the order screen the tap is ignored.
        if (fromOrder) {//1.订单确认
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            // The address travels as a Parcelable under "ADDRESS_DATA", the key
            // CarOrderPresenter.onAddressCouponResult reads for request code 1. The result is set
            // to RESULT_OK before finishing, which that callback checks.
            bundle.putParcelable("ADDRESS_DATA",dataBean);
            data.putExtras(bundle);
            ((MineAddressActivity)view).setResult(Activity.RESULT_OK,data);
            ((MineAddressActivity)view).finish();
        }
    }

    public void loadAddresses(final boolean isRefresh) {
        LoginRegiste registeData = LoginSession.getLoginInfo();
        if (registeData != null){
            // Paging rule: true moves to the next page and false resets to page 1. The counter
            // changes once the page arrives.
            final int requestPage = isRefresh ? page +1 : 1;
            MineAddressListRequest request = new MineAddressListRequest();
            request.setAPPUSER_ID(registeData.getUserBeans().getAppuserId());
            request.setONLINE_ID(registeData.getUserBeans().getOnlineId());
            request.setPAGE(String.valueOf(requestPage));
            new AddressListLoader().setRequest(request)
                    .execute(new CommonConsumer(){
                        @Override
                        protected void handleData(Object data) {
                            // The counter is updated only on the success path, so a failed request
                            // leaves page unchanged and the next call asks for the same page
                            // again.
                            page = requestPage;
                            onAddressesLoaded((MineAddressList)data);
                        }

                        protected void onAddressesLoaded(MineAddressList mineAddressList) {
                            // A null page from the server becomes an empty list in the field,
                            // while the view still receives getData() as it came.
                            addresses = mineAddressList.getData() == null ? new ArrayList<MineAddressList.DataBean>() : mineAddressList.getData();
                            if (isRefresh) {
                                // A true flag adds the page below the existing rows; false
                                // replaces the whole list.
                                view.appendAddresses(mineAddressList.getData());
                            } else {
                                view.showAddresses(mineAddressList.getData());
                            }
                            // Passes the same flag so the view knows which kind of load finished.
                            view.finishLoading(isRefresh);
                        }
                    });
        }
    }

    public void deleteAddress(final String addressId) {
        if (LoginSession.getLoginInfo() != null) {
            MineDelAddressRequest request = new MineDelAddressRequest();
            request.setUSERADDRESS_ID(addressId);
            new DelAddressLoader().setRequest(request)
                    .execute(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
                        @Override
                        public boolean onApiError(ApiError e) {
                            // Delete failures show the server's message in a toast, and the local
                            // list is left untouched.
                            ToastUtils.showToast(getView().getContext(), e.getErrorMessage());
                            return true;
                        }
                    }){
                        @Override
                        protected void handleData(Object data) {
                            onAddressDeleted((MineDelAddress)data);
                        }

                        protected void onAddressDeleted(MineDelAddress mineDelAddress) {
                            addresses = view.getAddresses();
                            //删除本地数据
                            for (MineAddressList.DataBean bean : addresses) {
                                if (addressId.equals(bean.getUSERADDRESSID())) {
                                    // Only the first entry with the id is removed. Breaking right
                                    // after remove also ends the for-each loop before its iterator
                                    // touches the modified list, which would otherwise throw
                                    // ConcurrentModificationException.
                                    addresses.remove(bean);
                                    break;
                                }
                            }
                            view.refreshAddresses();
                        }
                    });
        }
    }
}
