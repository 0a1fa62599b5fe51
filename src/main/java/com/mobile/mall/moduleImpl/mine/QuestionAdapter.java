/*
 * Fills each question row: the title gets the question text, and the content view gets the answer
 * rendered from HTML. The list data itself is managed by the shared base adapter.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MineQuestionList;

import java.util.List;

public class QuestionAdapter extends CommonAdapter<MineQuestionList.QuestionBean> {
    public QuestionAdapter(Context context, int layoutId, List<MineQuestionList.QuestionBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MineQuestionList.QuestionBean questionBean, int position) {
        // The question is padded with one space on each side.
        holder.setText(R.id.tv_quest_title, " " + questionBean.getQUESTION() + " ");
        TextView tvContent = (TextView) holder.getView(R.id.tv_quest_content);
        // The answer is parsed as HTML so its markup shows as styled text rather than raw tags.
        tvContent.setText(Html.fromHtml(questionBean.getANSWER()));
    }
}
