// Stand-in for com.lljjcoder.Interface.OnCityItemClickListener (crazyandcoder citypicker), which
// no registry serves: what the city picker reports.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {
    /** The chosen region; district is null when the picker shows provinces and cities only. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
