/*
 * Shows a goods detail page as a sectioned RecyclerView list built from SectionHead entries of
 * type 1 to 4. Their layouts are a banner, an intro, a spec and a detail. Section type 4 has a
 * header row, whose view type is its type times 1000, plus one row per item. Types 1 to 3 get one
 * row each. Item rows use the raw section type as view type: createItemViewHolder picks a layout
 * by it, and bindItemViewHolder dispatches to the matching ItemViewHolder method. The banner pager
 * gets its adapter only when its row is attached to the window, using the section index that
 * bindBanner stored as the pager's tag.
 */
package com.mobile.mall.moduleImpl.mall;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.SectionHead;
import com.mobile.mall.lib.recyclerview.adapter.SectionedRecyclerViewAdapter;
import com.mobile.mall.moduleImpl.mall.bean.GoodsDetailIntro;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BannerPagerAdapter;
import unnamed.IView;
import unnamed.ImageJsInterface;
import unnamed.ScreenUtils;
import unnamed.ShoppingCarContract;
import unnamed.GoodsDetailSectionTypes;
import unnamed.WebViewHelper;

public class MallGoodsDetailAdapter extends SectionedRecyclerViewAdapter {

    /**
     * Only cleared and refilled by this class, never replaced, so a list obtained from
     * getSectionHeads keeps showing the current content.
     */
    private List<SectionHead> sectionHeads = new ArrayList<>();

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(LayoutInflater inflater, ViewGroup parent, int sectionType) {
        return createHeadViewHolder(inflater, parent, sectionType);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section, int sectionType) {
        bindHeadViewHolder((HeadViewHolder) holder, section, sectionType);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int type) {
        bindItemViewHolder((ItemViewHolder) holder, groupPosition, childPosition, type);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        return createItemViewHolder(inflater, parent, type);
    }

    /**
     * Returns the live list, not a copy. Changes made through it alter the adapter's section and
     * row counts.
     */
    public List<SectionHead> getSectionHeads() {
        return sectionHeads;
    }

    /**
     * Copies the entries into the existing list. sections must not be null, since addAll would
     * throw. The adapter is not notified here, so the caller must do that.
     */
    public void setSectionHeads(List<SectionHead> sections) {
        if (sectionHeads != null) {
            sectionHeads.clear();
            sectionHeads.addAll(sections);
        }
    }

    @Override
    protected int getSectionCount() {
        return sectionHeads == null ? 0 : sectionHeads.size();
    }

