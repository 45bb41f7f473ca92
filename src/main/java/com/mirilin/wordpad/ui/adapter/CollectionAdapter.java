/*
 * Shows a list of VideoBean rows, each with its cover image, title and a label chosen by the
 * adapter's type, and passes the position of a tapped row to one optional listener. The adapter
 * works on the list it was given, not on a copy: updateData empties and refills that same list, so
 * the caller's list changes too and must allow clearing and adding.
 */
package com.mirilin.wordpad.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirilin.wordpad.R;
import com.mirilin.wordpad.entity.VideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists saved history or collected items with their cover and title, and reports the tapped row.
 */
public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.RecyclerViewHolder> {

    private Activity mActivity;
    private List<VideoBean> mList;
    /**
     * Compared against "history" only; any other value, null included, gets the collection label.
     */
    private String type;
    private OnItemClickListener onItemClickListener;

    public CollectionAdapter(Activity mActivity, List<VideoBean> mList, String type) {
        this.mActivity = mActivity;
        this.mList = mList;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_my_collection, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        // The listener is looked up at tap time, so one set after rows were created still receives
        // taps. The position is also read at tap time and follows later moves, though it can be
        // RecyclerView.NO_POSITION (-1) while an update is pending.
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        VideoBean item = mList.get(position);
        // A null or empty cover falls back to the no_record image; since both branches load
        // something, a reused row does not keep the previous row's cover.
        if (TextUtils.isEmpty(item.getCoverImage())) {
            Glide.with(mActivity).load(R.mipmap.no_record).into(holder.imageView);
        } else {
            Glide.with(mActivity).load(item.getCoverImage()).into(holder.imageView);
        }
        holder.titleView.setText(item.getTitle());
        holder.descView.setText("history".equals(type) ? "观看记录" : "我的收藏");
    }

    /**
     * Replaces the rows with data. The list is copied first, so data may be the held list itself.
     */
    public void updateData(List<VideoBean> data) {
        List<VideoBean> rows = new ArrayList<>(data);
        mList.clear();
        mList.addAll(rows);
        // Rebinds every row, because no finer change notice is given.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView titleView, descView;

        RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_templet_img);
            titleView = itemView.findViewById(R.id.item_templet_title);
            descView = itemView.findViewById(R.id.item_templet_desc);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
