/*
 * Declares the view a presenter drives for a material list: a total count, a full item list, a
 * loading state and further pages of materials to append.
 */
package unnamed;

import com.mobile.mall.moduleImpl.discover.usecase.DiscoverMaterialDatas;

import java.util.List;

public interface DiscoverMaterialContract {
    interface View{
        void showCount(int count);
        void showItems(List<Object> items);
        void setLoading(boolean isRefresh);
        void appendMaterials(List<DiscoverMaterialDatas.MaterialBean> materials);
    }
}
