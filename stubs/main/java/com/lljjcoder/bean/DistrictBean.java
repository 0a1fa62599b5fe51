// Stand-in for com.lljjcoder.bean.DistrictBean (crazyandcoder citypicker), which no registry
// serves: a district as read from the region JSON asset.
package com.lljjcoder.bean;

public class DistrictBean {
    private String name;

    public String getName() {
        return name;
    }
}
