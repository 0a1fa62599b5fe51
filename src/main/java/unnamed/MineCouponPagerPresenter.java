/*
 * Builds the pages for a coupon view pager. Each call returns a fresh list with a new
 * unused-coupon fragment at index 0 and a new used-coupon fragment at index 1.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.mobile.mall.moduleImpl.mine.MineCouponUnuseFragment;
import com.mobile.mall.moduleImpl.mine.MineCouponUseFragment;

import java.util.ArrayList;
import java.util.List;

public class MineCouponPagerPresenter extends BasePresenter2 {
    @Override
    public void onStart() {

    }

    public List<Fragment> createCouponPages(){
        List<Fragment> couponFragments = new ArrayList<>();
        couponFragments.add(new MineCouponUnuseFragment());
        couponFragments.add(new MineCouponUseFragment());
        return couponFragments;
    }
}
