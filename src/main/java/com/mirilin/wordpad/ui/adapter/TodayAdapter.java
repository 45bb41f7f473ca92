/*
 * Fills each row of a `BaseQuickAdapter` list, inflated from the given layout, with the air
 * quality text of its `WeatherBean`.
 */
package com.mirilin.wordpad.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mirilin.wordpad.R;
import com.mirilin.wordpad.ui.bean.WeatherBean;

import java.util.List;

public class TodayAdapter extends BaseQuickAdapter<WeatherBean, BaseViewHolder> {
    public TodayAdapter(int layoutResId, List<WeatherBean> data) {
        super(layoutResId, data);
    }

    /**
     * `BaseQuickAdapter` calls this once for each row it binds.
     */
    @Override
    protected void convert(BaseViewHolder helper, WeatherBean item) {

        helper.setText(R.id.txtAirQuality,item.getAirQuality());

    }
}
