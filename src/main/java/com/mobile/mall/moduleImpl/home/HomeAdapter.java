/*
 * Drives the home screen list as a sectioned RecyclerView adapter: setSectionHeads supplies the
 * sections, and each row's kind follows its SectionHead's integer type. A row's view type equals
 * its section type, from 1 to 6, while a header's view type is that type times 1000; getTypeGroup
 * and toItemTypeBase convert between the two. The create and bind calls dispatch on the type to
 * the inner ItemViewHolder and HeaderViewHolder. The attach and detach hooks set up or refresh the
 * banner and latest-activity pagers. Taps on function buttons, goods images and latest activities
 * all leave through the HomeAdapterListener given to setCallback, which must be set before any of
 * them fire.
 */
package com.mobile.mall.moduleImpl.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.copy.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.CyclePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.PagerAdapterImpl;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.customview.indicator.point.PointIndicator;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.SectionHead;
import com.mobile.mall.lib.recyclerview.adapter.SectionedRecyclerViewAdapter;
import com.mobile.mall.moduleImpl.home.useCase.HomeFMessage;
import com.mobile.mall.moduleImpl.home.useCase.HomeGoods;
import com.mobile.mall.moduleImpl.home.useCase.HomeLatestAct;
import com.mobile.mall.moduleImpl.home.useCase.HomeStartVip;
import com.xiaosu.view.text.DataSetAdapter;
import com.xiaosu.view.text.VerticalRollingTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CircleCropTransform;
import unnamed.GoodsImageLoader;
import unnamed.HomeBannerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import unnamed.HomeSectionTypes;
import unnamed.ScreenUtils;

/**
 * Implements the latest-activity pager's click listener, so taps on that pager reach onItemClick
 * at the end of this class.
 */
public class HomeAdapter extends SectionedRecyclerViewAdapter implements HomeLatestActBannerAdapter.OnItemClickListener {

    /**
     * The adapter's own section list: setSectionHeads copies entries into it rather than replacing
     * it, so the list returned by getSectionHeads stays the live one, and HomeFragment.appendGoods
     * can add goods to a section in place.
     */
    private List<SectionHead> sectionHeads;

    /**
     * Handed to each banner adapter that onViewAttachedToWindow creates; HomeFragment sets itself
     * here to run the cycle timer.
     */
    private CyclePagerAdapter.AutoCycleListener autoCycleListener;

    /**
     * Last banner page reported through HomeFragment.getBannerCurrentPosition; it is passed to
     * adapterCycleMode whenever a new banner adapter is created.
     */
    private int bannerPosition = 1;

    private HomeAdapterListener callback;


