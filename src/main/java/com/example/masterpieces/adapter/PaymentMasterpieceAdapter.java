/*
 * Binds masterpiece items to the item_payment_masterpiece row, writing the title and author and
 * loading the cover through GlideUtil. It takes the same MasterpieceBean.Data items as the online
 * list but shows no study count.
 */
package com.example.masterpieces.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.home.MasterpieceBean;
import com.example.masterpieces.utils.GlideUtil;

public class PaymentMasterpieceAdapter extends BaseQuickAdapter<MasterpieceBean.Data, BaseViewHolder> {


    public PaymentMasterpieceAdapter() {
        super(R.layout.item_payment_masterpiece);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MasterpieceBean.Data data) {
        TextView nameTV = baseViewHolder.getView(R.id.name_tv);
        TextView authTV = baseViewHolder.getView(R.id.auth_tv);
        ImageView iconIV = baseViewHolder.getView(R.id.icon_iv);


        // Each field is written only when non-empty; an empty value leaves the view's existing
        // text or image in place.
        if (!TextUtils.isEmpty(data.getTitle())){
            nameTV.setText(data.getTitle());
        }

        if (!TextUtils.isEmpty(data.getAuthor())){
            authTV.setText(data.getAuthor());
        }

        if (!TextUtils.isEmpty(data.getCoverimg())){
            GlideUtil.loadImage(baseViewHolder.itemView.getContext(),data.getCoverimg(),iconIV);
        }

    }
}
