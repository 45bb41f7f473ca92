/*
 * Shows a list of video entries as rows with a cover image, a title and a duration, and reports
 * row taps through `OnItemClickListener`. The adapter holds the caller's list itself: `updateData`
 * empties and refills it in place, `addData` appends to it, and each change rebinds every row.
 */
package com.mirilin.wordpad.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirilin.wordpad.R;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.List;

public class SecondAdapter extends RecyclerView.Adapter<SecondAdapter.RecyclerViewHolder> {

    private Activity mActivity;
    /**
     * Shared with the caller, so the caller sees the changes made by `updateData` and `addData`
     * too.
     */
    private List<VideoInfoBean> mList;

    private OnItemClickListener onItemClickListener;


    private int currentPosition = 0;

    public SecondAdapter(Activity mActivity, List<VideoInfoBean> mList) {

        Log.d("TAG--", String.valueOf(mList.size()));
        this.mActivity = mActivity;
        this.mList = mList;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {this.onItemClickListener = listener;}

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Log.d("TAG--", "onCreateViewHolder");
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.item_second_grade, parent, false);

        RecyclerViewHolder mViewHolder = new RecyclerViewHolder(mView);

        try {


            // Passes the row's current adapter position to the listener, if one is set, and then
            // rebinds every row.
            mViewHolder.itemSecond.setOnClickListener(view -> {

                currentPosition = mViewHolder.getAdapterPosition();

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(currentPosition);
                }

                notifyDataSetChanged();

            });


        } catch (Exception e) {

        }


        return mViewHolder;


    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {


        // Marks the holder as not recyclable, so RecyclerView does not return this row's views to
        // its pool for reuse at other positions.
        holder.setIsRecyclable(false);

        Log.d("TAG---index", String.valueOf(position));

        try {


            // A null or empty cover URL falls back to the `banner1` drawable.
            if(TextUtils.isEmpty(mList.get(position).getCoverImage())){

                Glide.with(mActivity).load(R.drawable.banner1).into(holder.imageSecond);

            }else {

                Glide.with(mActivity).load(mList.get(position).getCoverImage()).into(holder.imageSecond);

            }



            holder.txtSecondTitle.setText(mList.get(position).getTitle());
            holder.txtSecondType.setText(mList.get(position).getDuration());

        } catch (Exception e) {

            e.printStackTrace();

        }


    }

    /**
     * Replaces the contents through `clear` and `addAll`. If the given list is this adapter's own
     * list, `clear` empties it first and the adapter ends with no rows.
     */
    public void updateData(List<VideoInfoBean> mDataBeanList) {

        try {

            mList.clear();
            mList.addAll(mDataBeanList);
            notifyDataSetChanged();


        } catch (Exception e) {

            e.printStackTrace();

        }


    }

    /**
     * Keeps the existing rows and appends the new ones after them.
     */
    public void addData(List<VideoInfoBean> mDataBeanList) {

        mList.addAll(mDataBeanList);

        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {

        return mList.size();

    }


    /**
     * Finds the row's views once, when the row is inflated.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageSecond;
        private TextView txtSecondTitle,txtSecondType;
        private LinearLayout itemSecond;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            imageSecond = itemView.findViewById(R.id.imageSecond);
            txtSecondTitle = itemView.findViewById(R.id.txtSecondTitle);
            txtSecondType = itemView.findViewById(R.id.txtSecondType);
            itemSecond = itemView.findViewById(R.id.itemSecond);

        }
    }


    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
