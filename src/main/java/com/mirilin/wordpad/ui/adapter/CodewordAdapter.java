package com.mirilin.wordpad.ui.adapter;

import com.mirilin.wordpad.db.entity.WordpadEntity;

import java.util.List;

/**
 * The done tasks on the lists page, bound as IncompleteAdapter binds the open ones.
 */
public class CodewordAdapter extends IncompleteAdapter {

    public CodewordAdapter(int layoutResId, List<WordpadEntity> data) {
        super(layoutResId, data);
    }
}
