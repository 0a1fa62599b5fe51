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
        void showDetail(List<SectionHead> sections, boolean isNeedShare, GoodsDetail.Detail detail);

        /**
         * All three flags arrive together in one call.
         */
        void setFlags(boolean canFinish, boolean hasMore, boolean hasCar);

        void onDetailFinished();
    }

    interface FragmentView
    {
        void clearTabs();
        /**
         * Fragments and titles are paired by index, so the two lists should be the same length.
         */
        void showTabs(List<Fragment> fragments, List<String> titles);
    }

    interface MallInfoView
    {
        void showMallInfos(List<MallInfoList.MallInfoBean> mallInfos);
        void setLoading(boolean isRefresh);
        void appendMallInfos(List<MallInfoList.MallInfoBean> beans);
    }

    /**
     * Supplies the sort type and page index for the caller's next query.
     */
    interface MallInfoProvider
    {
        String getSortType();
        int getPageIndex();
    }

    interface ShoppingCarItemView
    {
        void showError(String msg);
        /**
         * isNeedUpdate travels with the list, rather than being a separate call.
         */
        void showMallInfos(List<MallInfoList.MallInfoBean> mallInfos, boolean isNeedUpdate);
        void setLoading(boolean isRefresh);
    }

    interface ShoppingCarView
    {
        void clearAll();
        /**
         * delta is a change applied to the quantity at position, not the new quantity.
         */
        void updateQuantity(int position, int delta);
        /**
         * Price is an int here, while showCheckedItems receives the total as a String.
         */
        void updateSpec(int position, String spec, int price);
        void showError(String msg);
        void showCheckedItems(String totalPrice, String[] items);
        void showItems(List<ShoppingCar.Data.InfoType> items);
        /**
         * Items are removed by id, not by position.
         */
        void removeItems(String[] ids);
        void appendItems(List<ShoppingCar.Data.InfoType> items);
        void showRecommended(List<ShoppingCar.Data.InfoType> items);
        void finishRefresh();
    }
}
