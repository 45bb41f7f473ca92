/*
 * Gives subclasses one hook for their page view: onCreateView hands the inflater and container to
 * onSubViewLoaded and returns its view, without passing on the saved state.
 */
package com.mirilin.wordpad.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A page whose view comes from onSubViewLoaded.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onSubViewLoaded(inflater, container);
    }

    protected abstract View onSubViewLoaded(LayoutInflater inflater, ViewGroup parentView);
}
