/*
 * Declares the home screen's view callbacks, plus two listeners: one receives a commit-result
 * message and the other is asked to show a QR code for a share URL.
 */
package unnamed;

import com.mobile.mall.lib.recyclerview.adapter.SectionHead;
import com.mobile.mall.moduleImpl.home.useCase.HomeGoods;

import java.util.List;

public interface HomeContract {

    interface HomeView{
        void showSections(List<SectionHead> sections);
        void setNotificationSelected(boolean selected);
        void appendGoods(List<HomeGoods.Goods> goods);
        void showNoNetwork();
    }

    interface TitleClickListener{
        void onCommitResult(String msg);
    }

    interface ItemClickListener{
        void showQrCode(String shareUrl);
    }
}
