/*
 * Binds WordpadEntity tasks for a BaseQuickAdapter list, colouring each row's title area by
 * taskType, picking an icon by taskResult and showing taskContent as the title. The caller's
 * layout must contain tasksView, an ImageView imgTypeAudio and txtVideoTitle.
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

public class IncompleteAdapter extends BaseQuickAdapter<WordpadEntity, BaseViewHolder> {

    public IncompleteAdapter(int layoutResId, @Nullable List<WordpadEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WordpadEntity item) {
        try {
            // Title background depends on the task type
            if (item.taskType == 0) {
                // Only values 0 to 3 map to a drawable; any other value sets nothing, so a reused
                // row keeps the background left from the item it showed before.
                helper.setBackgroundResource(R.id.tasksView, R.drawable.item_task_title_bg_0);
            } else if (item.taskType == 1) {
                helper.setBackgroundResource(R.id.tasksView, R.drawable.item_task_title_bg_1);
            } else if (item.taskType == 2) {
                helper.setBackgroundResource(R.id.tasksView, R.drawable.item_task_title_bg_2);
            } else if (item.taskType == 3) {
                helper.setBackgroundResource(R.id.tasksView, R.drawable.item_task_title_bg_3);
            }

            // icon_cox_s for true and icon_cox_n for false, loaded with the base adapter's
            // getContext().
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
            // A missing view or failed ImageView cast is printed, and the steps after the failure
            // are skipped for that row.
            e.printStackTrace();
        }
    }
}
