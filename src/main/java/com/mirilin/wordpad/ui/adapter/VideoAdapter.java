/*
 * Feeds a RecyclerView with category rows, each showing a fixed banner, a category image loaded by
 * Glide, and the row's name and description. The adapter works on the very list passed to its
 * constructor, and updateData and addData change that list in place before redrawing every row.
 * Each holder gets one click listener when it is created. A click records the row position, hands
 * it to the optional OnItemClickListener and then redraws all rows.
 */
package com.mirilin.wordpad.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirilin.wordpad.R;
import com.mirilin.wordpad.entity.CategoryBean;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter <VideoAdapter.RecyclerViewHolder> {

    /**
     * The constructor always overwrites this initializer, so the field ends up holding the
     * caller's list, shared with the caller.
     */
    private List <CategoryBean.RowsBean> mDataList = new ArrayList <> ();
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    /**
     * Position of the last clicked row; it stays 0 until the first click.
     */
    private int cadPosition = 0;

    public VideoAdapter(Context context, List <CategoryBean.RowsBean> mDataList) {
        this.mContext = context;
        this.mDataList = mDataList;
    }

    /**
     * Clears and refills the shared list, so the caller's list changes too; notifyDataSetChanged
     * redraws every row instead of animating single changes.
     */
    public void updateData(List <CategoryBean.RowsBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void addData(List <CategoryBean.RowsBean> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_writing, parent, false);
        final RecyclerViewHolder holder = new RecyclerViewHolder(view);
        try {
            holder.linImproveSleep.setOnClickListener(v -> {
                // The position is read at click time, not when the holder is created, because the
                // same holder is reused for different rows; RecyclerView returns NO_POSITION (-1)
                // while a row's place is pending, and that value is passed on unchanged.
                cadPosition = holder.getAdapterPosition();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(cadPosition);
                }
                // Rebinds every visible row after the listener has run.
                notifyDataSetChanged();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder viewHolder, int position) {
        try {
            // itemVideoImage shows banner1 on every row, whatever the data.
            Glide.with(mContext).load(R.drawable.banner1).into(viewHolder.itemVideoImage);
            // TextUtils.isEmpty is true for both null and "", so a row with no image URL shows
            // banner1 instead of an image left over in a reused holder.
            if (TextUtils.isEmpty(mDataList.get(position).getCategoryImage())) {
                Glide.with(mContext).load(R.drawable.banner1).into(viewHolder.niceImage);
            } else {
                Glide.with(mContext).load(mDataList.get(position).getCategoryImage()).fitCenter().into(viewHolder.niceImage);
            }
            viewHolder.videoName.setText(mDataList.get(position).getCategoryName());
            viewHolder.textName.setText(mDataList.get(position).getDescription());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the constructor was given a null list.
        return mDataList != null ? mDataList.size() : 0;
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemVideoImage, niceImage;
        private TextView textName, textWriter, videoName;
        private LinearLayout linImproveSleep;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so binding a row does not search the view
            // tree again.
            itemVideoImage = itemView.findViewById(R.id.itemVideoImage);
            textName = itemView.findViewById(R.id.textName);
            textWriter = itemView.findViewById(R.id.textWriter);
            linImproveSleep = itemView.findViewById(R.id.linImproveSleep);
            niceImage = itemView.findViewById(R.id.niceImage);
            videoName = itemView.findViewById(R.id.videoName);
        }
    }

}
