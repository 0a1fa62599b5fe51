/*
 * Runs the shopping cart screen: on start it fetches the cart, groups its lines under their info
 * types and shows the groups. Actions that work on the selection build a comma-joined id string
 * from the lines marked as selected, then ask the server for the total, delete those lines, or
 * open the order screen with them. Quantity changes and deletions update the view only after the
 * server confirms. The last computed total is kept in totalPrice.
 */
package unnamed;

import io.reactivex.Observable;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mall.useCase.CalShopCar;
import com.mobile.mall.moduleImpl.mall.useCase.CalShopCarRequest;
import com.mobile.mall.moduleImpl.mall.useCase.DelShopCarRequest;
import com.mobile.mall.moduleImpl.mall.useCase.ShoppingCar;
import com.mobile.mall.moduleImpl.mall.useCase.SubShopCarRequest;
import com.mobile.mall.moduleImpl.mine.MineCarOrderInfoActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShoppingCartPresenter extends BasePresenter2{
    /**
     * Overwritten by each successful calcTotal reply; an empty selection does not clear it.
     */
    private String totalPrice;

    @Override
    public void onStart() {
        loadShopCar();
    }

    private void loadShopCar(){
        Observable<ShoppingCar> apiCall =
                new ShoppingCarUseCase().execute();

        // The error listener only logs the message and returns true.
        apiCall.subscribe(new CommonConsumer<ShoppingCar>(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError error) {
                Log.d("onApiErrorEvent", "onApiErrorEvent: " + error.getMessage());
                return true;
            }
        }) {
            @Override
            protected void handleData(ShoppingCar data) {
                handleShoppingCar(data);
            }
            protected void handleShoppingCar(ShoppingCar data){
                List<ShoppingCar.Data.InfoType> infoTypes = buildInfoTypes(data);
                ((ShoppingCarContract.ShoppingCarView) getView()).showShopCars(infoTypes);
            }
        });
    }

    /**
     * Works in place on the response: each info type gets the lines whose infoTypeId matches its
     * own, and types left with no lines are then removed. With types A and B and two lines both
     * marked A, only A remains, holding two lines.
     */
    private List<ShoppingCar.Data.InfoType> buildInfoTypes(ShoppingCar data){
        List<ShoppingCar.Data.InfoType> infoTypes = data.getData().getInfoType();
        List<ShoppingCar.Data.ShopCar> shopCars = data.getData().getShopCars();
        // Every type is compared with every line, so cost grows with types times lines; a line
        // whose id matches no type ends up in no group.
        for (ShoppingCar.Data.InfoType infoType : infoTypes){
            String infoTypeId = infoType.getInfoTypeId();
            List<ShoppingCar.Data.ShopCar> mShopCars = new ArrayList<>();
            for (ShoppingCar.Data.ShopCar shopCar : shopCars){
                if (infoTypeId.equals(shopCar.getInfoTypeId())){
                    mShopCars.add(shopCar);
                }
            }
            infoType.setShopCars(mShopCars);
        }
        // An explicit Iterator is used because removing from the list inside a for-each would
        // throw ConcurrentModificationException.
        for (Iterator<ShoppingCar.Data.InfoType> iterator = infoTypes.iterator(); iterator.hasNext();){
            if (iterator.next().getShopCars().isEmpty()){
                iterator.remove();
            }
        }
        Log.d("", "buildData: ");
        return infoTypes;
    }

    public void calcTotal(List<ShoppingCar.Data.InfoType> infoTypes){
        // Only the line's own selection counts here; the group's selected flag is ignored, unlike
        // in deleteSelected.
        StringBuilder ids = new StringBuilder();
        for (ShoppingCar.Data.InfoType infoType : infoTypes){
            for (ShoppingCar.Data.ShopCar shopCar : infoType.getShopCars()){
                if (shopCar.isSelected()){
                    ids.append(shopCar.getShopCarId()).append(",");
                }
            }
        }
        // An empty selection shows an empty total and no ids, and the server is not called.
        if (ids.length() == 0){
            ((ShoppingCarContract.ShoppingCarView) getView()).showTotal("", new String[0]);
        }else {
            //calculate total price
            ids.deleteCharAt(ids.length() - 1);
            // The trailing comma has been removed, so selected ids 12 and 15 go out as 12,15.
            CalShopCarRequest request = new CalShopCarRequest();
            request.setSHOPCAR_IDS(ids.toString());
            new CalShopCarUseCase().execute(request).subscribe(new CommonConsumer<CalShopCar>(new CommonConsumer.ApiErrorListener() {
                @Override
                public boolean onApiError(ApiError error) {
                    return true;
                }
            }) {
                @Override
                protected void handleData(CalShopCar data) {
                    handleCalShopCar(data);
                }

                protected void handleCalShopCar(CalShopCar data){
                    CalShopCar.Data data1 = data.getData();
                    totalPrice = data1.getTotalPrice();
                    // The view receives the ids the server returns, split on commas, not the ids
                    // that were sent.
                    String realShopCarIds = data1.getRealShopCarIds();
                    ((ShoppingCarContract.ShoppingCarView) getView()).showTotal(totalPrice, realShopCarIds.split(","));
                }
            });

        }
    }

    /**
     * count is the new quantity sent for the line. On success the view shows count; on failure it
     * keeps the old quantity and shows a toast.
     */
    public void subtractCount(final int position, String shopCarId, final int count){
        SubShopCarRequest request = new SubShopCarRequest();
        request.setSHOPCAR_ID(shopCarId);
        request.setNUMBER(String.valueOf(count));
        new SubShopCarUseCase().execute(request).subscribe(new CommonConsumer<CommonResponse>(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError error) {
                ToastUtils.showToast(getView().getContext(), error.getMessage());
                return true;
            }
        }) {
            @Override
            protected void handleData(CommonResponse data) {
                handleCommonResponse(data);
            }
            protected void handleCommonResponse(CommonResponse data){
                ((ShoppingCarContract.ShoppingCarView) getView()).updateGoodsNumber(position, count);
            }
        });
    }

    public void deleteSelected(List<ShoppingCar.Data.InfoType> infoTypes){
        StringBuilder ids = new StringBuilder();
        for (ShoppingCar.Data.InfoType infoType : infoTypes){
            // A line is deleted only if both its group and the line itself are selected.
            if (infoType.isSelected()){
                for (ShoppingCar.Data.ShopCar shopCar : infoType.getShopCars()){
                    if (shopCar.isSelected()){
                        ids.append(shopCar.getShopCarId()).append(",");
                    }
                }
            }
        }
        // With nothing chosen, a toast asks the user to pick an item and no request is made.
        if (ids.length() == 0){
            Toast.makeText(getView().getContext(), R.string.please_choose_an_item, Toast.LENGTH_SHORT).show();

        }else {
            // The trailing comma is removed, as in calcTotal, before the ids are sent.
            ids.deleteCharAt(ids.length() - 1);
            deleteShopCars(ids.toString());
        }
    }

    public void deleteShopCars(final String ids){
        DelShopCarRequest request = new DelShopCarRequest();
        // ids is a comma-separated list; on success the same string is split and passed to the
        // view to remove those lines.
        request.setSHOPCAR_IDS(ids);
        new DelShopCarUseCase().execute(request).subscribe(new CommonConsumer<CommonResponse>(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError error) {
                return true;
            }
        }) {
            @Override
            protected void handleData(CommonResponse data) {
                handleCommonResponse(data);
            }
            protected void handleCommonResponse(CommonResponse data){
                ((ShoppingCarContract.ShoppingCarView) getView()).removeShopCars(ids.split(","));
            }
        });
    }

    /**
     * Collects selected lines the same way as calcTotal; with none selected no screen is opened.
     */
    public void navigateToOrder(List<ShoppingCar.Data.InfoType> infoTypes){
        StringBuilder ids = new StringBuilder();
        for (ShoppingCar.Data.InfoType infoType : infoTypes){
            for (ShoppingCar.Data.ShopCar shopCar : infoType.getShopCars()){
                if (shopCar.isSelected()){
                    ids.append(shopCar.getShopCarId()).append(",");
                }
            }
        }
        if (ids.length() == 0){
            ShoppingCarContract.ShoppingCarView view = (ShoppingCarContract.ShoppingCarView) getView();
        }else {
            //navigate to order
            ids.deleteCharAt(ids.length() - 1);
            Bundle args = new Bundle();
            // The order screen gets the ids as one comma-joined string under SHOP_CAR, such as
            // 12,15.
            args.putString("SHOP_CAR", ids.toString());
            ActivityNavigator.startActivity(getView().getContext(), MineCarOrderInfoActivity.class, args);
        }
    }
}
