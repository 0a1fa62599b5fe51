/*
 * The "mine" tab shows the user's avatar, nickname, level and total spent, a badge count on three
 * order-status icons, and a set of entries that open other sections. loadData creates the three
 * badge views and sizes a placeholder view to the status bar height. Each onResume asks
 * MinePresenter for user info, and the presenter calls back showUserInfo and the show*Count
 * methods. Every click is sent to one matching open* call on the presenter.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseFragmentImpl;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;

import q.rorbin.badgeview.QBadgeView;

import unnamed.BasePresenter;
import unnamed.CircleCropTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import unnamed.MineContract;
import unnamed.MinePresenter;
import unnamed.StatusBarHelper;

/**
 * 我的
 */

public class MineFragment extends BaseFragmentImpl implements MineContract.MineView {

    @BindView(R.id.iv_un_pay)
    ImageView ivUnPay;
    @BindView(R.id.iv_un_send_goods)
    ImageView ivUnSendGoods;
    @BindView(R.id.iv_sended_goods)
    ImageView ivSendedGoods;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_person_icon)
    ImageView ivPersonIcon;
    @BindView(R.id.tv_level_name)
    TextView tvLevelName;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_sale_total)
    TextView tvSaleTotal;
    /**
     * Created in initBadges and null before it, so the show*Count methods depend on loadData
     * having run.
     */
    private QBadgeView unPayBadge, unSendGoodsBadge, sendedGoodsBadge;

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    public void loadData() {
        initBadges();
    }

    /**
     * Each badge is created once here, and later count updates reuse the same badge through
     * bindTarget.
     */
    private void initBadges() {
        unPayBadge = new QBadgeView(getContext());
        unSendGoodsBadge = new QBadgeView(getContext());
        sendedGoodsBadge = new QBadgeView(getContext());
        int fakeStatusBarColor = ContextCompat.getColor(getActivity(), R.color.mine_fake_status_bar_bg);
        fakeStatusBar.setBackgroundColor(fakeStatusBarColor);
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(getActivity());
        // Gives the placeholder view the real status bar height, so the header below it starts
        // under the system bar.
        fakeStatusBar.getLayoutParams().height = statusBarHeight;
    }

    /**
     * Sixteen ids are listed here, and each one has a case in the switch below.
     */
    @OnClick({R.id.tv_sharing_recommendation, R.id.tv_receiving_address, R.id.tv_my_collection, R.id.tv_activating_member, R.id.ll_un_pay, R.id.ll_un_send_goods, R.id.ll_sended_goods, R.id.tv_about_us, R.id.tv_faq, R.id.tv_my_fans,R.id.ll_my_order, R.id.tv_my_coupon, R.id.tv_my_wallet, R.id.tv_account_settings, R.id.iv_person_icon, R.id.ll_head_icon})
    public void onClick(View view) {
        // An id outside the cases would do nothing, so an id added to the annotation also needs a
        // case here.
        switch (view.getId()) {
            case R.id.ll_my_order:
                ((MinePresenter) getPresenter()).openMyOrder();
                break;
            case R.id.tv_my_wallet:
                ((MinePresenter) getPresenter()).openMyWallet();
                break;
            // The avatar, the account settings row and the head area all lead to the same account
            // settings action.
            case R.id.iv_person_icon:
            case R.id.tv_account_settings:
            case R.id.ll_head_icon:
                ((MinePresenter) getPresenter()).openAccountSettings();
                break;
            case R.id.ll_un_pay:
                ((MinePresenter) getPresenter()).openUnPay();
                break;
            case R.id.ll_un_send_goods:
                ((MinePresenter) getPresenter()).openUnSendGoods();
                break;
            case R.id.ll_sended_goods:
                ((MinePresenter) getPresenter()).openSendedGoods();
                break;
            case R.id.tv_sharing_recommendation:
                ((MinePresenter) getPresenter()).openSharingRecommendation();
                break;
            case R.id.tv_receiving_address:
                ((MinePresenter) getPresenter()).openReceivingAddress();
                break;
            case R.id.tv_my_collection:
                ((MinePresenter) getPresenter()).openMyCollection();
                break;
            case R.id.tv_activating_member:
                ((MinePresenter) getPresenter()).openActivatingMember();
                break;
            case R.id.tv_my_coupon:
                ((MinePresenter) getPresenter()).openMyCoupon();
                break;
            case R.id.tv_about_us:
                ((MinePresenter) getPresenter()).openAboutUs();
                break;
            case R.id.tv_faq:
                ((MinePresenter) getPresenter()).openFaq();
                break;
            case R.id.tv_my_fans:
                ((MinePresenter) getPresenter()).openMyFans();
                break;
        }
    }

    @Override
    public void onResume() {
        // Reloads every time the tab becomes visible, so changes made on other screens show up on
        // return.
        super.onResume();
        ((MinePresenter) getPresenter()).loadUserInfo();
    }

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    public MinePresenter buildPresenter() {
        return new MinePresenter();
    }

    @Override
    public void showUserInfo(String avatarUrl, String nickName, String levelName, String totalConsumption) {
        // Glide shows the default avatar while loading and again if the load fails, then crops the
        // image to a circle.
        Glide.with(this)
                .load(avatarUrl)
                .placeholder(R.drawable.wode_touxiang)
                .error(R.drawable.wode_touxiang)
                .transform(new BitmapTransformation[]{new CircleCropTransform(getActivity())})
                .into(ivPersonIcon);
        tvLevelName.setText(levelName);
        tvNickName.setText(nickName);
        // TextUtils.isEmpty treats both null and "" as empty, so both show "累计消费：¥0", while
        // "128.5" shows "累计消费：¥128.5".
        tvSaleTotal.setText("累计消费：¥" + (TextUtils.isEmpty(totalConsumption) ? "0" : totalConsumption));
    }

    @Override
    public void showUnPayCount(int count) {
        // Attaches the badge to the icon with a white background and text and a stroke in
        // 0xFFFF384F. Calling again only updates the same badge.
        unPayBadge.bindTarget(ivUnPay)
                .stroke(0xFFFF384F, 1, true)
                .setBadgeBackgroundColor(0xFFFFFFFF)
                .setBadgeNumber(count)
                .setBadgeTextColor(0xFFFF384F);
    }

    @Override
    public void showUnSendGoodsCount(int count) {
        // Uses the same styling as the unpaid badge, applied to the icon for orders not yet
        // shipped.
        unSendGoodsBadge.bindTarget(ivUnSendGoods)
                .stroke(0xFFFF384F, 1, true)
                .setBadgeBackgroundColor(0xFFFFFFFF)
                .setBadgeNumber(count)
                .setBadgeTextColor(0xFFFF384F);
    }

    @Override
    public void showSendedGoodsCount(int count) {
        // Uses the same styling again, applied to the icon for orders already shipped.
        sendedGoodsBadge.bindTarget(ivSendedGoods)
                .stroke(0xFFFF384F, 1, true)
                .setBadgeBackgroundColor(0xFFFFFFFF)
                .setBadgeNumber(count)
                .setBadgeTextColor(0xFFFF384F);
    }
}
