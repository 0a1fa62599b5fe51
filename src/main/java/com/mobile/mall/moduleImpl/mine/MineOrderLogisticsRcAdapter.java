/*
 * Draws each logistics trace as a timeline row: a connector above, a dot, a vertical line, the
 * station text and its time. The first item, at position 0, looks different: it has no upper
 * connector, its dot is in the selected state and its text uses the highlight colour. Later rows
 * use grey.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderFragmentLogistic;

import java.util.List;

public class MineOrderLogisticsRcAdapter extends CommonAdapter<MineOrderFragmentLogistic.LogisticBean.TracesBean> {

    public MineOrderLogisticsRcAdapter(Context context, int layoutId, List<MineOrderFragmentLogistic.LogisticBean.TracesBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, MineOrderFragmentLogistic.LogisticBean.TracesBean bean, int position) {
        //设置第一个线隐藏
        View view1 = viewHolder.getView(R.id.v_1);
        // Only the first row hides the line above its dot; INVISIBLE keeps the space, so dots stay
        // aligned across rows.
        boolean isHidden = position == 0;
        view1.setVisibility(isHidden ? View.INVISIBLE : View.VISIBLE);

        View view2 = viewHolder.getView(R.id.v_2);
        // The selected state lets a state-based background mark the newest entry differently from
        // the others.
        view2.setSelected(position==0);

        //根据文字布局调整竖线的高度
        View view3 = viewHolder.getView(R.id.v_3);
        int contentHeight = ((RelativeLayout)viewHolder.getView(R.id.rl_content)).getMeasuredHeight();
        // The line's minimum height is the content height minus the two upper views. For example,
        // 120 px content with a 10 px and a 20 px view gives 90 px, so the line reaches down
        // beside the text. The sizes are read from the views' current measurements at bind time.
        int minheight = contentHeight-view1.getHeight()-view2.getHeight();
        view3.setMinimumHeight(minheight);

        TextView tv_title = (TextView) viewHolder.getView(R.id.tv_title);
        String title = bean.getAcceptStation();
        tv_title.setText(title);
        // The first row's title uses cFF384F and every other row uses c868686.
        tv_title.setTextColor(position==0?context.getResources().getColor(R.color.cFF384F):context.getResources().getColor(R.color.c868686));

        TextView tv_time = (TextView) viewHolder.getView(R.id.tv_time);
        String time = bean.getAcceptTime();
        tv_time.setText(time);
    }
}
