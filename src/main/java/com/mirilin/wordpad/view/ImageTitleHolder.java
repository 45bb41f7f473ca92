/*
 * Keeps a banner row's image view, found once by id when the holder is made, so binding can reuse
 * it.
 */
package com.mirilin.wordpad.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirilin.wordpad.R;

/**
 * Holds one banner page's image.
 */
public class ImageTitleHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageTitleHolder(@NonNull View view) {
        super(view);
        imageView = view.findViewById(R.id.bannerImage);
    }
}
