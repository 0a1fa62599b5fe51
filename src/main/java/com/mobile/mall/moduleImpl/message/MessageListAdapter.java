/*
 * Binds each message row the way MessageAdapter does: a one-line title, the date placed under it,
 * and a color chosen by state. Taps are handled on the ll_content ConstraintLayout instead of the
 * whole item. A tap opens the detail through the context cast to MessageErrorView, so the context
 * given to the constructor must be the hosting activity. It then sets the message state to "3" and
 * redraws the list.
 */
package com.mobile.mall.moduleImpl.message;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessage;

import java.util.List;

import unnamed.MessageContract;
import unnamed.TextViewUtils;

public class MessageListAdapter extends CommonAdapter<QueryMessage.Message> {
    public MessageListAdapter(Context context, int layoutId, List<QueryMessage.Message> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final QueryMessage.Message message, int position) {
        holder.setText(R.id.tv_title, message.getTitle());
        holder.setText(R.id.tv_date, message.getCreatetime());
        holder.itemView.setTag(message);

        // ellipsize by line
        TextView tvTitle = ((TextView) holder.getView(R.id.tv_title));
        // The one-line text is measured from the full title set just above, before the TextView is
        // overwritten further down.
        String shortenContent = TextViewUtils.ellipsize(tvTitle, tvTitle.getText().toString(), 1);

        // margin top for tvDate
        float height = TextViewUtils.getTextHeight(tvTitle);
        TextView tvDate = (TextView) holder.getView(R.id.tv_date);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) tvDate.getLayoutParams();
        // The date's top margin equals the title's text height, truncated to int pixels.
        mlp.topMargin = (int) height;
        tvDate.setLayoutParams(mlp);

        tvTitle.setText(shortenContent);
        // Only state "1" gets the title color; because a tap here sets "3", a tapped row is
        // redrawn in c999999.
        tvTitle.setTextColor("1".equals(message.getState()) ? context.getResources().getColor(R.color.home_tv_text_color_title)
                : context.getResources().getColor(R.color.c999999));

        ((ConstraintLayout) holder.getView(R.id.ll_content)).setOnClickListener(new View.OnClickListener() {
            // A fresh listener is set on every bind, so the captured message always matches the
            // data currently shown in the recycled row.
            @Override
            public void onClick(View v) {
                ((MessageContract.MessageErrorView) context).openDetail(message.getMessageCenterId());
                message.setState("3");
                notifyDataSetChanged();
            }
        });
    }
}
