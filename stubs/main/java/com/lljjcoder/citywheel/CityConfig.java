// Stand-in for com.lljjcoder.citywheel.CityConfig (crazyandcoder citypicker), which no registry
// serves. Only the members the app calls: what the city picker shows and where it opens.
package com.lljjcoder.citywheel;

public class CityConfig {

    public enum WheelType {
        /** Province and city only. */
        PRO_CITY,
        /** Province, city and district. */
        PRO_CITY_DIS
    }

    private final String title;
    private final String confirmTextColor;
    private final WheelType wheelType;
    private final boolean showGAT;
    private String defaultProvinceName;
    private String defaultCityName;
    private String defaultDistrict;
    private boolean cityCyclic = true;
    private boolean districtCyclic = true;

    private CityConfig(Builder builder) {
        title = builder.title;
        confirmTextColor = builder.confirmTextColor;
        wheelType = builder.wheelType;
        showGAT = builder.showGAT;
    }

    public String getTitle() {
        return title;
    }

    public String getConfirmTextColor() {
        return confirmTextColor;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    /** Whether Hong Kong, Macao and Taiwan are offered. */
    public boolean isShowGAT() {
        return showGAT;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public void setDefaultProvinceName(String name) {
        defaultProvinceName = name;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public void setDefaultCityName(String name) {
        defaultCityName = name;
    }

    public String getDefaultDistrict() {
        return defaultDistrict;
    }

    public void setDefaultDistrict(String name) {
        defaultDistrict = name;
    }

    public boolean isCityCyclic() {
        return cityCyclic;
    }

    public void setCityCyclic(boolean cyclic) {
        cityCyclic = cyclic;
    }

    public boolean isDistrictCyclic() {
        return districtCyclic;
    }

    public void setDistrictCyclic(boolean cyclic) {
        districtCyclic = cyclic;
    }

    public static class Builder {
        private String title = "";
        private String confirmTextColor = "#0000FF";
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private boolean showGAT;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            wheelType = type;
            return this;
        }

        public Builder setShowGAT(boolean show) {
            showGAT = show;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
