package com.zenmevia.servicemoneynew.picker;

import java.util.List;

/**
 * province.json 中的一个省：省名和它的城市，每个城市有它的区县
 */
public class JsonBean {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return getPickerViewText();
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
