/*
 * Adds a coupon either by scanning a QR code with the back camera or by typing its code; both
 * paths end in ScanViewModel.addCoupon, whose outcome arrives in addCouponLiveData. CameraX feeds
 * frames to analyze on a single-thread executor, where zxing, limited to QR codes, decodes the
 * luminance plane. The volatile scanMode and scanned flags are shared between that thread and the
 * UI. Once a code is decoded, scanned stays true and no further frames are decoded until the
 * observer clears the flag after a failed add; a successful add closes the screen.
 */
package com.example.masterpieces.ui.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.databinding.ActivityQrcodeMainBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.LogUtil;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 扫码/输入券码添加优惠券
 */
public class BaseCameraScanActivity extends BaseDataActivity<ActivityQrcodeMainBinding, ScanViewModel> {
    private static final String TAG = "BaseCameraScanActivity";
    /**
     * Ties the camera permission request to its answer in onRequestPermissionsResult.
     */
    private static final int RQ_CAMERA = 300;

    /**
     * Reused for every frame; reset in analyze clears its state after each attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Created only when the camera binds, so it stays null if permission is denied or startup
     * fails, which onDestroy checks.
     */
    private ExecutorService cameraExecutor;
    // 扫码模式下才识别
    private volatile boolean scanMode = true;
    // 已识别出券码，等待接口返回
    private volatile boolean scanned;

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, BaseCameraScanActivity.class));
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityQrcodeMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.transStatusBar(activity, false);
        binding.scanStatusBar.setHeight(BarUtils.getStatusBarHeight());
        binding.inputCodeStatusBar.setHeight(BarUtils.getStatusBarHeight());
        // Limiting the hints to QR_CODE keeps MultiFormatReader from trying every format on each
        // frame.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        reader.setHints(hints);
        // Starts in scan mode, so the scan layout is visible and frames are decoded as soon as the
        // camera runs.
        switchMode(true);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            // If permission is refused, the camera never starts but typing a code still works.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RQ_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks only the first result because only CAMERA was requested; the empty array of a
        // cancelled request is skipped.
        if (requestCode == RQ_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    /**
     * 相机不可用时只记录日志，输入券码模式照常使用
     */
    private void startCamera() {
        try {
            ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
            // The listener runs on the main executor, where CameraX requires use cases to be
            // bound.
            future.addListener(() -> {
                try {
                    ProcessCameraProvider provider = future.get();
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                    // KEEP_ONLY_LATEST drops frames that arrive while analyze is busy, so decoding
                    // never falls behind the preview.
                    ImageAnalysis analysis = new ImageAnalysis.Builder()
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .build();
                    // One analysis thread, so analyze never runs at the same time as itself and
                    // the shared reader is used by one thread at a time.
                    cameraExecutor = Executors.newSingleThreadExecutor();
                    analysis.setAnalyzer(cameraExecutor, this::analyze);
                    // Clears any earlier binding so bindToLifecycle does not fail on use cases
                    // that are already bound.
                    provider.unbindAll();
                    // Binding to this activity lets CameraX stop and release the camera along with
                    // the activity's lifecycle.
                    provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
                } catch (Exception e) {
                    LogUtil.e(TAG, "camera start failed: " + e);
                }
            }, ContextCompat.getMainExecutor(this));
        } catch (Exception e) {
            LogUtil.e(TAG, "camera start failed: " + e);
        }
    }

    /**
     * 取Y平面亮度数据交给zxing识别二维码
     */
    private void analyze(ImageProxy image) {
        try {
            // Skipped frames still reach the finally block and are closed; CameraX delivers no
            // further frames while one is still open.
            if (!scanMode || scanned) {
                return;
            }
            // Plane 0 of the YUV frame is luminance, which is all zxing needs.
            ImageProxy.PlaneProxy plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            // Row stride is used as the data width because rows can be padded, and cropping to the
            // image width keeps the padding out. With a width of 640 and a stride of 704, each row
            // is 704 bytes and only its first 640 are read.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, plane.getRowStride(),
                    image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
            // Throws NotFoundException when the frame holds no QR code; that is the common case
            // and is ignored below.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // Set on the analysis thread before the request is posted, so later frames stop
            // decoding while it is pending.
            scanned = true;
            // Hands the text to the UI thread, the same thread the typed-code path calls addCoupon
            // from.
            runOnUiThread(() -> viewModel.addCoupon(result.getText()));
        } catch (NotFoundException ignored) {
        } finally {
            // Clears the reader's per-decode state, and closing the image lets CameraX deliver the
            // next frame.
            reader.reset();
            image.close();
        }
    }

    /**
     * 切换扫码/输入券码
     */
    private void switchMode(boolean scan) {
        // Read by analyze on the camera thread; in input mode frames are dropped without decoding,
        // but the camera keeps running.
        scanMode = scan;
        binding.scanLayout.setVisibility(scan ? View.VISIBLE : View.GONE);
        binding.inputCodeLayout.setVisibility(scan ? View.GONE : View.VISIBLE);
        binding.tvScan.setSelected(scan);
        binding.tvInputCode.setSelected(!scan);
    }

    @Override
    protected void onClick() {
        binding.ivScanBack.setOnClickListener(v -> finish());
        binding.ivInputCodeBack.setOnClickListener(v -> finish());
        binding.tvInputCode.setOnClickListener(v -> switchMode(false));
        binding.tvScan.setOnClickListener(v -> switchMode(true));
        binding.tvConfirm.setOnClickListener(v -> {
            // A code that is empty after trimming shows a prompt and sends no request.
            String code = binding.edtInputCoupon.getText().toString().trim();
            if (code.isEmpty()) {
                showCenter(R.string.please_input_coupon);
                return;
            }
            viewModel.addCoupon(code);
        });
    }

    @Override
    protected void initData() {
        viewModel.addCouponLiveData.observe(this, success -> {
            // Success closes the screen. Failure clears scanned so decoding resumes, and the same
            // code can be read again from the next frame.
            if (success) {
                showCenter(R.string.add_coupon_success);
                finish();
            } else {
                scanned = false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the analysis thread here; the camera itself is released by CameraX through the
        // lifecycle binding.
        if (cameraExecutor != null) {
            cameraExecutor.shutdown();
        }
    }
}
