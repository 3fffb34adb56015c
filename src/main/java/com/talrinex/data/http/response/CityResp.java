/*
 * Carries the city list in data; toString adds it after the envelope fields from BaseResp.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.model.CityModel;
import java.util.List;

/**
 * The list of cities.
 */
public class CityResp extends BaseResp {
    private List<CityModel> data;

    public List<CityModel> getData() {
        return data;
    }

    @Override
    public String toString() {
        return super.toString() + "{data=" + data + '}';
    }
}
