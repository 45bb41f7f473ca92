/*
 * Binds WordpadEntity items for a BaseQuickAdapter list: each row gets taskContent as its title
 * and an icon picked from taskResult. The layout id is passed in by the caller and must include
 * imgTypeAudio, an ImageView, and txtVideoTitle.
 */
package com.mirilin.wordpad.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mirilin.wordpad.R;
import com.mirilin.wordpad.db.entity.WordpadEntity;

import java.util.List;

public class HomeTask2Adapter extends BaseQuickAdapter<WordpadEntity, BaseViewHolder> {

    public HomeTask2Adapter(int layoutResId, @Nullable List<WordpadEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WordpadEntity item) {
        try {
            // icon_cox_s is loaded when taskResult is true and icon_cox_n otherwise, with the
            // context taken from the base adapter.
            if (item.taskResult) {
                Glide.with(getContext())
                        .load(R.drawable.icon_cox_s)
                        .into((ImageView) helper.getView(R.id.imgTypeAudio));
            } else {
                Glide.with(getContext())
                        .load(R.drawable.icon_cox_n)
                        .into((ImageView) helper.getView(R.id.imgTypeAudio));
            }

            helper.setText(R.id.txtVideoTitle, item.taskContent);

        } catch (Exception e) {
            // Errors such as a missing view or a failed ImageView cast are printed, leaving the
            // row partly filled.
            e.printStackTrace();
        }
    }

}
