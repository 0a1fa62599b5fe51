/*
 * Drives the fans screen. onStart fetches the level summary, shows the total sales and selects the
 * first level type, which loads page 1 of fans for that level. A popup listing the level types
 * lets the user pick another; picking stores the level, updates the section title and reloads from
 * page 1. page and level are shared state that each loadFans request reads, and the popup dims the
 * activity window while it is shown.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mine.MyFanLevelAdapter;
import com.mobile.mall.moduleImpl.mine.MyFansActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MyFans;
import com.mobile.mall.moduleImpl.mine.usecase.MyFansLevel;
import com.mobile.mall.moduleImpl.mine.usecase.MyFansLevelRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MyFansRequest;

import java.util.ArrayList;
import java.util.List;

public class MyFansPresenter extends BasePresenter2 {
    private MineContract.MyFansView view;
    /**
     * Filled by the summary response; showLevelPopup copies it, so the summary must have arrived
     * before the popup opens.
     */
    private List<MyFansLevel.MyFansLevelBean.LEVELTYPEBean> levelTypes;
    private PopupWindow popup;
    private MyFanLevelAdapter adapter;
    /**
     * Last page that arrived; a load more asks for page + 1.
     */
    private int page = 1;
    /**
     * Sent with every fans request; null until a level is first selected.
     */
    private String level;
    @Override
    public void onStart() {
        view = (MineContract.MyFansView) getView();
        loadTotalSales();
    }

    private void loadTotalSales() {
        // With no login info nothing loads, neither the summary nor the fans.
        if (LoginSession.getLoginInfo() != null) {
            MyFansLevelRequest request = new MyFansLevelRequest();
            new MyFansLevelTask().execute(request).subscribe(new CommonConsumer() {
                @Override
                protected void handleData(Object data) {
                    MyFansLevel level = (MyFansLevel) data;
                    handleLevel(level);
                }

                protected void handleLevel(MyFansLevel level) {
                    MyFansLevel.MyFansLevelBean it = level.getData();
                    // A null or empty total shows as 0.
                    view.showSaleTotal(TextUtils.isEmpty(it.getTOTALSALE())?"0":it.getTOTALSALE());
                    levelTypes = it.getLEVELTYPE();
                    // Expects at least one level type; the first becomes the initial level.
                    selectLevel(levelTypes.get(0));
                }
            });
        }
    }

    /**
     * A refresh resets page to 1 and a load more that arrives advances it, so pages run 1, 2, 3.
     * Each request uses the level chosen last.
     */
    public void loadFans(final boolean isLoadMore) {
        if (LoginSession.getLoginInfo() != null) {
            // e.g. page 2 with load more asks for 3, a refresh asks for 1. page changes only in
            // the response, so a failed load more leaves it as it was.
            final int requestPage = isLoadMore ? page + 1 : 1;
            MyFansRequest request = new MyFansRequest();
            request.setLEVEL(level);
            request.setPAGE(String.valueOf(requestPage));
            new MyFansTask().execute(request).subscribe(new CommonConsumer() {
                @Override
                protected void handleData(Object data) {
                    MyFans myFans = (MyFans) data;
                    page = requestPage;
                    handleFans(myFans);
                }

                protected void handleFans(MyFans myFans) {
                    MyFans.MyFansBean fans = myFans.getData();
                    if (isLoadMore) {
                        view.showMoreFans(fans.getRECORDS());
                    } else {
                        view.showFans(fans.getRECORDS());
                    }
                    // finishLoading runs after the list is shown or appended, in both cases.
                    view.finishLoading(isLoadMore);
                }
            });
        }
    }

    public void showLevelPopup() {
        // Built once and reused; later calls only refresh the adapter, whose list was copied from
        // levelTypes when it was built, so later changes to levelTypes do not reach it.
        if (popup == null) {
            View  view = LayoutInflater.from(getView().getContext()).inflate(R.layout.popup_window_seciton_layout, null, false);
            RecyclerView rvLevel  = (RecyclerView) view.findViewById(R.id.rc_content);
            rvLevel.setLayoutManager(new LinearLayoutManager(getView().getContext()));
            List<MyFansLevel.MyFansLevelBean.LEVELTYPEBean> levelType = new ArrayList<>();
            levelType.addAll(levelTypes);
            adapter = new MyFanLevelAdapter(getView().getContext(), R.layout.my_fan_level_rc_item, levelType);
            adapter.setClickListener(new MyFanLevelAdapter.LevelClickListener() {

                @Override
                public void onLevelClick(MyFansLevel.MyFansLevelBean.LEVELTYPEBean bean) {
                    // level must be set before loadFans reads it; the outer view is named
                    // explicitly because the local View above shadows it.
                    level = bean.getLEVEL();
                    MyFansPresenter.this.view.showSectionTitle(bean.getLEVELNAME());
                    popup.dismiss();
                    loadFans(false);
                }
            });
            rvLevel.setAdapter(adapter);
            // Focusable, with a background and outside touch, so a tap outside closes it and fires
            // the dismiss listener.
            popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(true);
            popup.setTouchable(true);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores the full opacity that showLevelPopup lowered.
                    setWindowAlpha(1);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
        // Dims the window to 0.7 before showing; the dismiss listener undoes it.
        setWindowAlpha(0.7f);
        // The view's context must be a MyFansActivity, else the cast throws.
        popup.showAtLocation(((MyFansActivity) getView().getContext()).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Sets the host window's alpha through its layout attributes; FLAG_DIM_BEHIND is added on
     * every call, including the reset to 1.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((MyFansActivity) getView().getContext()).getWindow().getAttributes();
        lp.alpha = alpha;
        ((MyFansActivity) getView().getContext()).getWindow().setAttributes(lp);
        ((MyFansActivity) getView().getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Title and level are updated before page 1 loads; the summary response and any caller share
     * this path.
     */
    public void selectLevel(MyFansLevel.MyFansLevelBean.LEVELTYPEBean bean) {
        view.showSectionTitle(bean.getLEVELNAME());
        level = bean.getLEVEL();
        loadFans(false);
    }
}
