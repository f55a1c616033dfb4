/*
 * Looks up the four child views of the item_subjective_record layout, three TextViews and one
 * ImageView, and holds them in final fields with the ConstraintLayout root. Both inflate methods
 * hand the new tree to bind, which checks the four IDs in turn. Construction happens only after
 * all four views are found; otherwise bind throws NullPointerException naming the first one that
 * failed.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class ItemSubjectiveRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final TextView chooseTv;

  @NonNull
  public final TextView contentTv;

  private ItemSubjectiveRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTv, @NonNull ImageView chooseIv, @NonNull TextView chooseTv,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.chooseIv = chooseIv;
    this.chooseTv = chooseTv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is a separate step and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_subjective_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectiveRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order answer_tv, choose_iv, choose_tv, content_tv. If choose_iv is
    // absent, answer_tv has been found, id holds choose_iv when the break fires, and the last two
    // views are never searched.
    missingId: {
      id = R.id.answer_tv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.choose_iv;
      ImageView chooseIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseIv == null) {
        break missingId;
      }

      id = R.id.choose_tv;
      TextView chooseTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      return new ItemSubjectiveRecordBinding((ConstraintLayout) rootView, answerTv, chooseIv,
          chooseTv, contentTv);
    }
    // This runs only after a break. getResourceName turns the ID left in id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