    @Override
    protected int getItemCountInSection(int section) {
        SectionHead sectionHead = sectionHeads.get(section);
        // Types 1 to 3 give exactly one row, and so does any unknown type. Type 4 gives one row
        // per item, or 0 when its items are null. For example, a detail section holding three HTML
        // strings shows 3 rows.
        int itemCount = 1;
        switch (sectionHead.getType()) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                List<?> sectionItems = sectionHead.getSectionItems();
                itemCount = sectionItems == null ? 0 : sectionItems.size();
                break;
        }
        return itemCount;
    }

    @Override
    protected int getSectionItemViewType(int section, int position) {
        // Item rows use the section type itself, for example 3 for spec. Header rows use
        // toViewType, for example 4000, so the two ranges do not overlap.
        SectionHead sectionHead = getSectionHeads().get(section);
        return sectionHead.getType();
    }


    @Override
    protected boolean isHeaderSection(int section) {
        SectionHead sectionHead = getSectionHeads().get(section);
        // Type 4 always has a header row. Other types keep whatever the base class decides.
        return sectionHead.getType() == 4 || super.isHeaderSection(section);
    }

    @Override
    protected int getSectionViewType(int section) {
        SectionHead sectionHead = getSectionHeads().get(section);
        return toViewType(sectionHead.getType());
    }

    @Override
    protected boolean isHeaderViewType(int type) {
        // A view type counts as a header when its thousands part is one of the listed section
        // types. For example, 4000 gives 4, while item types 1 to 4 give 0 by integer division.
        return Arrays.asList(GoodsDetailSectionTypes.VALUES).contains(getCategory(type));
    }

    public int getCategory(int type) {
        // Integer division drops the remainder, so 4000 through 4999 all map to 4.
        return type / 1000;
    }

    // Header view types are the section type scaled by 1000.
    public int toViewType(int category) {
        return category * 1000;
    }

    protected HeadViewHolder createHeadViewHolder(LayoutInflater inflater, ViewGroup parent, int sectionType) {
        int category = getCategory(sectionType);
        // Only the detail type has a header layout. A header view type for any other category
        // throws.
        switch (category) {
            case 4:
                return new HeadViewHolder(parent.getContext(), inflater.inflate(R.layout.mall_goods_detail_image_item_header, parent, false));
            default:
                throw new IllegalArgumentException("not this header view type : " + category);
        }
    }

    protected ItemViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view;
        // Picks the row layout by section type. An unknown type throws instead of producing an
        // empty row.
        switch (type) {
            case 1:
                view = inflater.inflate(R.layout.goods_detail_item_banner, parent, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.goods_detail_item_intro, parent, false);
                break;
            case 3:
                view = inflater.inflate(R.layout.goods_detail_item_spec, parent, false);
                break;
            case 4:
                view = inflater.inflate(R.layout.goods_detail_item_detail, parent, false);
                break;
            default:
                throw new IllegalArgumentException("not this item view type : " + type);
        }
        return new ItemViewHolder(parent.getContext(), view);
    }

    /**
     * The type is read from the section, not from the third argument, which onBindHeaderViewHolder
     * fills with the section view type. Sections of other types bind nothing.
     */
    protected void bindHeadViewHolder(HeadViewHolder holder, int section, int relativePosition) {
        SectionHead sectionHead = getSectionHeads().get(section);
        switch (sectionHead.getType()) {
            case 4:
                holder.showDetail();
                break;
        }
    }


    /**
     * The last argument receives the view type from onBindItemViewHolder, but dispatch uses the
     * section's own type. A section of any other type binds nothing.
     */
    protected void bindItemViewHolder(ItemViewHolder holder, int section, int relativePosition, int absolutePosition) {
        SectionHead sectionHead = getSectionHeads().get(section);
        switch (sectionHead.getType()) {
            case 1:
                holder.bindBanner(section, relativePosition, absolutePosition);
                break;
            case 2:
                holder.bindIntro(section, relativePosition, absolutePosition);
                break;
            case 3:
                holder.bindSpec(section, relativePosition, absolutePosition);
                break;
            case 4:
                holder.bindDetail(section, relativePosition, absolutePosition);
                break;
        }
    }


    /**
     * Header row of the detail section. Its only work is making the detail label bold.
     */
    public class HeadViewHolder extends ViewHolder {

        public HeadViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        public void showDetail() {
            setBold(R.id.tv_detail, true);
        }
    }

    /**
     * One holder class serves all four item layouts. Each bind method touches only the views of
     * its own layout, so it must be called only for its section type.
     */
    public class ItemViewHolder extends ViewHolder {

        public ItemViewHolder(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindBanner(int section, int relativePosition, int absolutePosition) {
            ViewPager viewPager = (ViewPager) getView(R.id.view_pager_banner);
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            // Makes the banner square by setting its height to the screen width.
            layoutParams.height = ScreenUtils.getScreenWidth();
            viewPager.setLayoutParams(layoutParams);
            // Stores the section index on the pager so onViewAttachedToWindow can find this
            // section's banner items later.
            setTag(R.id.view_pager_banner, section);
        }

        public void bindIntro(int section, int relativePosition, int absolutePosition) {
            SectionHead intro = getSectionHeads().get(section);
            // The intro section's first item must be a GoodsDetailIntro. An empty item list or
            // another type throws here.
            GoodsDetailIntro goodsDetailIntro = (GoodsDetailIntro) intro.getSectionItems().get(0);
            setText(R.id.tv_title, goodsDetailIntro.getTitle());
            setBold(R.id.tv_title, true);

            // Builds the price as a currency sign at 70% size followed by the price at normal
            // size. The exclusive span covers only the sign and does not grow over the text
            // appended after it.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            int startIndex = spannableStringBuilder.length();
            spannableStringBuilder.append("\u00a5");
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
            spannableStringBuilder.setSpan(relativeSizeSpan, startIndex, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(goodsDetailIntro.getPrice());
            setSpannableText(R.id.tv_price, spannableStringBuilder);

            setText(R.id.tv_intro, goodsDetailIntro.getIntro());
            // The total count and the coupon amount are filled into format strings read from
            // resources.
            setText(R.id.tv_total, String.format(context.getString(R.string.total_num), goodsDetailIntro.getTotalnNum()));
            setText(R.id.tv_yhq, String.format(context.getString(R.string.mall_can_used_coupont)
                    , goodsDetailIntro.getCouponamt()
            ));
        }

        public void bindSpec(int section, int relativePosition, int absolutePosition) {
            SectionHead spec = getSectionHeads().get(section);
            String specName = (String) spec.getSectionItems().get(0);

            // The adapter's context must be an IView whose provider is a MallInfoProvider, or this
            // cast throws.
            ShoppingCarContract.MallInfoProvider infoProvider = (ShoppingCarContract.MallInfoProvider) ((IView) context).getProvider();
            String name = infoProvider.getType();
            // A spec name from the provider takes priority. When it is empty, the section's first
            // item is used instead. The label is that name, the count text and the stock number.
            name = TextUtils.isEmpty(name) ? specName : name;
            int stock = infoProvider.getCount();
            setText(R.id.tv_spec, name + context.getString(R.string.count) + stock);

            // Tapping the row asks the host screen, cast to GoodsDetailView, to load specs. The
            // three flags are passed through unchanged.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ShoppingCarContract.GoodsDetailView) context).loadSpec(true, false, false);
                }
            });
        }

        public void bindDetail(int section, int relativePosition, int absolutePosition) {
            SectionHead spec = getSectionHeads().get(section);
            // The detail section's item at this row's position is the HTML text loaded into the WebView.
            String text = (String) spec.getSectionItems().get(relativePosition);

            // The HTML is loaded again on every bind, together with an ImageJsInterface built on
            // this context.
            WebViewHelper.loadHtml((WebView) getView(R.id.webview_desc), text,
                    new ImageJsInterface(context));
        }
    }

    /**
     * Banner pagers get their adapter here, when the row is attached, not at bind time.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int viewType = holder.getItemViewType();
        // Only item rows of type 1 are banners. Header view types are 1000 or more, so they never
        // match.
        if (viewType == 1) {
            ViewPager viewPager = (ViewPager) holder.itemView.findViewById(R.id.view_pager_banner);
            // Relies on bindBanner having set the tag. Without it, unboxing the tag fails.
            int section = (int) viewPager.getTag();

            PagerAdapter oldPagerAdapter = viewPager.getAdapter();
            BannerPagerAdapter bannerPagerAdapter;
            // A BannerPagerAdapter is created only when the pager does not already have one.
            // adapterCycleMode receives the pager, the section's items and 1. Later attaches only
            // refresh the existing adapter.
            if (oldPagerAdapter == null || !(oldPagerAdapter instanceof BannerPagerAdapter)) {
                bannerPagerAdapter = new BannerPagerAdapter(viewPager.getContext());
                SectionHead sectionHead = getSectionHeads().get(section);
                bannerPagerAdapter.adapterCycleMode(viewPager, sectionHead.getSectionItems(), 1);
            } else {
                oldPagerAdapter.notifyDataSetChanged();
            }
        }

    }


}
