/*
 * Displays video entries as rows with a cover, a title and a count line built from each item's
 * tags, and passes taps to an `OnItemClickListener`. The list reference is final, so `updateData`
 * refills that same list instead of swapping it, and `addData` appends to it. Both then rebind all
 * rows.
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

public class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.RecyclerViewHolder> {

    private final Activity mActivity;
    /**
     * Final, so content changes must go through `clear` and `addAll` on the caller's list.
     */
    private final List<VideoInfoBean> mList;

    private OnItemClickListener onItemClickListener;


    private int currentPosition = 0;

    public SkillAdapter(Activity mActivity, List<VideoInfoBean> mList) {

        this.mActivity = mActivity;
        this.mList = mList;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {this.onItemClickListener = listener;}

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View mView = LayoutInflater.from(mActivity).inflate(R.layout.item_skill_video, parent, false);

        RecyclerViewHolder mViewHolder = new RecyclerViewHolder(mView);

        try {


            // Reports the current adapter position of the tapped row, then redraws every row.
            mViewHolder.itemThird.setOnClickListener(view -> {

                currentPosition = mViewHolder.getAdapterPosition();

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(currentPosition);
                }

                notifyDataSetChanged();

            });


        } catch (Exception e) {

            e.printStackTrace();

        }


        return mViewHolder;


    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {


        // Keeps this holder out of RecyclerView's reuse pool, so its views stay tied to this row.
        holder.setIsRecyclable(false);

        Log.d("TAG---index", String.valueOf(position));

        try {


            // There are two fallbacks to `banner1`: an empty or null URL skips loading altogether,
            // and `error()` covers a URL whose load fails.
            if(TextUtils.isEmpty(mList.get(position).getCoverImage())){

                Glide.with(mActivity).load(R.drawable.banner1).into(holder.imageThird);

            }else {
                Glide.with(mActivity)
                        .load(mList.get(position).getCoverImage())
                        .error(R.drawable.banner1)
                        .into(holder.imageThird);

            }

            holder.txtThirdTitle.setText(mList.get(position).getTitle());
            // The tags value is joined between a fixed prefix and suffix by string concatenation,
            // so a null value appears as the text null.
            holder.txtCollection.setText("共："+mList.get(position).getTags()+"节");

        } catch (Exception e) {

            e.printStackTrace();

        }


    }

    /**
     * Refills the final list in place; passing the adapter's own list leaves it empty.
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
     * Appends after the existing rows.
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
     * Static, so holders keep no reference to the adapter; the views are found once at inflation.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageThird;
        private final TextView txtThirdTitle;
        private final TextView txtCollection;
        private final LinearLayout itemThird;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            imageThird = itemView.findViewById(R.id.imageThird);
            txtThirdTitle = itemView.findViewById(R.id.txtThirdTitle);
            txtCollection = itemView.findViewById(R.id.txtCollection);
            itemThird = itemView.findViewById(R.id.itemThird);

        }
    }


    /**
     * Receives the tapped row's adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
