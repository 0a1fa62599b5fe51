/*
 * Loads the about-us record when the presenter starts and passes its picture, name and phone
 * number to the about-us view. The phone number is also kept so that call() can open the dialer
 * with it filled in.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.mobile.mall.moduleImpl.mine.usecase.MineAboutUs;

public class AboutUsPresenter extends BasePresenter2 {

    private String mobile;

    @Override
    public void onStart() {
        new MineAboutUsLoader().execute()
                .subscribe(new CommonConsumer<MineAboutUs>() {
                    @Override
                    protected void handleData(MineAboutUs data) {
                        handleAboutUs(data);
                    }

                    protected void handleAboutUs(MineAboutUs tin){
                        MineAboutUs.MineAboutUsBean mineAboutUsBean = tin.getData();
                        MineContract.AboutUsView view = (MineContract.AboutUsView) getView();
                        // Stored for call(), which reads it later; until the first reply arrives
                        // the field is still null.
                        mobile = mineAboutUsBean.getMOBILE();
                        view.showPic(mineAboutUsBean.getPIC());
                        view.showName(mineAboutUsBean.getNAME());
                        view.showMobile(mineAboutUsBean.getMOBILE());
                    }
                });
    }

    public void call(){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getView().getContext().startActivity(intent);
    }
}
