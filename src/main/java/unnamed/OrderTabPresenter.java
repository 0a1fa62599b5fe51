/*
 * Sets up the order tabs. buildTabFragments makes five order lists, each with its state filter
 * under AUG, and onStart moves to a tab chosen by the ORDERID argument.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.mobile.mall.moduleImpl.mine.MineOrderFragment;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderTabPresenter extends BasePresenter2{
    private MineContract.OrderTabView tabView;

    @Override
    public void onStart() {
        tabView = (MineContract.OrderTabView) getView();
        Bundle arguments = getView().getArguments();
        if (arguments!=null) {
            // ORDERID 1, 2 and 3 select the unpaid, unsent and sent tabs; any other value keeps
            // the default tab.
            String orderId = arguments.getString("ORDERID");
            switch (orderId) {
                case "1":
                    tabView.switchToUnpayTab();
                    break;
                case "2":
                    tabView.switchToUnsendTab();
                    break;
                case "3":
                    tabView.switchToSendedTab();
                    break;
            }
        }
    }

    public List<Fragment> buildTabFragments(){
        List<Fragment> fragmentList = new ArrayList<>();
        // The tab index maps to a filter: 0 to all (empty), 1 to "1", 2 to "3", 3 to "4" and 4 to
        // "6", matching the state codes OrderListPresenter sends as STATE.
        for (int i = 0; i < 5; i++) {
            MineOrderFragment orderFragment = new MineOrderFragment();
            Bundle bundle = new Bundle();
            switch (i) {
                case 0:
                    bundle.putString("AUG", "");
                    break;
                case 1:
                    bundle.putString("AUG", "1");
                    break;
                case 2:
                    bundle.putString("AUG", "3");
                    break;
                case 3:
                    bundle.putString("AUG", "4");
                    break;
                case 4:
                    bundle.putString("AUG", "6");
                    break;
            }
            orderFragment.setArguments(bundle);
            fragmentList.add(orderFragment);
        }
        return fragmentList;
    }

    /**
     * Starts the splash activity from the view's context, with no extras.
     */
    public void gotoSplash() {
        Context context = getView().getContext();
        Intent intent = new Intent(context,SplashActivity.class);
        context.startActivity(intent);
    }
}
