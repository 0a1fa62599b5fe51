/*
 * Adapter that shows a list of selectable sections, where a tap selects exactly one. Each bound
 * row shows the item's text, and it shows the check icon and the selected text state only when the
 * item is flagged. A click clears the flag on every section in the list given to the constructor,
 * sets it on the tapped item and then tells the optional listener.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.CommonAdapter;

import java.util.List;

public class MineWalletSectionAdapter extends CommonAdapter<MineWalletSectionBean> {

    /**
     * Same list object that is handed to the superclass, kept so that a click can clear every
     * item's flag.
     */
    private List<MineWalletSectionBean> sections;

    public MineWalletSectionAdapter(Context context, int layoutId, List<MineWalletSectionBean> mDatas) {
        super(context, layoutId, mDatas);
        this.sections = mDatas;
    }


    private SectionListener listener;

    public void setListener(SectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, final MineWalletSectionBean item, int position) {
        TextView tv = holder.getView(R.id.tv_section);
        RelativeLayout ll_content = holder.getView(R.id.rl_content);
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting one keeps a single selection: with three
                // sections and the second tapped, only the second ends up true.
                for (MineWalletSectionBean section : sections) {
                    section.setSelect(false);
                }
                item.setSelect(true);
                if (listener != null) {
                    listener.onSectionSelected(item);
                }
            }
        });
        tv.setText(item.getText());
        // A click changes only the flags; icon visibility and the text's selected state come from
        // isSelect() each time convert binds a row.
        holder.setVisibility(R.id.iv_section, item.isSelect() ? View.VISIBLE : View.GONE);
        tv.setSelected(item.isSelect());
    }

    public interface SectionListener {
        void onSectionSelected(MineWalletSectionBean section);
    }
}
