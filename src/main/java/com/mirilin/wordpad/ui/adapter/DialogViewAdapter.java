package com.mirilin.wordpad.ui.adapter;

import com.mirilin.wordpad.db.entity.WordpadEntity;

import java.util.List;

/**
 * The tasks of one quadrant in its dialog, bound as IncompleteAdapter binds them.
 */
public class DialogViewAdapter extends IncompleteAdapter {

    public DialogViewAdapter(int layoutResId, List<WordpadEntity> data) {
        super(layoutResId, data);
    }
}
