// Stand-in for com.lljjcoder.bean.CityBean (crazyandcoder citypicker), which no registry serves:
// a city and its districts as read from the region JSON asset.
package com.lljjcoder.bean;

import java.util.List;

public class CityBean {
    private String name;
    private List<DistrictBean> cityList;

    public String getName() {
        return name;
    }

    public List<DistrictBean> getCityList() {
        return cityList;
    }
}
