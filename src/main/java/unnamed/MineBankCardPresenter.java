/*
 * Drives a bank-card form that either edits an existing card or adds a new one, depending on
 * whether the view was opened with arguments. onStart first loads the city data into the picker.
 * With arguments it fetches the card and sets the view to edit mode; without them it pre-fills the
 * session user's phone and sets add mode. The province and city fields are shared: a loaded card
 * seeds them, a picker selection overwrites them, and showCityPicker opens at them. saveBankCard
 * then routes to the change or add request using the same bankCardId that onStart stored.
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
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddBankCardRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineChangeBankCardRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineGetBankCard;
import com.mobile.mall.moduleImpl.mine.usecase.MineGetBankCardRequest;

public class MineBankCardPresenter extends BasePresenter2 {

    /**
     * Set only in onStart from the arguments. When it is null or empty, save creates a new card;
     * otherwise save changes this card and sends the id with the change request.
     */
    private String bankCardId;

    /**
     * Last known province and city, taken from the loaded card or the picker. saveBankCard does
     * not read these; it sends the values passed to it as parameters.
     */
    private String province;
    private String city;
    private CityPickerView pickerView = new CityPickerView();

    @Override
    public void onStart() {
        // The picker needs its data loaded before showCityPicker can display it, so this runs
        // first.
        pickerView.init(getView().getContext(), "china_city_data.json");
        Bundle arguments = getView().getArguments();
        // Any Bundle takes the edit branch. A Bundle without BANK_CARD_ID still calls
        // loadBankCard, with a null id.
        if (arguments != null) {
            bankCardId = arguments.getString("BANK_CARD_ID");
            Log.i("Avery", "bankId-------" + bankCardId);
            loadBankCard(bankCardId);
            ((MineContract.MineBankCardView) getView()).setEditMode(true);
        } else {
            // Add mode: the phone shown comes from the saved login session.
            String userPhone = LoginSession.getLoginInfo().getUserBeans().getPhone();
            ((MineContract.MineBankCardView) getView()).showCardPhone(userPhone);
            ((MineContract.MineBankCardView) getView()).setEditMode(false);
        }
    }


    public void loadBankCard(String bankCardId) {

        MineGetBankCardRequest getBankCardRequest = new MineGetBankCardRequest();
        getBankCardRequest.setUSERBANKCARD_ID(bankCardId);

        BankCardLoader bankCardLoader = new BankCardLoader();

        // The error listener shows nothing and returns true, unlike the save requests, which toast
        // the API message.
        bankCardLoader.execute(getBankCardRequest).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError apiError) {
                return true;
            }
        }) {
            @Override
            protected void handleData(Object o) {
                showBankCard((MineGetBankCard) o);
            }

            protected void showBankCard(MineGetBankCard mineGetBankCard) {
                MineGetBankCard.MineGetBankCardBean data = mineGetBankCard.getData();
                // Storing these lets a later showCityPicker open at the card's saved province and
                // city.
                province = data.getPROVICE();
                city = data.getCITY();
                ((MineContract.MineBankCardView) MineBankCardPresenter.this.getView()).showBankCard(data);
            }
        });

    }

    public void saveBankCard(String name,
                             String bankName,
                             String province,
                             String city,
                             String branchName,
                             String cardNum,
                             String bankAccount) {
        // isEmpty covers both a null id (no arguments) and an empty one, and both lead to add.
        if (TextUtils.isEmpty(bankCardId)) {
            addBankCard(name, bankName, province, city, branchName, cardNum, bankAccount);
        } else {
            changeBankCard(name, bankName, province, city, branchName, cardNum, bankAccount);
        }
    }


    public void showCityPicker() {
        CityConfig cityConfig = new CityConfig.Builder()
                .title(" ")
                .confirTextColor("#585858")
                .setCityWheelType(CityConfig.WheelType.PRO_CITY)
                .setShowGAT(true)
                .build();
        // Falls back to string resources for the default province and city when nothing has been
        // loaded or picked yet.
        cityConfig.setDefaultProvinceName(TextUtils.isEmpty(province)?getView().getContext().getString(R.string.guangdongsheng):province);
        cityConfig.setDefaultCityName(TextUtils.isEmpty(city)?getView().getContext().getString(R.string.city_shenzhen):city);
        cityConfig.setCityCyclic(false);
        cityConfig.setDistrictCyclic(false);
        pickerView.setConfig(cityConfig);

        pickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
                // The null checks keep the previous value when the picker returns no province or
                // city. The view is then updated with whatever the fields hold.
                if (provinceBean != null) {
                    province = provinceBean.getName();
                }
                if (cityBean != null) {
                    city = cityBean.getName();
                }
                ((MineContract.MineBankCardView) getView()).showProvinceCity(province, city);
            }

            @Override
            public void onCancel() {

            }
        });

        pickerView.showCityPicker();
    }


    private void changeBankCard(String name, String bankName, String province, String city, String branchName, String cardNum, String bankAccount) {
        MineChangeBankCardRequest changeBankCardRequest = new MineChangeBankCardRequest();

        changeBankCardRequest.setREALNAME(name);
        changeBankCardRequest.setBANKCARD(bankName);
        changeBankCardRequest.setPROVICE(province);
        changeBankCardRequest.setCITY(city);
        changeBankCardRequest.setBRANCH(branchName);
        changeBankCardRequest.setBINDCARD(cardNum);
        // Only the change request carries the card id; addBankCard leaves it unset.
        changeBankCardRequest.setUSERBANKCARD_ID(bankCardId);
        changeBankCardRequest.setBKACCOUNT(bankAccount);

        ChangeBankCardLoader changeBankCardLoader = new ChangeBankCardLoader();

        changeBankCardLoader.execute(changeBankCardRequest).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError apiError) {
                // Server errors are shown as a toast with the API message.
                ToastUtils.showToast(MineBankCardPresenter.this.getView().getContext(), apiError.getMessage());
                return true;
            }
        }) {
            @Override
            protected void handleData(Object o) {
                handleSaveSuccess((CommonResponse) o);
            }

            protected void handleSaveSuccess(CommonResponse changeBankCardResponse) {
                ((MineContract.MineBankCardView) MineBankCardPresenter.this.getView()).onSaveSuccess();
            }
        });

    }


    /**
     * Takes the same fields as changeBankCard but no card id. saveBankCard calls it when no id is
     * stored.
     */
    public void addBankCard(String name, String bankName, String province, String city, String branchName, String cardNum, String bankAccount) {

        MineAddBankCardRequest addBankCardRequest = new MineAddBankCardRequest();
        addBankCardRequest.setREALNAME(name);
        addBankCardRequest.setBANKCARD(bankName);
        addBankCardRequest.setPROVICE(province);
        addBankCardRequest.setCITY(city);
        addBankCardRequest.setBRANCH(branchName);
        addBankCardRequest.setBINDCARD(cardNum);
        addBankCardRequest.setBKACCOUNT(bankAccount);

        AddBankCardLoader addBankCardLoader = new AddBankCardLoader();

        addBankCardLoader.execute(addBankCardRequest).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError apiError) {
                ToastUtils.showToast(MineBankCardPresenter.this.getView().getContext(), apiError.getMessage());
                return true;
            }
        }) {
            @Override
            protected void handleData(Object o) {
                handleSaveSuccess((CommonResponse) o);
            }

            protected void handleSaveSuccess(CommonResponse addBankCardResponse) {
                ((MineContract.MineBankCardView) MineBankCardPresenter.this.getView()).onSaveSuccess();
            }
        });

    }
}
