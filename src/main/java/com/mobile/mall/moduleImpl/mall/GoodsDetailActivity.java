/*
 * Shows a product detail page in a RecyclerView, plus a slide-up spec menu where the user picks a
 * spec type and a quantity before buying now or adding to the cart. The GoodsDetailPresenter holds
 * the detail, the selected type and the count. The activity serves as its view through
 * updateDetail, showAddSuccessToast and loadSpec, and reads presenter state whenever it builds the
 * menu text. Opening the spec menu, toggling favourite and opening the shop car stop early when
 * LoginSession.checkLogin returns true. After a count change, or when the menu hides, the list
 * item with view type 3 is rebound.
 */
package com.mobile.mall.moduleImpl.mall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.mvpframe.base.BaseActivityImpl;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.customview.SenceMenuView;
import com.mobile.mall.lib.recyclerview.adapter.SectionHead;
import com.mobile.mall.moduleImpl.mall.useCase.GoodsDetail;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.BasePresenter;
import unnamed.GoodsDetailPresenter;
import com.bumptech.glide.Glide;
import unnamed.LoginSession;
import unnamed.ScreenUtils;
import unnamed.ShoppingCarContract;
import unnamed.SpecTagAdapter;
import unnamed.StatusBarHelper;
import unnamed.ToastUtils;

