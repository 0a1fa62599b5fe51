/*
 * Renders a DiscoverType list item as a tag cloud of material types. When the user selects tags,
 * it joins their ids into a comma-separated filter, hands it to the presenter and asks the
 * presenter to reload materials. createViewHolder stores the LayoutInflater that the tag adapter
 * in convert uses, so it must run before convert. The selected positions are kept in a field and
 * applied to every new adapter, so a rebind keeps the previous choice.
 */
package com.mobile.mall.moduleImpl.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.moduleImpl.discover.usecase.DiscoverType;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

import unnamed.DiscoverPresenter;
import unnamed.ItemViewDelegate;
import com.zhy.view.flowlayout.TagAdapter;

public class DiscoverTypeDelegate implements ItemViewDelegate<Object> {
    /**
     * Must be set through setCallback before the user selects a tag, because the select listener
     * calls it without a null check.
     */
    private DiscoverPresenter callback;
    private LayoutInflater layoutInflater;

    /**
     * Holds positions, which are indexes into the type list, not type ids. It is replaced on each
     * selection and applied again in convert.
     */
    private Set<Integer> selectedIds;

    public void setCallback(DiscoverPresenter callback) {
        this.callback = callback;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.discover_item_type_delegate;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof DiscoverType;
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {
        final TagFlowLayout flowLayout = holder.getView(R.id.search_page_flowlayout);
        if (data instanceof DiscoverType) {
            DiscoverType discoverType = (DiscoverType) data;
            final List<DiscoverType.TypeBean> typeBeans = discoverType.getTypeBeans();
            TagAdapter<DiscoverType.TypeBean> adapter = new TagAdapter<DiscoverType.TypeBean>(typeBeans) {
                @Override
                public View getView(FlowLayout parent, int position, DiscoverType.TypeBean bean) {
                    // Each tag is a new TextView that shows the name between '#' signs, so a name
                    // Dress appears as #Dress#.
                    TextView tv = (TextView) layoutInflater.inflate(R.layout.discover_item_type_textview_delegate, flowLayout, false);
                    tv.setText("#" + bean.getName() + "#");
                    return tv;

                }
            };
            flowLayout.setAdapter(adapter);
            adapter.setSelectedList(selectedIds);
            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Returns false and does nothing here; selection changes arrive through the
                    // select listener below.
                    return false;
                }
            });
            flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectedIdList) {
                    StringBuffer selectedId = new StringBuffer();
                    selectedIds = selectedIdList;
                    for (Integer currentId : selectedIdList) {
                        // Each selected position indexes the typeBeans list captured when this
                        // adapter was built.
                        selectedId.append(typeBeans.get(currentId).getMaterialTypeId());
                        selectedId.append(",");
                    }
                    String selectedIds = selectedId.toString();
                    // Drops the trailing comma. Positions {0, 2} with ids 5 and 9 build "5,9," and
                    // then "5,9". An empty selection builds "" and takes the else branch.
                    if (selectedIds.length() > 1) {
                        callback.setMaterialTypeIds(selectedIds.substring(0, selectedIds.length() - 1));
                    } else {
                        callback.setMaterialTypeIds("");
                    }
                    callback.loadMaterials(false);
                }
            });

        }
    }


    @Override
    public ViewHolder createViewHolder(Context context, View itemView) {
        layoutInflater = LayoutInflater.from(context);
        return new DiscoverTypeViewHolder(context, itemView);
    }

    public class DiscoverTypeViewHolder extends ViewHolder {
        @BindView(R.id.search_page_flowlayout)
        TagFlowLayout flLayout;

        public DiscoverTypeViewHolder(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
