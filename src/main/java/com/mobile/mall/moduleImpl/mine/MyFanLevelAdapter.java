/*
 * Shows each fan level as a row with its name and count, and reports the tapped row's level bean
 * to a LevelClickListener. A tap while no listener is set does nothing, so setting one is
 * optional.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MyFansLevel;

import java.util.List;

public class MyFanLevelAdapter extends CommonAdapter<MyFansLevel.MyFansLevelBean.LEVELTYPEBean> {

    private LevelClickListener clickListener;

    public MyFanLevelAdapter(Context context, int layoutId, List<MyFansLevel.MyFansLevelBean.LEVELTYPEBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final MyFansLevel.MyFansLevelBean.LEVELTYPEBean bean, int position) {
        holder.setText(R.id.tv_section, bean.getLEVELNAME());
        holder.setText(R.id.tv_count, bean.getCNT());
        RelativeLayout rlContent = holder.getView(R.id.rl_content);
        // The listener is reattached on every bind, so a recycled row always reports the bean of
        // the position it now shows.
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onLevelClick(bean);
                }
            }
        });
    }

    public void setClickListener(LevelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Single-method callback that receives the level bean of the tapped row; clicks are forwarded
     * only while one is registered.
     */
    public interface LevelClickListener {
        void onLevelClick(MyFansLevel.MyFansLevelBean.LEVELTYPEBean bean);
    }
}