public class GoodsDetailActivity extends BaseActivityImpl implements SenceMenuView.OnMenuHideCallback, ShoppingCarContract.GoodsDetailView {
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.iv_fav)
    ImageView ivCollect;
    @BindView(R.id.sence_menu_spec)
    SenceMenuView senceMenuSpec;

    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_title_spec)
    TextView tvTitleSpec;
    @BindView(R.id.tv_price_spec)
    TextView tvPriceSpec;
    @BindView(R.id.tv_spec_count)
    TextView tvSpecCount;
    @BindView(R.id.tv_buy_now_spec)
    TextView tvBuyNowSpec;
    @BindView(R.id.tv_add_shop_car_spec)
    TextView tvAddShopCarSpec;
    @BindView(R.id.iv_goods_spec)
    ImageView ivImageSpec;
    @BindView(R.id.flowlayout_spec)
    TagFlowLayout flowLayoutSpec;
    @BindView(R.id.tv_spec_label)
    TextView tvSpecLabelSPec;
    @BindView(R.id.recycler_view_goods_detail)
    RecyclerView rcvGoodsDetail;

    /**
     * Filled only through updateDetail; the spec row is the item whose view type is 3.
     */
    private MallGoodsDetailAdapter goodsAdapter;

    @Override
    public BasePresenter createPresenter() {
        return newModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_goods_detail_activity;
    }

    public GoodsDetailPresenter newModel() {
        return new GoodsDetailPresenter();
    }

    @Override
    public void loadData() {
        setupStatusBar(toolbar);
        goodsAdapter = new MallGoodsDetailAdapter();
        // The cast assumes the RecyclerView still has its default animator. Change animations are
        // turned off so that notifyItemChanged on the spec row rebinds it without a cross-fade.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) rcvGoodsDetail.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        rcvGoodsDetail.setAdapter(goodsAdapter);
        // The menu reports hiding through onMenuHidden, which refreshes the spec row.
        senceMenuSpec.setCallback(this);
    }

    /**
     * Sizes a placeholder view inside the toolbar to the status-bar height, so toolbar content
     * sits below the translucent status bar set up in setListeners.
     */
    private void setupStatusBar(CustomToolbar toolBar) {
        View fakeStatusBar = toolBar.getCustomView().findViewById(R.id.view_fake_status_bar);
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        params.height = StatusBarHelper.getStatusBarHeight(this);
        fakeStatusBar.setLayoutParams(params);
    }


    @Override
    protected void setListeners() {
        // Translucent status bar with light mode on, for the whole time this screen is shown.
        StatusBarHelper.setTranslucent(this, 0, null);
        StatusBarHelper.setLightMode(this, true);
    }

    public static void start2(Context currContext, String cardId) {
        Bundle args = new Bundle();
        args.putString("KEY_CARDINFO_ID", cardId);
        ActivityNavigator.startActivity(currContext, GoodsDetailActivity.class, args, false);
    }

    @Override
    public void updateDetail(List<SectionHead> sectionHeads, boolean isCollect, GoodsDetail.Detail detail) {
        // The favourite icon's selected state mirrors isCollect. All sections are replaced and the
        // whole list is redrawn.
        ivCollect.setSelected(isCollect);
        goodsAdapter.setSectionHeads(sectionHeads);
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAddSuccessToast() {
        // A custom-view toast, centred on screen, built from the add-success layout.
        Toast toast = new Toast(this);
        View toastView = View.inflate(this, R.layout.mall_add_to_shopping_card_success, null);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked(View v) {
        finish();
    }

    @OnClick(R.id.iv_fav)
    public void onIvFavClicked(View v) {
        // When checkLogin returns true, the tap is ignored. Otherwise the icon is flipped locally
        // first and the presenter is given the new value.
        if (LoginSession.checkLogin(this)) {
            return;
        }
        boolean isCollect = v.isSelected();
        v.setSelected(!isCollect);
        ((GoodsDetailPresenter) getPresenter()).toggleCollect(!isCollect);
    }

    @OnClick(R.id.tv_buy_now)
    public void onBtnBuyNowClicked(View v) {
        // isAll is false and only the buy-now flag is true, so the menu shows just its buy-now
        // button.
        loadSpec(false, true, false);
    }

    @OnClick(R.id.tv_add_to_shop_car)
    public void onBtnAddShopCarClicked(View v) {
        loadSpec(false, false, true);
    }

    @Override
    public void loadSpec(boolean isAll, boolean display_buy_now, boolean display_add_car) {
        if (LoginSession.checkLogin(this)) {
            return;
        }
        GoodsDetail.Detail detail = ((GoodsDetailPresenter) getPresenter()).getDetail();
        int amount = ((GoodsDetailPresenter) getPresenter()).getCount();
        final String[] types = detail.getTypes().split(",");
        ((GoodsDetailPresenter) getPresenter()).setType(types[0]);//默认第一个

        String type = ((GoodsDetailPresenter) getPresenter()).getType();
        String spectText = buildSpecText(type, types);

        String imageUrl = "";
        // The first comma-separated picture becomes the menu image; an empty pics string splits to
        // one empty entry, so Glide gets an empty URL.
        String[] pics = detail.getPics().split(",");
        if (pics.length > 0) {
            imageUrl = pics[0];
        }
        tvTitleSpec.setText(detail.getTitle());
        tvPriceSpec.setText(String.format("¥%s", detail.getSalePrice()));
        tvSpec.setText(spectText);
        tvSpecCount.setText(String.format("%s", amount));
        Glide.with(this).load(imageUrl).into(ivImageSpec);
        // With isAll false and both flags true, the add-car branch runs last, so only add-to-car
        // stays visible. With both flags false, the two buttons keep their earlier visibility.
        if (!isAll) {
            if (display_buy_now) {
                tvBuyNowSpec.setVisibility(View.VISIBLE);
                tvAddShopCarSpec.setVisibility(View.GONE);
            }
            if (display_add_car) {
                tvBuyNowSpec.setVisibility(View.GONE);
                tvAddShopCarSpec.setVisibility(View.VISIBLE);
            }
        } else {
            tvBuyNowSpec.setVisibility(View.VISIBLE);
            tvAddShopCarSpec.setVisibility(View.VISIBLE);
        }
        // An empty selected type hides the tag list and its label. Otherwise every type becomes a
        // tag, and tapping one stores it in the presenter and rewrites the spec line.
        if (TextUtils.isEmpty(type)) {
            flowLayoutSpec.setVisibility(View.GONE);
            tvSpecLabelSPec.setVisibility(View.GONE);
        } else {
            SpecTagAdapter tags = new SpecTagAdapter(this, Arrays.asList(types));
            flowLayoutSpec.setAdapter(tags);
            flowLayoutSpec.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    String specType = types[position];
                    ((GoodsDetailPresenter) getPresenter()).setType(specType);
                    String specText = buildSpecText(specType, types);
                    tvSpec.setText(specText);
                    return false;
                }
            });
        }
        senceMenuSpec.show();
    }

    @SuppressLint("StringFormatMatches")
    private String buildSpecText(String type, String[] types) {
        if (type == null && types != null) {
            if (types.length > 0) {
                type = types[0];
            } else {
                type = "";
            }
        }
        String typeText = "";
        if (!TextUtils.isEmpty(type)) {
            typeText = String.format(" %s, ", type);
        }
        return String.format(getString(R.string.mall_goods_selected_spec), typeText, ((GoodsDetailPresenter) getPresenter()).getCount());
    }

    @OnClick(R.id.tv_buy_now_spec)
    public void onSpecBtnBuyNowClicked(View v) {
        ((GoodsDetailPresenter) getPresenter()).openOrderInfo();
        // Runs after the presenter's openOrderInfo, so the menu closes once the order step has
        // been requested.
        senceMenuSpec.hide();
    }

    @OnClick(R.id.tv_add_shop_car_spec)
    public void onSpecBtnAddCarClicked(View v) {
        ((GoodsDetailPresenter) getPresenter()).addToCart();
        senceMenuSpec.hide();
    }

    @OnClick(R.id.iv_custom_service)
    public void onCustomServiceClicked(View v) {
        CustomServiceDialog dialog = new CustomServiceDialog();
        // The listener is attached after show; this works because the dialog reads it only when
        // confirm is tapped.
        dialog.show(getSupportFragmentManager(), null);
        dialog.setCallback(new CustomServiceDialog.OnCallPhoneListener()  {
            @Override
            public void onCallPhone(String phone) {
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.iv_spec_add)
    public void onSpecAddClicked(View v) {
        String type = ((GoodsDetailPresenter) getPresenter()).getType();
        // increaseCount returns -1 when the count can't rise past stock; then a toast is shown and
        // the texts stay as they were. Otherwise the count and spec line are rewritten and the
        // list's spec row is rebound.
        int count = ((GoodsDetailPresenter) getPresenter()).increaseCount();
        if (-1 == count) {
            ToastUtils.showToast(this, getString(R.string.buy_count_bigger_stock));
        } else {
            String spectText = buildSpecText(type, null);
            tvSpecCount.setText(String.format("%s", count));
            tvSpec.setText(spectText);
            refreshSpecItem();
        }
    }

    @OnClick(R.id.iv_spec_reduce)
    public void onSpecReduceClicked(View v) {
        String type = ((GoodsDetailPresenter) getPresenter()).getType();
        // Whatever decreaseCount returns is shown as the new count, and then the spec line and the
        // list row are refreshed in the same way as for add.
        int count = ((GoodsDetailPresenter) getPresenter()).decreaseCount();
        String spectText = buildSpecText(type, null);
        tvSpecCount.setText(String.format("%s", count));
        tvSpec.setText(spectText);
        refreshSpecItem();
    }

    @OnClick(R.id.iv_share)
    public void onBtnShareClicked(View v) {
        ((GoodsDetailPresenter) getPresenter()).shareGoods();
    }

    @OnClick(R.id.iv_shop_car)
    public void onShoppingCardClicked(View v) {
        if (LoginSession.checkLogin(this)) {
            return;
        }
        ActivityNavigator.startActivity(this, MallShopCarActivity.class);
    }

    @Override
    public void onMenuHidden() {
        refreshSpecItem();
    }

    /**
     * Looks first for the spec row among the attached children; if none is attached, it scans
     * every adapter position for view type 3. With no such item, nothing is notified.
     */
    private void refreshSpecItem() {
        int specIndex = findSpecItemPosition();
        if (-1 == specIndex) {
            for (int i = 0; i < goodsAdapter.getItemCount(); i++) {
                if (3 == goodsAdapter.getItemViewType(i)) {
                    specIndex = i;
                    break;
                }
            }
        }
        if (-1 != specIndex) {
            rcvGoodsDetail.getAdapter().notifyItemChanged(specIndex);
        }
    }

    // Adapter position of the visible spec item (view type 3), or -1
    private int findSpecItemPosition() {
        int count = rcvGoodsDetail.getChildCount();
        int index = -1;
        for (int i = 0; i < count; i++) {
            View child = rcvGoodsDetail.getChildAt(i);
            // Children cover only attached rows, so an off-screen spec row is not found here and
            // the caller's full scan handles it.
            int adapterPosition = rcvGoodsDetail.getChildAdapterPosition(child);
            int viewType = goodsAdapter.getItemViewType(adapterPosition);
            if (3 == viewType) {
                return adapterPosition;
            }
        }
        return index;
    }
}
