// Stand-in for com.lljjcoder.bean.ProvinceBean (crazyandcoder citypicker), which no registry
// serves: a province and its cities as read from the region JSON asset.
package com.lljjcoder.bean;

import java.util.List;

public class ProvinceBean {
    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }
}
