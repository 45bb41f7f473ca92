/*
 * Shows video entries as rows with only a cover image and a title, and forwards row taps to an
 * `OnItemClickListener`. `updateData` replaces the shared list's content in place and `addData`
 * appends to it, each followed by a full rebind.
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

public class SystemAdapter extends RecyclerView.Adapter<SystemAdapter.RecyclerViewHolder> {

    private Activity mActivity;
    /**
     * The same object as the list passed in, not a copy.
     */
    private List<VideoInfoBean> mList;

    private OnItemClickListener onItemClickListener;



    private int currentPosition = 0;

    public SystemAdapter(Activity mActivity, List<VideoInfoBean> mList) {

        Log.d("TAG--", String.valueOf(mList.size()));
        this.mActivity = mActivity;
        this.mList = mList;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {this.onItemClickListener = listener;}

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Log.d("TAG--", "onCreateViewHolder");
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.item_system_grade, parent, false);

        RecyclerViewHolder mViewHolder = new RecyclerViewHolder(mView);

        try {


            // Reads the adapter position when tapped, so it matches the row's place after inserts
            // or removals; the listener is optional.
            mViewHolder.itemSystem.setOnClickListener(view -> {

                currentPosition = mViewHolder.getAdapterPosition();

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(currentPosition);
                }

                // Rebinds every row once the listener has returned.
                notifyDataSetChanged();

            });


        } catch (Exception e) {

        }


        return mViewHolder;


    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {


        // The holder is flagged as not recyclable, so its views are not reused for other
        // positions.
        holder.setIsRecyclable(false);

        Log.d("TAG---index", String.valueOf(position));

        try {


            // An empty or null cover URL shows the `banner1` drawable.
            if(TextUtils.isEmpty(mList.get(position).getCoverImage())){

                Glide.with(mActivity).load(R.drawable.banner1).into(holder.imageSystem);

            }else {

                Glide.with(mActivity).load(mList.get(position).getCoverImage()).into(holder.imageSystem);

            }



            // Only the title is set; the item's other fields are not shown in this row.
            holder.txtSystemTitle.setText(mList.get(position).getTitle());

        } catch (Exception e) {

            e.printStackTrace();

        }


    }

    /**
     * Empties and refills the same list, e.g. 4 rows and a 2-item list leave 2 rows.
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
     * Adds the new items after the current ones.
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
     * Holds the row's views, looked up once per inflated row.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageSystem;
        private TextView txtSystemTitle;
        private LinearLayout itemSystem;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            imageSystem = itemView.findViewById(R.id.imageSystem);
            txtSystemTitle = itemView.findViewById(R.id.txtSystemTitle);
            itemSystem = itemView.findViewById(R.id.itemSystem);

        }
    }


    /**
     * Called with the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
