/*
 * Shows the original image of a chat image message full screen, with zoom, 90-degree rotation and
 * saving to the gallery. onCreateView binds the views with findId and then reads the "message"
 * argument in initData. A local file that exists is shown directly. Otherwise the remote URL is
 * loaded straight away when it has a fixed prefix, or the chat SDK downloads the attachment and
 * the result is shown from its callback. downloadUri holds the local image URI for the download
 * button, the rotate buttons and the long-press save. loadingDialog covers remote loads and is
 * dismissed on any Glide result or in onDestroy.
 */
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fh.baselib.utils.ToastUtil;
import com.fh.baselib.widget.LoadingDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.util.UriUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * download and show original image
 */
public class EaseShowBigImageFragment extends Fragment {
    /**
     * Set only for image messages; downloadImage uses it to fetch the stored message from the chat
     * manager.
     */
    private String msgId;
    private LoadingDialog loadingDialog;
    private ImageView download;
    /**
     * Placeholder shown when there is no image, and used as Glide's error drawable.
     */
    private int default_res = R.drawable.ic_qr_place_holder;
    /**
     * Local URI from the message body; stays null without a message, for non-image messages or
     * with an empty remote URL, so download and rotate then do nothing.
     */
    private Uri downloadUri;
    private EMMessage emMessage;
    /**
     * Absolute angle in degrees, moved in 90-degree steps and kept between 0 and 360 by the rotate
     * buttons.
     */
    private Float rotation = 0f;
    private ImageView rotateLeft;
    private ImageView rotateRight;
    private PhotoView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_bigimage, container, false);
        // Must run before initData, which writes into imageView and attaches a listener to it.
        findId(view);
        initData();
        return view;
    }

    private void findId(View view) {
        download = view.findViewById(R.id.download);
        imageView = view.findViewById(R.id.image);
        rotateLeft = view.findViewById(R.id.rotateLeft);
        rotateRight = view.findViewById(R.id.rotateRight);
        // Allows zoom up to 6x; enable() turns on the PhotoView gestures.
        imageView.setMaxScale(6);
        imageView.enable();
        // A single tap on the image closes the host activity.
        imageView.setOnClickListener(v -> {
            getActivity().finish();
        });
        download.setOnClickListener(v -> {
            saveFileFromUri(getContext(),downloadUri);
        });
        rotateLeft.setOnClickListener(v -> {
            // Turning left from 0 first maps it to 360, so the value never goes negative: 0
            // becomes 360 and then 270.
            if (rotation == 0){
                rotation = 360f;
            }
            rotation = rotation - 90f;
            rotateImg();
        });
        rotateRight.setOnClickListener(v -> {
            // Turning right from 360 first maps it to 0: 270 becomes 360, and the next right turn
            // gives 0 and then 90.
            if (rotation == 360){
                rotation = 0f;
            }
            rotation = rotation + 90f;
            rotateImg();
        });
    }

    /**
     * Decodes the file behind downloadUri again on every turn and rotates it by the absolute
     * angle, so turns never stack on an already rotated bitmap. No image, a missing file or one
     * that does not decode leaves the view as it was; the stream is closed after each turn.
     */
    private void rotateImg() {
        if (downloadUri == null) {
            return;
        }
        try (InputStream in = getContext().getContentResolver().openInputStream(downloadUri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return;
            }
            Matrix m = new Matrix();
            m.setRotate(rotation);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            Glide.with(getActivity()).load(rotated).into(imageView);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void initData() {
        loadingDialog = new LoadingDialog(getActivity());
        // Expects arguments with a parcelable under "message"; a missing one shows the
        // placeholder.
        emMessage = getArguments().getParcelable("message");
        if (emMessage == null) {
            imageView.setImageResource(default_res);
            return;
        }
        if (emMessage.getType() == EMMessage.Type.IMAGE) {
            EMImageMessageBody imgBody = (EMImageMessageBody) emMessage.getBody();
            msgId = emMessage.getMsgId();
            String imgUrl = imgBody.getRemoteUrl();
            // Without a remote URL the placeholder is shown and downloadUri stays null.
            if (TextUtils.isEmpty(imgUrl)) {
                imageView.setImageResource(default_res);
            } else {
                Uri imageUri = imgBody.getLocalUri();
                downloadUri = imageUri;
                // Long-press saves the URI captured here and returns false, leaving the event
                // unconsumed.
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        saveFileFromUri(getContext(),imageUri);
                        return false;
                    }
                });
                // An existing local file is shown without any network access.
                if (UriUtils.isFileExistByUri(getActivity(), imageUri)) {
                    loadImage(imageView, imageUri);
                } else {
                    if (msgId != null) {
                        //获取到服务器地址下载
                        if (imgUrl.startsWith("https://images.media-cdn.example")){
                            loadImage(imageView,imgUrl);

                        }else {
                            downloadImage(msgId);
                        }

                    } else {
                        imageView.setImageResource(default_res);
                    }
                }
            }
        } else {
            imageView.setImageResource(default_res);
        }
    }

    /**
     * Looks up the stored message by id and registers the status callback before
     * downloadAttachment starts, so no event comes before the listener. Each callback moves to the
     * UI thread and skips all work once the fragment has no activity.
     */
    private void downloadImage(String msgId) {
        EMMessage msg = EMClient.getInstance().chatManager().getMessage(msgId);
        msg.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        loadingDialog.dismiss();
                        EMImageMessageBody body = (EMImageMessageBody) msg.getBody();
                        Uri imgUri = body.getLocalUri();
                        // Reads the local URI again after the download; if the file is still
                        // missing, it falls back to the remote URL.
                        if (UriUtils.isFileExistByUri(getActivity(), imgUri)) {
                            loadImage(imageView, imgUri);
                        } else {
                            EMImageMessageBody imgBody = (EMImageMessageBody) emMessage.getBody();
                            loadImage(imageView, imgBody.getRemoteUrl());
                        }
                    });

                }
            }

            @Override
            public void onError(int code, String error) {
                // A failed download still tries the remote URL of the fragment's own message.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        loadingDialog.dismiss();
                        EMImageMessageBody imgBody = (EMImageMessageBody) emMessage.getBody();
                        loadImage(imageView, imgBody.getRemoteUrl());
                    });

                }
            }

            @Override
            public void onProgress(int progress, String status) {
                // Shows the dialog on every progress event; onSuccess or onError dismisses it.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> loadingDialog.show());
                }
            }
        });
        EMClient.getInstance().chatManager().downloadAttachment(msg);
    }

    /**
     * Loads a local URI without showing the dialog, but dismisses it on either outcome. Returning
     * false lets Glide set the image or the error drawable itself.
     */
    private void loadImage(ImageView imageView, Uri uri) {
        if (getActivity() != null) {
            Glide.with(getActivity()).load(uri).error(default_res)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            loadingDialog.dismiss();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            loadingDialog.dismiss();
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    private void loadImage(ImageView imageView, String remoteUrl) {
        // Shows the dialog first; the listener dismisses it when loading succeeds or fails.
        loadingDialog.show();
        if (getActivity() != null) {
            Glide.with(getActivity()).load(remoteUrl).error(default_res)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            loadingDialog.dismiss();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            loadingDialog.dismiss();
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing when the fragment is destroyed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Copies pUri into DCIM/Camera under "new_" plus the last path segment, overwriting any file
     * of that name; for example .../abc.jpg becomes DCIM/Camera/new_abc.jpg. Without an image
     * nothing is saved.
     */
    private void saveFileFromUri(Context context, Uri pUri) {
        String fileDirPath = "";
        String fileName = "";
        String filePath = "";//文件存放路径（包括文件名
        InputStream is = null;
        BufferedOutputStream bos = null;
        if (pUri == null) {
            return;
        }
        // Target folder is DCIM/Camera under external storage.
        fileDirPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera";
        fileName = "new_" + new File(pUri.getPath()).getName();
        filePath = fileDirPath + File.separator + fileName;
        try {
            is = context.getContentResolver().openInputStream(pUri);
            // false opens the file for overwrite rather than append.
            bos = new BufferedOutputStream(new FileOutputStream(filePath, false));
            // Copies in 1024-byte chunks until read returns -1.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.flush();
            Uri uri = Uri.fromFile(new File(filePath));
            // The media scan broadcast lets the gallery list the new file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));//发送广播，扫描以通知文件相册能找到
            // Success toast; the catch below shows a retry toast instead.
            ToastUtil.Companion.show("已保存到相册");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.Companion.show("保存失败，请重试");
        } finally {
            // Closes both streams; an error while closing is only logged.
            try {
                if (is != null) {
                    is.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
