/*
 * Drives the screen for adding or editing a delivery address. onStart binds the view and the city
 * picker, and if the view has arguments it treats the screen as an edit and fetches the stored
 * address by its ADD_ID. The province, city and district fields hold what is sent on save and are
 * filled from the fetched address or from a picker selection, while the default fields set where
 * the picker wheels start. saveAddress sends an edit when a fetched address is held and an add
 * otherwise, and both paths end by telling the view to finish.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.cfw.girlsmall.R;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddAddress;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddAddressRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineQueryAddressDetail;
import com.mobile.mall.moduleImpl.mine.usecase.MineQueryAddressDetailRequest;

public class AddressEditPresenter extends BasePresenter2 {
    /**
     * Sent on save as the province, city and district codes; set by loadAddress or by the latest
     * picker selection, and null if neither has happened.
     */
    private String province;
    private String city;
    private String district;

    /**
     * Starting position for the picker; an empty or null value makes showCityPicker fall back to
     * its built-in defaults.
     */
    private String defaultProvince;
    private String defaultCity;
    private String defaultDistrict;

    private CityPickerView picker = new CityPickerView();
    private MineContract.AddressEditView view;
    /**
     * Set only after loadAddress gets a reply; while it is set, saveAddress takes the edit path
     * and reads the address id from it.
     */
    private MineQueryAddressDetail.AddressDetailBean addressDetail;

    @Override
    public void onStart() {
        view = (MineContract.AddressEditView) getView();
        // The picker is set up only here, so showCityPicker needs onStart() to have run first.
        picker.init(getView().getContext(), "china_city_data.json");
        Bundle args = getView().getArguments();
        if (args != null) {
            String addId = args.getString("ADD_ID");
            Log.i("Mark",addId);
            view.setTitle(getView().getContext().getString(R.string.edite_address));
            loadAddress(addId);
            view.showLoading();
            view.hideLoading();

        }else {
            view.setTitle(getView().getContext().getString(R.string.add_address));

        }
    }

    public void showCityPicker(){
        CityConfig config = new CityConfig.Builder()
                .title(" ")
                .confirTextColor("#585858")
                .setShowGAT(true).build();
        // Each default is the last value chosen or loaded, so reopening the picker starts where
        // the user left off.
        config.setDefaultProvinceName(TextUtils.isEmpty(defaultProvince) ?
                 getView().getContext().getString(R.string.guangdongsheng) : defaultProvince);
        config.setDefaultCityName(TextUtils.isEmpty(defaultCity) ? getView().getContext().getString(R.string.city_shenzhen) : defaultCity);
        config.setDefaultDistrict(TextUtils.isEmpty(defaultDistrict) ? "南山区" : defaultDistrict);
        config.setCityCyclic(false);
        config.setDistrictCyclic(false);
        picker.setConfig(config);
        picker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The region text is the names joined with no separator, skipping any level the
                // picker returned as null; three names A, B and C show as ABC.
                StringBuilder sb = new StringBuilder();
                if (province != null) {
                    sb.append(province.getName());
                    // Qualified with the outer class because the callback parameters have the same
                    // names as the presenter's fields.
                    AddressEditPresenter.this.province = province.getName();
                    defaultProvince = province.getName();
                }
                if (city != null) {
                    sb.append(city.getName());
                    AddressEditPresenter.this.city = city.getName();
                    defaultCity = city.getName();
                }
                if (district != null) {
                    sb.append(district.getName());
                    defaultDistrict = district.getName();
                    AddressEditPresenter.this.district = district.getName();
                }
                view.showRegion(sb.toString());
            }

            @Override
            public void onCancel() {

            }
        });
        picker.showCityPicker();
    }

    public void saveAddress(String name, String phone, String region, String detail, String isDefault){
        LoginRegiste loginInfo = LoginSession.getLoginInfo();
        // Without a logged-in session nothing is sent and the view gets no callback.
        if (loginInfo == null){
            return;
        }
        MineAddAddressRequest request = new MineAddAddressRequest();
        request.setCNAME(name);
        request.setCPHONE(phone);
        request.setAPPUSER_ID(loginInfo.getUserBeans().getAppuserId());
        request.setONLINE_ID(loginInfo.getUserBeans().getOnlineId());
        // The full address is the region text followed by the detail with no separator, while
        // DETAIL also carries the detail on its own.
        request.setADDRESS(region + detail);
        request.setDETAIL(detail);
        request.setISDEFAULT(isDefault);
        // These are the codes from the last load or picker selection, not the region string passed
        // in.
        request.setCITY_CODE(city);
        request.setDISTRICT_CODE(district);
        request.setPROVICE_CODE(province);
        // The add path is taken whenever no fetched detail is held, which includes an edit screen
        // whose detail reply has not yet arrived.
        if (addressDetail ==null){
            new AddAddressLoader()
                    .execute(request)
                    .subscribe(new CommonConsumer<MineAddAddress>() {
                        @Override
                        protected void handleData(MineAddAddress data) {
                            handleAddAddress(data);
                        }

                        protected void handleAddAddress(MineAddAddress data){
                            view.finishEdit();
                        }
                    });
        }else {
            // The edit request differs from the add request only in carrying the stored address
            // id.
            request.setUSERADDRESS_ID(addressDetail.getUSERADDRESSID());
            new EditAddressLoader()
            .execute(request)
            .subscribe(new CommonConsumer<MineAddAddress>() {
                @Override
                protected void handleData(MineAddAddress data) {
                    handleAddAddress(data);
                }

                protected void handleAddAddress(MineAddAddress data){
                    view.finishEdit();
                }
            });
        }
    }

    public void loadAddress(String addId){
        MineQueryAddressDetailRequest request = new MineQueryAddressDetailRequest();
        request.setUSERADDRESS_ID(addId);
        new MineQueryAddressDetailTask()
        .execute(request)
        .subscribe(new CommonConsumer<MineQueryAddressDetail>() {
            @Override
            protected void handleData(MineQueryAddressDetail data) {
                handleAddressDetail(data);
            }

            protected void handleAddressDetail(MineQueryAddressDetail data){
                MineQueryAddressDetail.AddressDetailBean addressDetailBean = data.getData();
                // The loaded codes become both the values to send and the picker's starting
                // position.
                province = addressDetailBean.getPROVICECODE();
                defaultProvince= addressDetailBean.getPROVICECODE();
                city = addressDetailBean.getCITYCODE();
                defaultCity = addressDetailBean.getCITYCODE();
                district = addressDetailBean.getDISTRICTCODE();
                defaultDistrict = addressDetailBean.getDISTRICTCODE();
                view.setPhone(addressDetailBean.getCPHONE());
                view.setName(addressDetailBean.getCNAME());
                String address = addressDetailBean.getADDRESS();
                String detail  = addressDetailBean.getDETAIL();
                String substring = address.substring(0, address.length() - detail.length());
                // The region line shows the three codes joined in province, city, district order.
                view.showDefaultRegion(defaultProvince+defaultCity+defaultDistrict);
                view.setDetail(addressDetailBean.getDETAIL());
                // Assigned last, so saveAddress switches to editing only after the view has been
                // filled.
                addressDetail = addressDetailBean;
            }
        });
    }
}
