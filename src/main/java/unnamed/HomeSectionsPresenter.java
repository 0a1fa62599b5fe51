/*
 * Builds the home screen from five loader calls, zipped into one list of sections plus an empty
 * type 2 section, and shows the list once all five have answered. Each build starts the goods page
 * counter over at 1, and loadMoreGoods then fetches the next goods pages and appends them.
 * Separately, loadNoticeStatus asks for unread notices only when a login is stored, and sets the
 * notification state from the answer. Every view cast assumes the view implements
 * HomeContract.HomeView.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import com.mobile.mall.lib.recyclerview.adapter.SectionHead;
import com.mobile.mall.moduleImpl.home.useCase.HomeFMessage;
import com.mobile.mall.moduleImpl.home.useCase.HomeGoods;
import com.mobile.mall.moduleImpl.home.useCase.HomeGoodsRequest;
import com.mobile.mall.moduleImpl.home.useCase.HomeLatestAct;
import com.mobile.mall.moduleImpl.home.useCase.HomeListCarousel;
import com.mobile.mall.moduleImpl.home.useCase.HomeNoticeMessage;
import com.mobile.mall.moduleImpl.home.useCase.HomeNoticeMessageRequest;
import com.mobile.mall.moduleImpl.home.useCase.HomeStartVip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeSectionsPresenter extends BasePresenter{
    /**
     * The last goods page shown; each section build resets it to 1, and loadMoreGoods raises it on
     * success.
     */
    private int page = 1;
    /**
     * Goods per page, sent as a string in the first goods request and in every later one.
     */
    private int pageSize = 10;

    @Override
    public void onStart() {
        // With no network, only the no-network state is shown and no loader runs.
        if (!NetworkUtils.isNetworkConnected(getView().getContext())) {
            ((HomeContract.HomeView) getView()).showNoNetwork();
        } else {
            buildHomeSections()
                    .subscribe(new CommonConsumer() {
                        @Override
                        protected void handleData(Object data) {
                            showSections((List<SectionHead>) data);
                        }

                        protected void showSections(List<SectionHead> data) {
                            ((HomeContract.HomeView) getView()).showSections(data);
                        }
                    });
        }
    }

    /**
     * The loaders are used through createObservable, not execute, so the goods loader gets its
     * request only through setRequest.
     */
    private Observable<List<SectionHead>> buildHomeSections() {
        HomeCarouselLoader carouseLoader = new HomeCarouselLoader();
        HomeFMessageLoader fMessageLoader = new HomeFMessageLoader();
        HomeLatestActLoader latestActLoader = new HomeLatestActLoader();
        HomeStartVipLoader startVipLoader = new HomeStartVipLoader();
        HomeGoodsLoader goodsLoader = new HomeGoodsLoader();

        HomeGoodsRequest request = new HomeGoodsRequest();
        // The page resets with every build, so a later loadMoreGoods asks for page 2.
        page = 1;
        request.setPage("1");
        request.setPageSize(String.valueOf(pageSize));
        // The goods request must be set before createObservable, which reads it through
        // getRequestBean.
        goodsLoader.setRequest(request);

        // The order here is carousel, message, latest activity, goods, VIP; zip emits the results
        // in this order, but sections are typed by instanceof, not by position.
        List observables = new ArrayList<>();
        observables.add(carouseLoader.createObservable());
        observables.add(fMessageLoader.createObservable());
        observables.add(latestActLoader.createObservable());
        observables.add(goodsLoader.createObservable());
        observables.add(startVipLoader.createObservable());

        // zip waits for one result from each of the five calls; if any call fails, the zip fails
        // and no section list is emitted.
        Observable<List<SectionHead>> zip = Observable.zip(observables, new Function< Object[], List<SectionHead>>() {
            @Override
            public List<SectionHead> apply(Object[] objects) throws Exception {
                        List<SectionHead> sections = new ArrayList<>();
                        // A result of any other type is skipped. Each known result maps to one
                        // section type: carousel 1, message 3, VIP 4, latest activity 5, goods 6.
                        for (Object object : objects) {
                            if (object instanceof HomeListCarousel){
                                SectionHead<HomeListCarousel.PicItem> section = new SectionHead<>();
                                section.setType(1);
                                section.setSectionItems(((HomeListCarousel) object).getPicItems());
                                sections.add(section);
                            } else if (object instanceof HomeFMessage){
                                SectionHead section = new SectionHead<>();
                                section.setType(3);
                                section.setSectionItems(((HomeFMessage) object).getfFMessages());
                                sections.add(section);
                            } else if (object instanceof HomeStartVip){
                                SectionHead section = new SectionHead<>();
                                section.setType(4);
                                section.setSectionItems(((HomeStartVip)object).getStartVips());
                                sections.add(section);
                            } else if (object instanceof HomeLatestAct){
                                SectionHead section = new SectionHead<>();
                                section.setType(5);
                                section.setSectionItems(((HomeLatestAct) object).getLatestActs());
                                sections.add(section);
                            } else if (object instanceof HomeGoods){
                                SectionHead<HomeGoods.Goods> section = new SectionHead<>();
                                section.setType(6);
                                section.setSectionItems(((HomeGoods) object).getGoodsList());
                                sections.add(section);
                            }
                        }

                        // Type 2 has no loader; it is added with an empty item list, so every
                        // emitted list contains it.
                        SectionHead section = new SectionHead<>();
                        section.setType(2);
                        section.setSectionItems(new ArrayList<>());
                        sections.add(section);

                        // The final order comes from SectionHead's natural ordering rather than
                        // from the zip order.
                        Collections.sort(sections);
                        return sections;
                    }
                });
        // The five calls run on the io scheduler, and the merged list is delivered on the Android
        // main thread, where the view is touched.
        return zip.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs only when login info is stored; otherwise the notification state is left as it is.
     */
    public void loadNoticeStatus(){
        if (LoginSession.getLoginInfo() != null){
            // The request is sent with no fields set.
            HomeNoticeMessageRequest request = new HomeNoticeMessageRequest();

            HomeNoticeLoader noticeLoader = new HomeNoticeLoader();
            noticeLoader.execute(request)
                    .subscribe(new CommonConsumer() {
                        @Override
                        protected void handleData(Object data) {
                            showNotice((HomeNoticeMessage) data);
                        }

                        protected void showNotice(HomeNoticeMessage data) {
                            // Any count above zero selects the notification indicator; zero
                            // deselects it.
                            int haswaitread = data.getData().getHASWAITREAD();
                            ((HomeContract.HomeView) getView()).setNotificationSelected(haswaitread > 0);
                        }
                    });
        }
    }
    /**
     * The next page is requested and the page number is advanced once it arrives, so the first
     * call asks for page 2. Results are appended to the view.
     */
    public void loadMoreGoods() {
        // If this request fails, page stays unchanged, so the next call asks for the same page
        // number again.
        final int nextPage = page + 1;
        HomeGoodsLoader goodsLoader = new HomeGoodsLoader();
        HomeGoodsRequest request = new HomeGoodsRequest();
        request.setPage(String.valueOf(nextPage));
        request.setPageSize(String.valueOf(pageSize));
        goodsLoader.setRequest(request);
        goodsLoader.execute(request)
                .subscribe(new CommonConsumer() {
                    @Override
                    protected void handleData(Object data) {
                        page = nextPage;
                        showGoods((HomeGoods)data);
                    }

                    protected void showGoods(HomeGoods data) {
                        // The page's goods are appended through the view rather than rebuilt as a
                        // section.
                        List<HomeGoods.Goods> goodsList = data.getGoodsList();
                        ((HomeContract.HomeView) getView()).appendGoods(goodsList);
                    }
                });
    }
}
