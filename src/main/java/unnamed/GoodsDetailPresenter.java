/*
 * Drives the goods detail screen. On start it reads the goods id from the view's arguments and
 * fetches the detail. The detail becomes four typed sections for the view, and its stock count
 * bounds the quantity stepper. The chosen quantity and spec type feed add-to-cart, the order
 * screen and the MallInfoProvider getters. Alongside this, it makes sure the customer service
 * phone is cached. Collecting and sharing act on the same goods id and the loaded detail, and each
 * server call reports back to the view through a CommonConsumer callback.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.adapter.SectionHead;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mall.bean.GoodsDetailIntro;
import com.mobile.mall.moduleImpl.mall.useCase.AddShopCarRequest;
import com.mobile.mall.moduleImpl.mall.useCase.GoodsDetail;
import com.mobile.mall.moduleImpl.mall.useCase.GoodsDetailRequest;
import com.mobile.mall.moduleImpl.mall.useCase.MallDoCollect;
import com.mobile.mall.moduleImpl.mall.useCase.MallDoCollectRequest;
import com.mobile.mall.moduleImpl.mine.MineOrderInfoActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineAboutUs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GoodsDetailPresenter extends BasePresenter2 implements ShoppingCarContract.MallInfoProvider {

    /**
     * Goods id read from the view's arguments under KEY_CARDINFO_ID. It is sent with the detail,
     * collect and cart requests and put in the order screen bundle.
     */
    private String goodsId;
    /**
     * Last loaded detail. It is null until the detail request succeeds, and getDetail and
     * shareGoods read it.
     */
    private GoodsDetail.Detail detail;
    /**
     * Chosen quantity, starting at 1; increaseCount and decreaseCount keep it between 1 and the
     * parsed totalNum.
     */
    private int count = 1;
    /**
     * Chosen spec, set by the view through setType and null until then.
     */
    private String type;
    /**
     * Stock count as the server's string, parsed again on every increaseCount.
     */
    private String totalNum;

    @Override
    public void onStart() {
        // A missing argument gives null here rather than an exception.
        goodsId = getView().getArguments().getString("KEY_CARDINFO_ID", null);

        Log.e("ProGuard", "KEY_CARDINFO_ID: " + goodsId);
        if (TextUtils.isEmpty(goodsId)) {
        }
        // Both loads start from here; the phone lookup does not depend on the detail.
        loadGoodsDetail(goodsId);
        loadCustomServicePhone();
    }

    private void loadCustomServicePhone() {
        // The phone is cached in SpManager under CustomServicePhone. An empty or missing value
        // (default "") triggers the about-us request; otherwise nothing is sent.
        String phone = (String) SpManager.getInstance().get("CustomServicePhone", "");
        if (TextUtils.isEmpty(phone)) {
            new MineAboutUsLoader().execute().subscribe(new CommonConsumer() {
                @Override
                protected void handleData(Object data) {
                    onAboutUs((MineAboutUs) data);
                }

                protected void onAboutUs(MineAboutUs aboutUs) {
                    MineAboutUs.MineAboutUsBean data = aboutUs.getData();
                    // Stores the MOBILE value, so later starts of this screen find it and skip the
                    // request.
                    SpManager.getInstance().put("CustomServicePhone", data.getMOBILE());
                }
            });
        }
    }

    private void loadGoodsDetail(String goodsId) {
        GoodsDetailUseCase useCase = new GoodsDetailUseCase();
        GoodsDetailRequest request = new GoodsDetailRequest();
        request.setCARDINFO_ID(goodsId);

        // Every detail error goes here, and the listener only returns true without showing
        // anything.
        CommonConsumer.ApiErrorListener errorListener = new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError error) {
                return true;
            }
        };

        useCase.execute(request).subscribe(new CommonConsumer(errorListener) {
            @Override
            protected void handleData(Object data) {
                onGoodsDetail((GoodsDetail) data);
            }

            protected void onGoodsDetail(GoodsDetail o) {
                GoodsDetail.Detail detail = o.getDetail();
                // This is the value increaseCount later parses as the upper bound.
                totalNum = detail.getTotalNum();
                List<SectionHead> sections = buildSections(detail);

                ShoppingCarContract.GoodsDetailView goodsDetailView = (ShoppingCarContract.GoodsDetailView) getView();
                // Stored before the view update so getDetail and shareGoods see the same detail
                // the view shows.
                GoodsDetailPresenter.this.detail = detail;
                // The collected flag is true only for isCollect "1"; for example "0" or null gives
                // false.
                goodsDetailView.updateDetail(sections, detail.getIsCollect() != null && TextUtils.equals("1", detail.getIsCollect()), detail);
            }
        });
    }

    /**
     * Turns one detail into four sections, typed 1 to 4: pictures, a single intro item, spec
     * names, and a single description item.
     */
    private List<SectionHead> buildSections(GoodsDetail.Detail detail) {
        List<SectionHead> sectionHeads = new ArrayList<>();

        SectionHead<String> sectionTypePics = new SectionHead<>();
        sectionTypePics.setType(1);
        // Splits the comma-separated picture list, so "a.jpg,b.jpg" gives two items and an empty
        // string gives one empty item.
        sectionTypePics.setSectionItems(Arrays.asList(detail.getPics().split(",")));
        sectionHeads.add(sectionTypePics);

        SectionHead<GoodsDetailIntro> introSectionHead = new SectionHead<>();
        introSectionHead.setType(2);
        // Title, info text, coupon amount, sale price and stock are gathered into one intro
        // object, shown as the section's only item.
        GoodsDetailIntro intro = new GoodsDetailIntro();
        intro.setIntro(detail.getInfo());
        intro.setTitle(detail.getTitle());
        intro.setCouponamt(detail.getCouponamt());
        intro.setPrice(detail.getSalePrice());
        intro.setTotalnNum(detail.getTotalNum());

        List<GoodsDetailIntro> list = new ArrayList<>();
        list.add(intro);

        introSectionHead.setSectionItems(list);
        sectionHeads.add(introSectionHead);

        SectionHead<String> specSectionHead = new SectionHead<>();
        specSectionHead.setType(3);
        // Spec names use the same comma split; the view's chosen entry comes back through setType.
        String[] split = detail.getTypes().split(",");
        specSectionHead.setSectionItems(Arrays.asList(split));
        sectionHeads.add(specSectionHead);

        SectionHead<String> detailSectionHead = new SectionHead<>();
        detailSectionHead.setType(4);
        String info = detail.getDescription();
        List<String> strings = new ArrayList<>();
        strings.add(info);
        detailSectionHead.setSectionItems(strings);
        sectionHeads.add(detailSectionHead);

        // sections are ordered by their type
        Collections.sort(sectionHeads);

        return sectionHeads;
    }

    /**
     * Sends a collect or uncollect request for the current goods, with selected passed to the use
     * case. The toast afterwards is picked from selected alone, not from the response body.
     */
    public void toggleCollect(final boolean selected) {

        MallDoCollectRequest collectRequest = new MallDoCollectRequest();
        collectRequest.setCARDINFO_ID(goodsId);
        collectRequest.setCOLLECTTYPE("2");
        MallDoCollectUseCase useCase = new MallDoCollectUseCase(selected);

        // Errors are absorbed: the listener returns true and shows nothing.
        CommonConsumer.ApiErrorListener errorListener = new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError error) {
                return true;
            }
        };

        useCase.execute(collectRequest).subscribe(new CommonConsumer(errorListener) {
            @Override
            protected void handleData(Object data) {
                onCollectResult((MallDoCollect) data);
            }

            protected void onCollectResult(MallDoCollect result) {
                if (selected) {
                    String message = getView().getContext().getString(R.string.mall_collect_success);
                    ToastUtils.showToast(getView().getContext(), message);
                } else {
                    String message = getView().getContext().getString(R.string.mall_uncollect_success);
                    ToastUtils.showToast(getView().getContext(), message);
                }
            }
        });
    }

    public GoodsDetail.Detail getDetail() {
        return detail;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Steps the quantity up unless that would pass the stock, returning -1 in that case. For
     * example, with totalNum "3" and count 3, count goes to 4, exceeds 3, is put back to 3, and -1
     * is returned.
     */
    public int increaseCount() {
        count++;
        // Needs a loaded detail first: Integer.parseInt throws NumberFormatException when totalNum
        // is null or not a number.
        if (count > Integer.parseInt(totalNum)) {
            count--;
            return -1;
        } else {
            return count;
        }
    }

    /**
     * The quantity never goes below 1; at 1 the count is returned unchanged.
     */
    public int decreaseCount() {
        if (count > 1) {
            count--;
            return count;
        } else {
            return count;
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public void addToCart() {
        // String.format("%s", null) would send the text "null", so a missing type becomes an empty
        // string first.
        if (type == null) {
            type = "";
        }

        AddShopCarUseCase useCase = new AddShopCarUseCase();
        AddShopCarRequest request = new AddShopCarRequest();
        request.setCARDINFO_ID(goodsId);
        // The quantity goes to the server as text, for example 2 becomes "2".
        request.setNUMBER(String.format("%s", count));
        request.setTYPE(String.format("%s", type));


        CommonConsumer.ApiErrorListener errorListener = new CommonConsumer.ApiErrorListener() {

            @Override
            public boolean onApiError(ApiError error) {
                // Cart errors are logged and their server message is toasted to the user.
                Log.d("ApiException", "onApiErrorEvent: " + error.getMessage());
                ToastUtils.showToast(getView().getContext(), error.getMessage());
                return true;
            }
        };

        useCase.execute(request).subscribe(new CommonConsumer(errorListener) {
            @Override
            protected void handleData(Object data) {
                onAddSuccess((CommonResponse) data);
            }

            protected void onAddSuccess(CommonResponse response) {
                ((ShoppingCarContract.GoodsDetailView) getView()).showAddSuccessToast();
            }
        });
    }

    /**
     * Opens the order screen with goods id, quantity and type as strings. Type is passed as is and
     * may be null if neither setType nor addToCart has run.
     */
    public void openOrderInfo() {
        Bundle bundle = new Bundle();
        bundle.putString("CARDINFO_ID", goodsId);
        bundle.putString("NUMBER", count + "");
        bundle.putString("TYPE", type);
        ActivityNavigator.startActivity(getView().getContext(), MineOrderInfoActivity.class, bundle);
    }

    public void shareGoods() {
        // Goes on only when LoginSession.checkLogin returns false.
        if (!LoginSession.checkLogin(getView().getContext())) {
            List<String> strings = Arrays.asList(detail.getPics().split(","));
            if (strings.size() > 0) {
                // Glide loads the first picture asynchronously; the share dialog opens with the
                // detail and bitmap once the resource is ready.
                Glide.with(getView().getContext()).load(strings.get(0)).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                        ShareDialogHelper.showShareDialog(getView().getContext(), detail, resource);
                    }
                });
            }
        }
    }
}
