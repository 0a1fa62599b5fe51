/*
 * RecyclerView adapter over a list of messages that shows each title cut to one line, with the
 * creation time below it. The title is colored by read state. Tapping a row sets its state to "1",
 * redraws the list and asks the hosting context to open that message's detail. The context is
 * captured when the adapter is attached to a RecyclerView, which also adds a 15 dp spacing
 * decoration, so rows can only be bound after attachment.
 */
package com.mobile.mall.moduleImpl.message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.decoration.NormalItemDecoration;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessage;

import java.util.List;

import unnamed.MessageContract;
import unnamed.ScreenUtils;
import unnamed.TextViewUtils;

public class MessageAdapter extends RecyclerView.Adapter {
    /**
     * Read through getMessages; a null list is treated as empty by getItemCount.
     */
    List<QueryMessage.Message> messages;
    /**
     * Assigned in onAttachedToRecyclerView and needed by bindItemViewHolder to resolve the title
     * colors.
     */
    private Context context;

    public class ItemViewHolder extends ViewHolder implements View.OnClickListener{
        public ItemViewHolder(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // bindItemViewHolder stores the row's Message as the item view's tag, so a click
            // recovers its data without a position lookup.
            QueryMessage.Message message = (QueryMessage.Message)v.getTag();
            message.setState("1");
            // The whole list is redrawn so that the clicked row picks up the color for state "1".
            notifyDataSetChanged();
            String id = message.getMessageCenterId();
            // the holder's own context is the hosting activity
            ((MessageContract.MessageErrorView)this.context).openDetail(id);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Every holder comes from createItemViewHolder, so this cast holds.
        ItemViewHolder holder1 = (ItemViewHolder) holder;
        bindItemViewHolder(holder1, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public  List<QueryMessage.Message> getMessages() {
        return messages;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
        // dpToPx turns 15 dp into pixels for the current screen density before the decoration is
        // built.
        NormalItemDecoration normalItemDecoration = new NormalItemDecoration(context, ScreenUtils.dpToPx(15.0F));
        recyclerView.addItemDecoration(normalItemDecoration);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_item, parent, false);
        return new ItemViewHolder(parent.getContext(), view);
    }

    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        final QueryMessage.Message message = getMessages().get(position);
        holder.setText(R.id.tv_title, message.getTitle());
        holder.setText(R.id.tv_date, message.getCreatetime());
        holder.itemView.setTag(message);

        // ellipsize by line
        TextView tvTitle = ((TextView)holder.getView(R.id.tv_title));
        // The one-line text is computed from the full title before the TextView is changed; it is
        // applied further down.
        String shortenContent = TextViewUtils.ellipsize(tvTitle,tvTitle.getText().toString(),1);

        // margin top for tvDate
        float height = TextViewUtils.getTextHeight(tvTitle);
        TextView tvDate = (TextView)holder.getView(R.id.tv_date);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) tvDate.getLayoutParams();
        // The date sits below the title by the title's text height, truncated to whole pixels; for
        // example, 42.7 becomes 42.
        mlp.topMargin = (int)height;
        tvDate.setLayoutParams(mlp);

        tvTitle.setText(shortenContent);
        // Only state "1" gets the title color, and every other state, including null, gets
        // c999999.
        tvTitle.setTextColor("1".equals(message.getState()) ? context.getResources().getColor(R.color.home_tv_text_color_title)
                : context.getResources().getColor(R.color.c999999));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if(getMessages() == null) {
            return 0;
        }
        return getMessages().size();
    }
}
