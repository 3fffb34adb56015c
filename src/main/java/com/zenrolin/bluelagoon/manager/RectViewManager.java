/*
 * Binds a list of school map entries to a RectView, reading each value as a percentage number and
 * each item as its label, then sets the view's limits and radius.
 */
package com.zenrolin.bluelagoon.manager;

import com.talrinex.data.model.SchoolDetailModel;
import com.zenrolin.bluelagoon.weight.RectView;

import java.util.List;
import java.util.Objects;

public class RectViewManager {
    public static void showRectView(RectView mRectView, List<SchoolDetailModel.MapBean> map) {
        // Uses an inner adapter tied to this view; requireNonNull fails fast on a null view.
        Objects.requireNonNull(mRectView).new RectViewAdapter<SchoolDetailModel.MapBean>() {

            @Override
            public double getValue(SchoolDetailModel.MapBean data) {
                String value = data.getValue();
                // Values are percentages such as "12.5%"
                return Float.parseFloat(value.split("%")[0]);
            }

            @Override
            public String getText(SchoolDetailModel.MapBean data) {
                return data.getItem();
            }
        }.setData(map);

        mRectView.setMaxNum(map.size());
        mRectView.setOthersText("Others");
        mRectView.setRadius(150);
    }
}
