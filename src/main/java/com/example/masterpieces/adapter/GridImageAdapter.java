/*
 * Shows the picked images in a grid with a trailing add tile while fewer than selectMax images are
 * held. getItemCount adds one slot past the list when there is room, getItemViewType marks that
 * slot as the add tile, and onBindViewHolder either wires the tile to the add listener or loads
 * the image with a delete button. Deleting removes the entry from the list that setList stored by
 * reference, then redraws the whole grid.
 */
package com.example.masterpieces.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.masterpieces.R;
import com.example.masterpieces.databinding.GvFilterImageBinding;
import com.example.masterpieces.utils.GlideUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片九宫格，数量未满时末尾显示添加按钮
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * Until setList replaces it, this empty list makes the grid show only the add tile.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on images, 9 unless setSelectMax sets another value.
     */
    private int selectMax = 9;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 保存同一个list，删除图片时调用方的list同步变化
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With 3 images and selectMax 9 the count is 4, and the last slot is the add tile. With 9
        // images the count is 9 and no add tile appears.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only when getItemCount added the extra slot, so a full grid
        // never yields TYPE_ADD.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GvFilterImageBinding binding = holder.binding;
        // Hidden for both kinds of tile because view holders are reused between positions.
        binding.tvDuration.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_ADD) {
            binding.fiv.setImageResource(R.drawable.icon_add_image);
            binding.ivDel.setVisibility(View.INVISIBLE);
            binding.fiv.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
        } else {
            LocalMedia media = list.get(position);
            // Loads the compressed copy when the picker made one, otherwise the original path.
            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
            GlideUtil.loadImage(binding.fiv.getContext(), path, binding.fiv);
            // Clears the click listener so a recycled add tile that now shows a picture no longer
            // opens the picker.
            binding.fiv.setOnClickListener(null);
            binding.ivDel.setVisibility(View.VISIBLE);
            binding.ivDel.setOnClickListener(v -> {
                // Reads the position at click time instead of capturing position, since earlier
                // deletions shift indices. The check skips holders that are no longer bound and
                // indices past the list end.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // A full refresh is needed because removing one image shifts every later index
                    // and can also bring back the add tile.
                    notifyDataSetChanged();
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
