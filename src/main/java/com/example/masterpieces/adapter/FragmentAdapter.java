package com.example.masterpieces.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Fragment适配器
 */

public class FragmentAdapter extends FragmentStateAdapter {

    /**
     * Caller's list is kept as given; its size and order decide the pages.
     */
    private ArrayList<Fragment> fragList;

    public FragmentAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<Fragment> fragList) {
        super(fragmentActivity);
        this.fragList = fragList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance, so the same fragment is reused rather than built fresh for
        // each position.
        return fragList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragList.size();
    }
}
