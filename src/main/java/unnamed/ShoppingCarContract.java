package unnamed;

import android.support.v4.app.Fragment;

import com.mobile.mall.lib.recyclerview.adapter.SectionHead;
import com.mobile.mall.moduleImpl.mall.useCase.GoodsDetail;
import com.mobile.mall.moduleImpl.mall.useCase.MallInfoList;
import com.mobile.mall.moduleImpl.mall.useCase.ShoppingCar;

import java.util.List;

public interface ShoppingCarContract
{
    interface GoodsDetailView
    {
        void updateDetail(List<SectionHead> sectionHeads, boolean isCollect, GoodsDetail.Detail detail);

        void showAddSuccessToast();

        void loadSpec(boolean isAll, boolean display_buy_now, boolean display_add_car);
    }

    interface FragmentView
    {
        /**
         * Fragments and titles are paired by index, so the two lists should be the same length.
         */
        void showFragments(List<Fragment> fragments, List<String> titles);
        void showNoNetwork();
    }

    interface MallInfoView
    {
        void showData(List<MallInfoList.MallInfoBean> data);
        void appendData(List<MallInfoList.MallInfoBean> list);
        void finishLoading(boolean nextPage);
    }

    /**
     * Supplies the chosen spec type and quantity of the goods shown.
     */
    interface MallInfoProvider
    {
        String getType();
        int getCount();
    }

    interface ShoppingCarItemView
    {
        /**
         * memo travels with the list: true appends a further page, false replaces the list.
         */
        void showSearchResult(List<MallInfoList.MallInfoBean> results, boolean memo);
        void setLoading(boolean loading);
        void fillKeyword(String s);
    }

    interface ShoppingCarView
    {
        void showShopCars(List<ShoppingCar.Data.InfoType> infoTypes);
        void calcTotal(List<ShoppingCar.Data.InfoType> infoTypes);
        void showTotal(String totalString, String[] selectedIds);
        /**
         * number is the new quantity for the line, not a change to it.
         */
        void subtractCount(int adapterPosition, String id, int number);
        void updateGoodsNumber(int adapterPosition, int number);
        /**
         * ids is a comma-separated list.
         */
        void deleteShopCars(String joinIds);
        /**
         * Items are removed by id, not by position.
         */
        void removeShopCars(String[] ids);
        void refreshBottomButtons();
        void onEditModeChanged();
        void navigateToOrder(List<ShoppingCar.Data.InfoType> infoTypes);
    }
}
