/*
 * Reads a tree of regions, where each node has a "name" and optional "children", from a raw JSON
 * resource into three cascading wheels. Turning the province wheel refills the city and district
 * wheels, and turning the city wheel refills the district wheel. A subclass may put an any() entry
 * first on every wheel, which shifts each wheel position one past its JSON index. getCityStr joins
 * the visible, non-empty choices with commas.
 */
package com.lanrobex.livelive.ui.widget.dialogorPopwindow;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.lanrobex.livelive.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Wheels of province, city and district (from res/raw/regions.json); getCityStr() reads
 * "province,city,district" from the wheels shown.
 */
public class IOSCityAlertDialog extends WheelAlertDialog {
    private JSONArray regions;
    private NumberPicker province;
    private NumberPicker city;
    private NumberPicker district;

    public IOSCityAlertDialog(Context context) {
        super(context);
    }

    /**
     * The first entry of each wheel; FindCityAlertDialog adds 不限.
     */
    protected String any() {
        // A null means no leading entry, so wheel positions equal JSON indices.
        return null;
    }

    public IOSCityAlertDialog builder() {
        // builder must run before showWheelNum or getCityStr, which use the wheels it creates.
        regions = load(context);
        province = addWheel(names(regions), null);
        city = addWheel(new String[]{""}, null);
        district = addWheel(new String[]{""}, null);
        province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        city.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts();
            }
        });
        // This fills the first province's cities and districts, because the listeners fire only on
        // later turns.
        fillCities();
        return this;
    }

    /**
     * Which of the city and district wheels show.
     */
    public void showWheelNum(boolean showCity, boolean showDistrict) {
        city.setVisibility(showCity ? View.VISIBLE : View.GONE);
        // The district wheel shows only when the city wheel shows too.
        district.setVisibility(showCity && showDistrict ? View.VISIBLE : View.GONE);
    }

    public String getCityStr() {
        StringBuilder out = new StringBuilder(selected(province));
        for (NumberPicker wheel : new NumberPicker[]{city, district}) {
            // An entry that is hidden or blank is left out. "Province,City" results when the
            // district wheel is hidden.
            if (wheel.getVisibility() == View.VISIBLE && !selected(wheel).isEmpty()) {
                out.append(',').append(selected(wheel));
            }
        }
        return out.toString();
    }

    private JSONArray children(JSONArray level, NumberPicker wheel) {
        // With an any() entry, wheel value 3 is JSON index 2. Value 0, the any() entry itself,
        // gives -1, which yields an empty child list.
        int index = wheel.getValue() - (any() == null ? 0 : 1);
        // A node without "children" makes optJSONArray return null, which names() treats as empty.
        JSONObject node = index < 0 ? null : level.optJSONObject(index);
        return node == null ? new JSONArray() : node.optJSONArray("children");
    }

    private void fillCities() {
        setValues(city, names(children(regions, province)), null);
        fillDistricts();
    }

    private void fillDistricts() {
        setValues(district, names(children(children(regions, province), city)), null);
    }

    private String[] names(JSONArray level) {
        List<String> names = new ArrayList<>();
        if (any() != null) {
            names.add(any());
        }
        for (int i = 0; level != null && i < level.length(); i++) {
            names.add(level.optJSONObject(i).optString("name"));
        }
        // An empty level still gets one blank entry, so the wheel always has a value to show.
        if (names.isEmpty()) {
            names.add("");
        }
        return names.toArray(new String[0]);
    }

    private static JSONArray load(Context context) {
        // The \A delimiter makes next() return the whole resource as one string.
        try (InputStream in = context.getResources().openRawResource(R.raw.regions);
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONArray(scanner.next());
        } catch (Exception e) {
            // Any read or parse failure leaves an empty tree, so each wheel shows only its single
            // default entry.
            return new JSONArray();
        }
    }
}
