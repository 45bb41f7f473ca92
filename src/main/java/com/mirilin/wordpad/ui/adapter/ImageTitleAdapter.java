/*
 * Feeds DataBean items to a banner, inflating banner_image_title for each page and loading the
 * item's imageUrl into the holder's image view. Inflation uses the parent's context, while Glide
 * uses the context passed to the constructor.
 */
package com.mirilin.wordpad.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.mirilin.wordpad.R;
import com.mirilin.wordpad.ui.bean.DataBean;
import com.mirilin.wordpad.view.ImageTitleHolder;

import java.util.List;

public class ImageTitleAdapter extends BannerAdapter<DataBean, ImageTitleHolder> {

    private Context mContext;

    public ImageTitleAdapter(Context context, List<DataBean> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
        // Kept for Glide in onBindView, which ties image loading to this context.
        mContext = context;
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, DataBean data, int position, int size) {
        try {

            // fitCenter scales the whole image to fit inside the view without cropping; a failed
            // load call is caught and printed below.
            Glide.with(mContext)
                    .load(data.imageUrl)
                    .fitCenter()
                    .into(holder.imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