    public HomeAdapter() {
        this.sectionHeads = new ArrayList<>();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createHeaderHolder(inflater, parent, viewType);
    }


    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section, int numOfHeadersInSection) {
        bindHeader((HeaderViewHolder) holder, section, numOfHeadersInSection);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int positionInSection, int absolutePosition) {
        bindItem((ItemViewHolder) holder, section, positionInSection, absolutePosition);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        return createItemHolder(inflater, parent, itemType);
    }

    public List<SectionHead> getSectionHeads() {
        return sectionHeads;
    }

    /**
     * Keeps the same list instance: old entries are cleared and the new ones added. The caller
     * must still notify the adapter, as HomeFragment.showSections does.
     */
    public void setSectionHeads(List<SectionHead> sectionHeads) {
        if (this.sectionHeads != null) {
            this.sectionHeads.clear();
            this.sectionHeads.addAll(sectionHeads);
        }
    }

    /**
     * Starts the pager-like rows when they come on screen. The view type of a row here is its
     * section type: 1 is the banner, 5 the latest-activity pager and 3 the rolling message. Header
     * types are 1000 and up and match no branch.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getItemViewType();
        if (1 == position) {
            ViewPager viewPager = (ViewPager) holder.itemView.findViewById(R.id.view_pager_banner);
            // bindBanner stored the section index as the pager's tag, and it runs before
            // attachment; the index selects the section whose pictures feed the banner.
            int bannerSection = (int) viewPager.getTag();
            List pictures = getSectionHeads().get(bannerSection).getSectionItems();

            final PagerAdapter currentAdapter = viewPager.getAdapter();
            // A reused banner row keeps its adapter and needs only a data refresh. Otherwise a new
            // adapter gets the cycle listener and the saved page, and is handed the pager and the
            // pictures.
            if (currentAdapter != null && currentAdapter instanceof HomeBannerAdapter) {
                currentAdapter.notifyDataSetChanged();
            } else {
                HomeBannerAdapter adapter = new HomeBannerAdapter(viewPager.getContext());
                adapter.setAutoCycleListener(getAutoCycleListener());
                adapter.adapterCycleMode(viewPager, pictures, getBannerPosition());
            }

            PointIndicator pointIndicator = (PointIndicator) holder.itemView.findViewById(R.id.indicator_point);
            // A null picture list gives the indicator zero points.
            pointIndicator.setViewPager(viewPager, null != pictures ? pictures.size() : 0);
            // While the banner is on screen the toolbar background fades out;
            // onViewDetachedFromWindow fades it back in.
            getCallback().hideToolbarBackground();
        } else if (5 == position) {
            ViewPager viewPager = (ViewPager) holder.itemView.findViewById(R.id.view_pager_latest_act);
            // Section index set on the row by bindLatestAct.
            int bannerSection = (int) holder.itemView.getTag();
            List latestAct = getSectionHeads().get(bannerSection).getSectionItems();

            final PagerAdapter currentAdapter = viewPager.getAdapter();
            if (currentAdapter != null && currentAdapter instanceof PagerAdapterImpl) {
                currentAdapter.notifyDataSetChanged();
            } else {
                // The adapter reports taps back to this class through onItemClick.
                // setCurrentItem(0, false) shows the first page without a scroll animation.
                HomeLatestActBannerAdapter adapter = new HomeLatestActBannerAdapter(viewPager, latestAct);
                adapter.setOnItemClickListener(this);
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(0, false);
            }
        } else if (position == 3) {
            // for vertical rolling text
            final VerticalRollingTextView vrtv = (VerticalRollingTextView) holder.itemView.findViewById(R.id.tv_message);
            // Runs on every attach, so the messages start rolling each time the row returns to the
            // screen.
            vrtv.run();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        int position = holder.getItemViewType();
        if (1 == position) {
            ViewPager viewPager = (ViewPager) holder.itemView.findViewById(R.id.view_pager_banner);
            CyclePagerAdapter adapter = (CyclePagerAdapter) viewPager.getAdapter();
            adapter.stopAutoCycle();
            getCallback().showToolbarBackground();
        }
    }

    @Override
    protected int getSectionCount() {
        return null == sectionHeads ? 0 : sectionHeads.size();
    }


    @Override
    protected int getItemCountInSection(int section) {
        // Example: a goods section (type 6) with 8 items yields 8 rows; a banner section yields 1
        // row whatever its list holds; any other type with a null list yields 0.
        SectionHead head = sectionHeads.get(section);
        int viewHolderType = head.getType();
        int count = 0;
        // banner, start vip, fame message, function and latest activity sections hold a single row
        if (1 == viewHolderType
                || 4 == viewHolderType
                || 3 == viewHolderType
                || 2 == viewHolderType
                || 5 == viewHolderType) {
            count = 1;
        } else {
            List items = head.getSectionItems();
            count = null == items ? 0 : items.size();
        }

        return count;
    }

    @Override
    protected boolean isHeaderSection(int section) {
        // Only start vip (4) and latest activity (5) sections get a header row, and
        // createHeaderHolder throws for any other type.
        int type = getSectionHeads().get(section).getType();
        return 4 == type || 5 == type;
    }

    @Override
    protected int getSectionItemViewType(int section, int positionInSection) {
        return getSectionHeads().get(section).getType();
    }

    @Override
    protected int getSectionViewType(int section) {
        SectionHead head = getSectionHeads().get(section);
        return toItemTypeBase(head.getType());
    }

    @Override
    protected boolean isHeaderViewType(int viewType) {
        // Maps a header type back to its section type, for example 4000 to 4, and looks that up in
        // HomeSectionTypes.VALUES.
        return Arrays.asList(HomeSectionTypes.VALUES).contains(getTypeGroup(viewType));
    }

    @Override
    protected boolean isFullSpanPosition(int position) {
        // Row view types equal the section type and header types are that type times 1000. Example:
        // a type 5 section's header is 5000, which groups back to 5.
        int viewType = getItemViewType(position);
        // Types below 1000 are row types and are used as they are; header types are divided back
        // to their section type.
        int vType = viewType < 1000 ? viewType : getTypeGroup(viewType);
        // start vip and latest activity sections always span the full width
        if (4 == vType || 5 == vType) {
            return true;
        }
        return super.isFullSpanPosition(position);
    }

    public int getTypeGroup(int viewType) {
        // Integer division drops the row part: 5000 gives 5, and any row type from 1 to 6 gives 0.
        return viewType / 1000;
    }

    public int toItemTypeBase(int viewType) {
        // Inverse of getTypeGroup for section types: 4 gives 4000, which getTypeGroup turns back
        // into 4.
        return viewType * 1000;
    }

    protected HeaderViewHolder createHeaderHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {

        // Both header types share one layout; bindHeader then fills in the title and icon for each
        // section type.
        int viewHolderType = getTypeGroup(viewType);

        View view = null;

        switch (viewHolderType) {
            case 4:
            case 5:
                view = inflater.inflate(R.layout.home_list_item_header_default, parent, false);
                break;
            default:
                throw new IllegalArgumentException("not this header view type : " + viewHolderType);

        }

        return new HeaderViewHolder(parent.getContext(), view);

    }

    protected void bindHeader(HeaderViewHolder headerHolder, int section, int numOfHeadersInSection) {

        // Reads the type from the section rather than from the view type; a type without a case is
        // left unbound.
        int viewHolderType = getSectionHeads().get(section).getType();

        switch (viewHolderType) {
            case 4:
                headerHolder.bindStartVip(section, numOfHeadersInSection);
                break;
            case 5:
                headerHolder.bindLatestAct(section, numOfHeadersInSection);
                break;
        }
    }

    protected ItemViewHolder createItemHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        View view = null;
        // itemType is the section type returned by getSectionItemViewType; each of the six types
        // inflates its own layout, and any other value throws.
        switch (itemType) {
            case 1:
                view = inflater.inflate(R.layout.home_list_item_banner, parent, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.home_list_item_function, parent, false);
                break;
            case 3:
                view = inflater.inflate(R.layout.home_list_item_fmessage, parent, false);
                break;
            case 4:
                view = inflater.inflate(R.layout.home_list_item_start_vip, parent, false);
                break;
            case 5:
                view = inflater.inflate(R.layout.home_list_item_latest_activity, parent, false);
                break;
            case 6:
                view = inflater.inflate(R.layout.home_list_item_goods_image, parent, false);
                break;

            default:
                throw new IllegalArgumentException("not this item view type : " + itemType);

        }

        return new ItemViewHolder(parent.getContext(), view);
    }

    protected void bindItem(ItemViewHolder itemHolder, int section, int positionInSection, int absolutePosition) {
        // Dispatches on the section type; createItemHolder has already thrown for any type outside
        // 1 to 6.
        int viewHolderType = getSectionHeads().get(section).getType();

        switch (viewHolderType) {
            case 1:
                itemHolder.bindBanner(section, positionInSection, absolutePosition);
                break;
            case 2:
                itemHolder.bindFunction(section, positionInSection, absolutePosition);
                break;
            case 3:
                itemHolder.bindFMessage(section, positionInSection, absolutePosition);
                break;
            case 4:
                itemHolder.bindStartVip(section, positionInSection, absolutePosition);
                break;
            case 5:
                itemHolder.bindLatestAct(section, positionInSection, absolutePosition);
                break;
            case 6:
                itemHolder.bindGoods(section, positionInSection, absolutePosition);
                break;
        }
    }

    public void setAutoCycleListener(CyclePagerAdapter.AutoCycleListener autoCycleListener) {
        this.autoCycleListener = autoCycleListener;
    }

    public CyclePagerAdapter.AutoCycleListener getAutoCycleListener() {
        return autoCycleListener;
    }

    public void setBannerPosition(int bannerPosition) {
        this.bannerPosition = bannerPosition;
    }

    public int getBannerPosition() {
        return bannerPosition;
    }

    public void setCallback(HomeAdapterListener callback) {
        this.callback = callback;
    }

    public HomeAdapterListener getCallback() {
        return callback;
    }

    /**
     * Holder for every non-header row. ButterKnife.bind connects the goods image click through
     * HomeAdapter$ItemViewHolder_ViewBinding, which skips layouts without that image.
     */
    class ItemViewHolder extends ViewHolder {


        public ItemViewHolder(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindBanner(int section, int positionInSection, int absolutePosition) {
            ViewPager viewPager = (ViewPager) getView(R.id.view_pager_banner);
            // Stores the section index as the pager's tag; onViewAttachedToWindow reads it back to
            // find the pictures.
            setTag(R.id.view_pager_banner, section);

        }


        public void bindFunction(int section, int positionInSection, int absolutePosition) {
            // Each of the four function buttons gets its own listener carrying the row's absolute
            // position, and ActionClickListener tells them apart by view id.
            setOnClickListener(R.id.tv_leave_msg, new ActionClickListener(absolutePosition));
            setOnClickListener(R.id.tv_invite_prize, new ActionClickListener(absolutePosition));
            setOnClickListener(R.id.tv_scan_code, new ActionClickListener(absolutePosition));
            setOnClickListener(R.id.tv_act_area, new ActionClickListener(absolutePosition));
        }

        public void bindFMessage(int section, int positionInSection, int absolutePosition) {
            List<HomeFMessage.FMessage> items = getSectionHeads().get(section).getSectionItems();

            // for vertical rolling text
            final VerticalRollingTextView vrtv = (VerticalRollingTextView) getView(R.id.tv_message);
            // The message list goes to the text adapter itself, and the click listener below looks
            // up the tapped message in that same list by index.
            vrtv.setDataSetAdapterQuiet(new DataSetAdapter<HomeFMessage.FMessage>(items) {
                @Override
                protected CharSequence text(HomeFMessage.FMessage item) {
                    return item.getContent();
                }
            });
            vrtv.setOnItemClickListener(new VerticalRollingTextView.OnItemClickListener() {
                @Override
                public void onItemClick(VerticalRollingTextView view, int position) {
                    Log.d("ItemViewHolder", "onItemClick: " + items.get(position));
                }
            });
            // The tag holds the section index, as on the latest-activity row.
            itemView.setTag(section);
        }


        public void bindStartVip(int section, final int positionInSection, int absolutePosition) {
            TabLayout tabLayout = (TabLayout) getView(R.id.tab_layout_star_vip);
            int tabCount = tabLayout.getTabCount();
            // Tabs are built only for a holder that has none yet, so rebinding a reused row keeps
            // its existing tabs and adds no duplicates.
            if (0 == tabCount) {
                List starVips = getSectionHeads().get(section).getSectionItems();
                for (int i = 0, size = starVips.size(); i < size; i++) {
                    TabLayout.Tab tab = tabLayout.newTab();

                    View tabCustomView = LayoutInflater.from(context).inflate(R.layout.home_start_vip_tablayout_tab, tabLayout, false);

                    ImageView ivHead = (ImageView) tabCustomView.findViewById(R.id.iv_vip_head);
                    TextView tvName = (TextView) tabCustomView.findViewById(R.id.tv_vip_name);
                    TextView tvFans = (TextView) tabCustomView.findViewById(R.id.tv_fans);

                    // Every item in a type 4 section must be a HomeStartVip.StartVip, or this cast
                    // throws.
                    final HomeStartVip.StartVip startVip = (HomeStartVip.StartVip) starVips.get(i);

                    // Loads the avatar with a circle crop and shows the placeholder drawable until
                    // the image arrives.
                    Glide.with(context)
                            .load(startVip.getHeadImg())
                            .placeholder(R.drawable.wode_touxiang)
                            .transform(new BitmapTransformation[]{new CircleCropTransform(context)})
                            .into(ivHead);

                    tvName.setText(startVip.getNiceName());

                    // The string resource supplies the format, and the follower count fills it in.
                    tvFans.setText(String.format(context.getString(R.string.home_fans), startVip.getFollower()));

                    tab.setCustomView(tabCustomView);

                    tabLayout.addTab(tab);
                }
            }
        }

        public void bindLatestAct(int section, int positionInSection, int absolutePosition) {
            itemView.setTag(section);
        }

        public void bindGoods(int section, int positionInSection, int absolutePosition) {
            // Items of a type 6 section must be HomeGoods.Goods; positionInSection indexes
            // straight into the section's list.
            HomeGoods.Goods goods = (HomeGoods.Goods) getSectionHeads().get(section).getSectionItems().get(positionInSection);
            String url = goods.getGoodsPic();
            ImageView ivGoods = (ImageView) getView(R.id.iv_goods);
            GoodsImageLoader.load(context, url, ivGoods);
            // The card info id kept as the row tag is what onGoodsItemClicked later sends to the
            // callback.
            itemView.setTag(goods.getCardInfoid());
        }

        @Optional
        @OnClick(R.id.iv_goods)
        public void onGoodsItemClicked(View view) {
            String goodsId = (String) itemView.getTag();
            callback.onGoodsClicked(goodsId);
        }

    }

    /**
     * Routes clicks from the function row's four buttons to the matching private method by view
     * id; any other id is ignored.
     */
    class ActionClickListener implements View.OnClickListener {

        private int position;

        public ActionClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_leave_msg:
                    onLeaveMessageClicked(position);
                    break;
                case R.id.tv_invite_prize:
                    onInvitePrizeClicked(position);
                    break;
                case R.id.tv_scan_code:
                    onScanCodeClicked(position);
                    break;
                case R.id.tv_act_area:
                    onActAreaClicked(position);
                    break;
            }
        }
    }

    /**
     * Holder for the start vip and latest activity headers; each bind method sets a bold title
     * with an icon on its left.
     */
    class HeaderViewHolder extends ViewHolder {

        public HeaderViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        public void bindStartVip(int section, int positionInSection) {
            setText(R.id.tv_title, context.getString(R.string.home_start_vip));
            TextView tvTitle = (TextView) getView(R.id.tv_title);
            setBold(R.id.tv_title, true);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.home_start_vip_icon);
            // setCompoundDrawables uses the drawable's bounds as they are, so the icon is sized
            // here to 17 dp square first.
            drawable.setBounds(0, 0, ScreenUtils.dpToPx(17.0F), ScreenUtils.dpToPx(17.0F));
            tvTitle.setCompoundDrawables(drawable, null, null, null);
        }

        public void bindLatestAct(int section, int positionInSection) {
            setText(R.id.tv_title, context.getString(R.string.home_latest_act));
            TextView tvTitle = (TextView) getView(R.id.tv_title);
            setBold(R.id.tv_title, true);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.home_latest_act_icon);
            drawable.setBounds(0, 0, ScreenUtils.dpToPx(17.0F), ScreenUtils.dpToPx(17.0F));
            tvTitle.setCompoundDrawables(drawable, null, null, null);

        }
    }

    /**
     * Implemented by HomeFragment. The adapter calls it for row clicks and to fade the toolbar
     * background as the banner row comes and goes.
     */
    public static interface HomeAdapterListener {
        /**
         * on item click of the goods list
         *
         * @param goodsId
         */
        void onGoodsClicked(String goodsId);

        /**
         * for latest act item clicked
         *
         * @param informationId
         */
        void onLatestActDetailClicked(String informationId);

        /**
         * on leave message btn clicked
         */
        void onLeaveMessageClicked();

        /**
         * on the invite prize btn clicked
         */
        void onInvitePrizeClicked();

        /**
         * on the scan code btn clicked
         */
        void onScanCodeClicked();

        /**
         * on the action area btn clicked
         */
        void onActAreaClicked();

        /**
         * Called when the banner row leaves the window.
         */
        void showToolbarBackground();

        /**
         * Called when the banner row is attached.
         */
        void hideToolbarBackground();
    }

    /**
     * Like the three helpers below, it forwards the click to the callback, whose method takes no
     * arguments.
     */
    private void onActAreaClicked(int absolutePosition) {
        getCallback().onActAreaClicked();
    }


    private void onScanCodeClicked(int absolutePosition) {
        getCallback().onScanCodeClicked();
    }


    private void onInvitePrizeClicked(int absolutePosition) {
        getCallback().onInvitePrizeClicked();
    }


    private void onLeaveMessageClicked(int absolutePosition) {
        getCallback().onLeaveMessageClicked();
    }

    @Override
    public void onItemClick(HomeLatestAct.LatestActItem item) {
        Log.d("HomeAdapter", "onLatestActItemClicked: " + item.getCardInfoId());
        HomeAdapterListener listener = getCallback();
        listener.onLatestActDetailClicked(item.getCardInfoId());
    }
}
