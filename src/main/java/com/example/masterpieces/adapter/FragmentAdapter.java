package com.example.masterpieces.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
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
        // Builds a fresh instance of the stored page's class with its arguments: the pager asks
        // again for a page it has destroyed or restored, and one instance can't be added twice.
        Fragment fragment = fragList.get(position);
        Fragment page = new FragmentFactory().instantiate(fragment.getClass().getClassLoader(), fragment.getClass().getName());
        page.setArguments(fragment.getArguments());
        return page;
    }

    @Override
    public int getItemCount() {
        return fragList.size();
    }
}
