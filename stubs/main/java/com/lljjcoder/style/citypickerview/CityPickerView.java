// Stand-in for com.lljjcoder.style.citypickerview.CityPickerView (crazyandcoder citypicker), which
// no registry serves. Only the members the app calls: reads the region JSON asset (provinces with
// "name" and "cityList", cities with "name" and "cityList" of districts), shows province, city and
// district wheels in a bottom dialog and reports the three chosen.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityPickerView {
    private Context context;
    private List<ProvinceBean> provinces = Collections.emptyList();
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private NumberPicker provinceWheel, cityWheel, districtWheel;

    public void init(Context context, String assetName) {
        this.context = context;
        try (Reader reader = new InputStreamReader(context.getAssets().open(assetName), "UTF-8")) {
            provinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("region data " + assetName + " unreadable", e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final List<ProvinceBean> shown = new ArrayList<>();
        for (ProvinceBean p : provinces) {
            if (config.isShowGAT() || !p.getName().matches("(香港|澳门|台湾).*")) {
                shown.add(p);
            }
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barText("取消", "#999999", bar, 0);
        TextView title = barText(config.getTitle(), "#333333", bar, 1);
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText("确定", config.getConfirmTextColor(), bar, 0);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        provinceWheel = wheel(wheels);
        cityWheel = wheel(wheels);
        districtWheel = wheel(wheels);
        boolean withDistrict = config.getWheelType() != CityConfig.WheelType.PRO_CITY;
        districtWheel.setVisibility(withDistrict ? View.VISIBLE : View.GONE);
        root.addView(wheels);

        String[] names = new String[shown.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = shown.get(i).getName();
        }
        fill(provinceWheel, names, config.getDefaultProvinceName(), true);
        fillCities(shown.get(provinceWheel.getValue()), true);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(shown.get(newVal), false);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts(shown.get(provinceWheel.getValue()).getCityList().get(newVal), false);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        final boolean reportDistrict = withDistrict;
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ProvinceBean province = shown.get(provinceWheel.getValue());
                CityBean city = province.getCityList().get(cityWheel.getValue());
                List<DistrictBean> districts = city.getCityList();
                DistrictBean district = reportDistrict && districts != null && !districts.isEmpty()
                        ? districts.get(districtWheel.getValue()) : null;
                if (listener != null) {
                    listener.onSelected(province, city, district);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private void fillCities(ProvinceBean province, boolean useDefault) {
        List<CityBean> cities = province.getCityList();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getName();
        }
        fill(cityWheel, names, useDefault ? config.getDefaultCityName() : null, config.isCityCyclic());
        fillDistricts(cities.get(cityWheel.getValue()), useDefault);
    }

    private void fillDistricts(CityBean city, boolean useDefault) {
        List<DistrictBean> districts = city.getCityList() == null
                ? Collections.<DistrictBean>emptyList() : city.getCityList();
        String[] names = new String[Math.max(1, districts.size())];
        names[0] = "";
        for (int i = 0; i < districts.size(); i++) {
            names[i] = districts.get(i).getName();
        }
        fill(districtWheel, names, useDefault ? config.getDefaultDistrict() : null, config.isDistrictCyclic());
    }

    /** Puts the names on the wheel and turns it to the first one that starts with the default. */
    private static void fill(NumberPicker wheel, String[] names, String selected, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setWrapSelectorWheel(cyclic);
        int index = 0;
        for (int i = 0; selected != null && i < names.length; i++) {
            if (names[i].startsWith(selected)) {
                index = i;
                break;
            }
        }
        wheel.setValue(index);
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private TextView barText(String text, String color, LinearLayout bar, float weight) {
        TextView view = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor(color));
        bar.addView(view, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }
}
