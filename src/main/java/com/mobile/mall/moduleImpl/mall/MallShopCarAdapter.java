/*
 * Shows a shopping cart as a sectioned list: each InfoType is a section with a header row, and
 * each of its ShopCar entries is a swipeable item row. Bind steps store the absolute adapter
 * position in each row's tag; click handlers read it back, map it to section and in-section index
 * through the base adapter, and change the shared infoTypes objects in place. Selection clicks
 * redraw the list and ask the hosting view to refresh its bottom buttons, while quantity and
 * delete clicks go to that view, whose updateGoodsNumber or removeShopCars calls then change the
 * model. Every notify call uses the RecyclerView stored on attachment.
 */
package com.mobile.mall.moduleImpl.mall;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.daimajia.swipe.SwipeLayout;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.adapter.SectionedRecyclerViewAdapter;
import com.mobile.mall.moduleImpl.mall.useCase.ShoppingCar;

import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.Glide;
import unnamed.ShoppingCarContract;

public class MallShopCarAdapter extends SectionedRecyclerViewAdapter {

    /**
     * Passed to Glide and, in the adapter's public methods, cast to
     * ShoppingCarContract.ShoppingCarView; a Context that does not implement that interface makes
     * those calls throw ClassCastException.
     */
    private Context context;
    /**
     * Cart model held by reference: selection, quantity and removal changes are written into these
     * objects and lists directly, so the list given to setInfoTypes changes too.
     */
    private List<ShoppingCar.Data.InfoType> infoTypes;
    /**
     * Set in onAttachedToRecyclerView; notifyDataChanged and notifyItemChangedAt dereference it,
     * so they need the adapter to be attached first.
     */
    private RecyclerView recyclerView;
    /**
     * In edit mode item rows can be swiped, quantity clicks are ignored, and notifySelectionAdded
     * and notifySelectionRemoved report nothing.
     */
    private boolean editMode;  //true 为编辑状态

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createItemViewHolder(inflater, parent, viewType);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createHeadViewHolder(inflater, parent, viewType);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition, int absolutePosition) {
        bindItemViewHolder((ItemViewHolder) holder, section, relativePosition, absolutePosition);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section, int absolutePosition) {
        bindHeadViewHolder((HeadViewHolder) holder, section, absolutePosition);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    public MallShopCarAdapter(Context context) {
        this.context = context;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    protected int getSectionCount() {
        // Every InfoType is counted, so section indices match the list. A null list gives zero sections.
        int sectionCount = 0;
        final List<ShoppingCar.Data.InfoType> infoTypes = this.infoTypes;
        if (infoTypes != null) {
            sectionCount = infoTypes.size();
        }
        return sectionCount;
    }

    /**
     * Counts only item rows; each section's header row comes from isHeaderSection returning true.
     */
    @Override
    protected int getItemCountInSection(int section) {
        return infoTypes.get(section).getShopCars().size();
    }

    @Override
    protected boolean isHeaderSection(int section) {
        // Every section gets a header row, which is where the category name and its choice icon
        // are bound.
        return true;
    }

    protected HeadViewHolder createHeadViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.mall_shop_car_header, parent, false);
        return new HeadViewHolder(parent.getContext(), view);
    }

    protected ItemViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.mall_shop_car_item, parent, false);
        return new ItemViewHolder(parent.getContext(), view);
    }

    protected void bindHeadViewHolder(HeadViewHolder holder, int section, int absolutePosition) {
        ShoppingCar.Data.InfoType infoType = getInfoTypes().get(section);
        holder.setText(R.id.tv_category, infoType.getName());
        holder.setSelected(R.id.iv_choice, infoType.isSelected());
        // The tag holds the absolute adapter position so the holder's click handler can recover
        // the section; it is rewritten on every bind because recycled holders move between
        // positions.
        holder.itemView.setTag(absolutePosition);
    }

    protected void bindItemViewHolder(ItemViewHolder holder, int section, int relativePosition, int absolutePosition) {
        // The row layout's root must be a SwipeLayout or this cast throws; swiping follows the
        // current edit mode on each bind.
        SwipeLayout swipeLayout = (SwipeLayout) holder.itemView;
        swipeLayout.setSwipeEnabled(isEditMode());
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        ShoppingCar.Data.InfoType infoType = getInfoTypes().get(section);
        ShoppingCar.Data.ShopCar shopCar = infoType.getShopCars().get(relativePosition);
        holder.setText(R.id.tv_goods_title, shopCar.getTitle());
        String type = shopCar.getType();
        // Blank spec text is shown both for an empty value and for the literal string "null", so a
        // type of "null" displays as an empty label.
        holder.setText(R.id.tv_goods_spec, (TextUtils.isEmpty(type) || "null".equals(type)) ? "" : type);
        // Price gets a yuan sign prefix, e.g. a sale price of 12.5 shows as "¥12.5".
        holder.setText(R.id.tv_goods_price, "¥" + shopCar.getSalePrice());
        holder.setText(R.id.tv_spec_count, shopCar.getNumber());
        holder.setSelected(R.id.iv_choice, shopCar.isSelected());
        ImageView ivGoodImg = (ImageView) holder.getView(R.id.iv_goods_img);
        Glide.with(context).load(shopCar.getPic()).into(ivGoodImg);
        holder.itemView.setTag(absolutePosition);
    }

    public void setInfoTypes(List<ShoppingCar.Data.InfoType> infoTypes) {
        this.infoTypes = infoTypes;
    }

    public List<ShoppingCar.Data.InfoType> getInfoTypes() {
        return infoTypes;
    }

    /**
     * Requires setInfoTypes to have been given a list, since size is called on it directly.
     */
    public int getInfoTypeCount() {
        return infoTypes.size();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Inner classes
    ///////////////////////////////////////////////////////////////////////////

    public class HeadViewHolder extends ViewHolder {

        public HeadViewHolder(Context context, View view) {
            super(context, view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.iv_choice)
        public void onChoiceClicked(ImageView iv) {
            // Reads the absolute position stored by bindHeadViewHolder and maps it back to its
            // section.
            final int absolutePosition = (int) itemView.getTag();
            final int section = getSectionForPosition(absolutePosition);
            final ShoppingCar.Data.InfoType infoType = getInfoTypes().get(section);
            // The new state is the inverse of the icon's current selected state, which
            // bindHeadViewHolder copied from the InfoType.
            final boolean isSelected = iv.isSelected();
            infoType.setSelected(!isSelected);
            final List<ShoppingCar.Data.ShopCar> shopCars = infoType.getShopCars();
            // Every ShopCar in the category takes the header's new state, e.g. tapping a selected
            // header deselects the category and all its items; the whole list is then redrawn
            // because the header and all its rows changed.
            for (ShoppingCar.Data.ShopCar shopCar : shopCars) {
                shopCar.setSelected(!isSelected);
            }
            // Notify data changed
            notifyDataChanged();
            ((ShoppingCarContract.ShoppingCarView) context).refreshBottomButtons();
        }

    }

    /**
     * Holder for a goods row; each click handler recovers section and in-section index from the
     * absolute position kept in the row tag by bindItemViewHolder.
     */
    public class ItemViewHolder extends ViewHolder {

        public ItemViewHolder(Context context, View view) {
            super(context, view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.iv_choice)
        public void onChoiceClicked(ImageView iv) {
            // The clicked item's new state is the inverse of its icon's current selected state.
            final boolean isSelected = iv.isSelected();
            final int absolutePosition = (int) itemView.getTag();
            final int section = getSectionForPosition(absolutePosition);
            final int relativePosition = getPositionInSection(absolutePosition);
            final ShoppingCar.Data.InfoType infoType = getInfoTypes().get(section);
            final List<ShoppingCar.Data.ShopCar> shopCars = infoType.getShopCars();
            shopCars.get(relativePosition).setSelected(!isSelected);
            // The InfoType is selected when any of its shopCars is selected
            int selectedCount = 0;
            for (ShoppingCar.Data.ShopCar shopCar : shopCars) {
                if (shopCar.isSelected()) {
                    selectedCount++;
                }
            }
            // Example: two items, one deselected by this click and the other already unselected,
            // give selectedCount 0 and clear the category flag; one selected item keeps it set.
            infoType.setSelected(selectedCount > 0);
            // Notify data changed
            notifyDataChanged();
            ((ShoppingCarContract.ShoppingCarView) context).refreshBottomButtons();
        }

        @OnClick(R.id.iv_spec_sub)
        public void onGoodsNumberSubClicked(ImageView iv) {
            // Ignored in edit mode. Outside it, the raised count (stored number plus one, e.g. "3"
            // becomes 4) goes to the view's subtractCount with the absolute position;
            // Integer.valueOf throws if the stored number is not a decimal integer.
            if (!isEditMode()) {
                final int absolutePosition = (int) itemView.getTag();
                final int section = getSectionForPosition(absolutePosition);
                final int relativePosition = getPositionInSection(absolutePosition);
                final ShoppingCar.Data.ShopCar shopCar = getInfoTypes().get(section).getShopCars().get(relativePosition);
                final String shopCarId = shopCar.getShopCarId();
                final Integer number = Integer.valueOf(shopCar.getNumber());
                ((ShoppingCarContract.ShoppingCarView) context).subtractCount(absolutePosition, shopCarId, number + 1);
            }
        }

        @OnClick(R.id.iv_spec_reduce)
        public void onGoodsNumberReduceClicked(ImageView iv) {
            if (!isEditMode()) {
                final int absolutePosition = (int) itemView.getTag();
                final int section = getSectionForPosition(absolutePosition);
                final int relativePosition = getPositionInSection(absolutePosition);
                final ShoppingCar.Data.ShopCar shopCar = getInfoTypes().get(section).getShopCars().get(relativePosition);
                final String shopCarId = shopCar.getShopCarId();
                final Integer number = Integer.valueOf(shopCar.getNumber());
                // A count of 1 is not lowered, so this control never sends less than 1; e.g. 3 is
                // sent as 2, while 1 sends nothing.
                if(number!=1){
                    ((ShoppingCarContract.ShoppingCarView) context).subtractCount(absolutePosition, shopCarId, number - 1);
                }
            }
        }

        @OnClick(R.id.tv_delete)
        public void onBtnDeleteClicked(final View view) {
            final int absolutePosition = (int) itemView.getTag();
            final int section = getSectionForPosition(absolutePosition);
            final int relativePosition = getPositionInSection(absolutePosition);
            final ShoppingCar.Data.ShopCar shopCar = getInfoTypes().get(section).getShopCars().get(relativePosition);
            // This handler leaves the model untouched; the swipe row is closed and only the id
            // goes to the view, while removal itself happens in removeShopCars.
            final String shopCarId = shopCar.getShopCarId();
            ((SwipeLayout) itemView).close();
            ((ShoppingCarContract.ShoppingCarView) context).deleteShopCars(shopCarId);
        }

    }

    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////

    public void notifySelectionAdded() {
        // Outside edit mode, hands the full category list to the view's calcTotal.
        if (!isEditMode()) {
            ((ShoppingCarContract.ShoppingCarView) context).calcTotal(getInfoTypes());
        }
    }

    public void notifySelectionRemoved() {
        // Outside edit mode, passes the full category list to the view's navigateToOrder.
        if (!isEditMode()) {
            ((ShoppingCarContract.ShoppingCarView) context).navigateToOrder(getInfoTypes());
        }
    }

    /**
     * Sets the same flag on every category and every ShopCar, then redraws the whole list; the
     * view's bottom buttons are not refreshed here.
     */
    public void setAllSelected(boolean selected) {
        final List<ShoppingCar.Data.InfoType> infoTypes = getInfoTypes();
        for (ShoppingCar.Data.InfoType infoType : infoTypes) {
            infoType.setSelected(selected);
            for (ShoppingCar.Data.ShopCar shopCar : infoType.getShopCars()) {
                shopCar.setSelected(selected);
            }
        }
        this.notifyDataChanged();
    }

    /**
     * absolutePosition must still point at the same item as when subtractCount was sent, or
     * a different item is updated. Only that row is redrawn, then the full list is reported
     * outside edit mode.
     */
    public void updateGoodsNumber(int absolutePosition, int number) {
        // Maps the absolute position to section and in-section index the same way the click
        // handlers do.
        final int section = getSectionForPosition(absolutePosition);
        final int relativePosition = getPositionInSection(absolutePosition);
        final List<ShoppingCar.Data.InfoType> infoTypes = getInfoTypes();
        ShoppingCar.Data.InfoType infoType = infoTypes.get(section);
        List<ShoppingCar.Data.ShopCar> shopCars = infoType.getShopCars();
        ShoppingCar.Data.ShopCar shopCar = shopCars.get(relativePosition);
        // Stored as a string, matching how bindItemViewHolder shows it and how the quantity
        // handlers parse it with Integer.valueOf.
        shopCar.setNumber(String.valueOf(number));
        // Notify item changed
        notifyItemChangedAt(absolutePosition);
        notifySelectionAdded();
    }

    /**
     * Counts selected ShopCars only; category flags are ignored, e.g. two categories with 2 of 3
     * and 1 of 1 items selected give 3.
     */
    public int getSelectedCount() {
        int count = 0;
        final List<ShoppingCar.Data.InfoType> infoTypes = getInfoTypes();
        for (ShoppingCar.Data.InfoType infoType : infoTypes) {
            List<ShoppingCar.Data.ShopCar> shopCars = infoType.getShopCars();
            for (ShoppingCar.Data.ShopCar shopCar : shopCars) {
                if (shopCar.isSelected()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Runs in three passes: remove every ShopCar whose id matches any given id, drop categories
     * left empty, then recompute each category's flag from its remaining items. Iterator.remove
     * lets the lists shrink during the loops, so they must support removal.
     */
    public void removeShopCars(String[] shopCarIds) {
        for (String shopCarId : shopCarIds) {
            for (ShoppingCar.Data.InfoType infoType : getInfoTypes()) {
                for (Iterator<ShoppingCar.Data.ShopCar> iterator = infoType.getShopCars().iterator(); iterator.hasNext(); ) {
                    final ShoppingCar.Data.ShopCar shopCar = iterator.next();
                    // getShopCarId must not return null here, since equals is called on it.
                    if (shopCar.getShopCarId().equals(shopCarId)) {
                        iterator.remove();
                    }
                }
            }
        }
        for (Iterator<ShoppingCar.Data.InfoType> iterator = getInfoTypes().iterator(); iterator.hasNext(); ) {
            final ShoppingCar.Data.InfoType infoType = iterator.next();
            // Deleting the only item of a category removes that category, so every later section's
            // index shifts down by one.
            if (infoType.getShopCars().isEmpty()) {
                iterator.remove();
            }
        }
        // Reset InfoType selected state
        for (ShoppingCar.Data.InfoType infoType : getInfoTypes()) {
            boolean isSelected = false;
            for (ShoppingCar.Data.ShopCar shopCar : infoType.getShopCars()) {
                if (shopCar.isSelected()) {
                    isSelected = true;
                    break;
                }
            }
            infoType.setSelected(isSelected);
        }
        // A full redraw is needed because sections and positions may have shifted; the view is
        // then told through onEditModeChanged.
        notifyDataChanged();
        ((ShoppingCarContract.ShoppingCarView) context).onEditModeChanged();

    }

    /**
     * Returns true for an empty cart, since the flag starts true and only an unselected ShopCar
     * clears it; the break leaves just the inner loop, but once false the result stays false.
     */
    public boolean isAllSelected() {
        boolean selected = true;
        for (ShoppingCar.Data.InfoType infoType : getInfoTypes()) {
            for (ShoppingCar.Data.ShopCar shopCar : infoType.getShopCars()) {
                if (!shopCar.isSelected()) {
                    selected = false;
                    break;
                }
            }
        }
        return selected;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private methods
    ///////////////////////////////////////////////////////////////////////////

    private void notifyDataChanged() {
        // Notifies whichever adapter the attached RecyclerView currently holds; recyclerView is
        // null until onAttachedToRecyclerView runs.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void notifyItemChangedAt(int absolutePosition) {
        recyclerView.getAdapter().notifyItemChanged(absolutePosition);
    }

}
