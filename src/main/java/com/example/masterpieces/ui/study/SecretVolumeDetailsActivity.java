/*
 * Pages through a list of papers, each with a PDF URL, and renders the current one in pdfView. The
 * list and start index arrive as intent extras, the list as JSON; initData decodes it and loads
 * the PDF at the start index. The previous and next buttons each move curPosition one step and
 * clamp it. They then refresh the button states, load that page's PDF and update the page label.
 * setButtonStatus keeps each button enabled only when a move in that direction is possible.
 */
package com.example.masterpieces.ui.study;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.bean.find.SePaperBean;
import com.example.masterpieces.databinding.ActivitySecretVolumeDetailsBinding;
import com.example.masterpieces.ui.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * 密卷详情
 */
public class SecretVolumeDetailsActivity extends BaseActivity<ActivitySecretVolumeDetailsBinding> {

    private static final String KEY_POSITION = "KEY_POSITION";
    private static final String KEY_DATA = "KEY_DATA";

    /**
     * Null when the JSON extra is empty; the buttons are then disabled, so the click handlers that
     * index it are not reached.
     */
    private List<SePaperBean.Data> dataList;

    /**
     * Zero-based index into dataList; the label shows it plus one.
     */
    private int curPosition;

    // The download in flight; a new page's download cancels it.
    private Disposable pdfLoad;

    public static void startAction(Context context, int position, String data) {
        Intent intent = new Intent(context, SecretVolumeDetailsActivity.class);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_DATA, data);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivitySecretVolumeDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onClick() {
        binding.tvPreviousPage.setOnClickListener(v -> {
            curPosition -= 1;
            // Clamps at the first page; for example at index 0 it stays 0, and the same PDF is
            // loaded again.
            curPosition = curPosition < 0 ? 0 : curPosition;
            setButtonStatus();
            loadPdf(dataList.get(curPosition).getPdf_url());
            // The int addition happens before the string concatenation, so index 2 of 5 items
            // shows "3/5".
            binding.tvCurPage.setText(curPosition + 1 + "/" + dataList.size());
        });

        binding.tvNextPage.setOnClickListener(v -> {
            curPosition += 1;
            // Clamps at the last index, size minus one; with 3 items, index 2 stays 2.
            curPosition = curPosition > dataList.size() - 1 ? dataList.size() - 1 : curPosition;
            setButtonStatus();
            loadPdf(dataList.get(curPosition).getPdf_url());
            binding.tvCurPage.setText(curPosition + 1 + "/" + dataList.size());
        });
    }

    @Override
    protected void initData() {
        // Defaults to 0; any other value must lie within the decoded list, since dataList.get uses
        // it directly.
        curPosition = getIntent().getIntExtra(KEY_POSITION, 0);
        String data = getIntent().getStringExtra(KEY_DATA);
        if (!TextUtils.isEmpty(data)) {
            dataList = GsonUtils.fromJson(data, GsonUtils.getListType(SePaperBean.Data.class));
            if (dataList != null && dataList.size() > 0) {
                binding.tvCurPage.setText(curPosition + 1 + "/" + dataList.size());
                loadPdf(dataList.get(curPosition).getPdf_url());
            }
        }
        // Runs even when the extra was empty or decoded to nothing, so a null list disables both
        // buttons.
        setButtonStatus();
    }

    private void setButtonStatus() {
        // One page means nowhere to move, so both buttons are off; with several pages the branches
        // below enable a button only toward a page that exists.
        if (dataList == null || dataList.size() == 1) {
            binding.tvPreviousPage.setEnabled(false);
            binding.tvNextPage.setEnabled(false);
        } else if (curPosition == 0) {
            binding.tvPreviousPage.setEnabled(false);
            binding.tvNextPage.setEnabled(true);
        } else if (curPosition == dataList.size() - 1) {
            binding.tvPreviousPage.setEnabled(true);
            binding.tvNextPage.setEnabled(false);
        } else {
            binding.tvPreviousPage.setEnabled(true);
            binding.tvNextPage.setEnabled(true);
        }
    }

    /**
     * Downloads on an io thread and hands the stream to pdfView on the main thread; a failure is
     * shown as a toast.
     */
    private void loadPdf(String pdfUrl) {
        // Disposing the previous subscription means a slow earlier response never replaces the
        // page just chosen.
        if (pdfLoad != null) pdfLoad.dispose();
        pdfLoad = Observable.create(emitter -> {
                    try {
                        URL url = new URL(pdfUrl);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        // Both connect and read give up after 30 seconds; the resulting exception
                        // reaches the error toast.
                        conn.setConnectTimeout(30_000);
                        conn.setReadTimeout(30_000);
                        conn.setRequestMethod("GET");
                        conn.connect();
                        // Only HTTP 200 emits a stream; any other code emits nothing and closes the
                        // connection, so the view keeps its current document.
                        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            emitter.onNext(conn.getInputStream());
                        } else {
                            conn.disconnect();
                        }
                    } catch (Exception e) {
                        // tryOnError: a download cancelled by a newer one fails quietly.
                        emitter.tryOnError(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stream -> binding.pdfView.fromStream((InputStream) stream).load(),
                        throwable -> showCenter(throwable.getMessage()));
    }
}
