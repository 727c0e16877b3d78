/*
 * Checks a server for a newer app version, prompts the user, then downloads and installs the APK.
 * checkUpdate creates the shared UpdateHandler on the calling thread and enqueues the version
 * request. Its callback stores versionInfo and posts a message that the handler turns into the
 * update dialog or a latest-version toast. Choosing to update starts downloadApkThread, which
 * writes the file and posts progress and completion messages; the handler then updates the
 * progress bar and notification and launches the installer. The singleton's fields versionInfo,
 * progress, apkFile, progressDialog and progressBar are shared between the worker thread and the
 * handler.
 */
package com.framework.core.update;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import com.framework.core.R;
import com.framework.core.config.LSConfig;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.DataUtils;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Response;

/**
 * App更新管理者，主要功能是弹出提示对话框，显示下载进度条对话框以及最后安装新应用。
 */
public class UpdateManager {

    /**
     * Log tag used when the download fails.
     */
    private final static String TAG = UpdateManager.class.getSimpleName();

    /**
     * Message codes posted to UpdateHandler by the request callback and the download thread, and
     * acted on in handleMessage on the handler's thread.
     */
    private final static int MSG_PROGRESS = 1;      // 更新下载进度框
    private final static int MSG_DOWNLOAD_DONE = 2; // 下载完成
    private final static int MSG_SHOW_UPDATE = 3;   // 弹出更新提示对话框
    private final static int MSG_LATEST = 4;        // 提示已经是最新版
    /**
     * Id of the download progress notification; every progress update reuses it, so the same
     * notification changes in place.
     */
    private final static int NOTIFICATION_ID = 0;

    private String apkUrl;
    /**
     * Download percent, written by the download thread before each MSG_PROGRESS and read by the
     * handler, so the handler shows the latest value rather than one value per message.
     */
    private int progress;
    /**
     * Target file of the last download, set once the stream is open and passed to installApk on
     * MSG_DOWNLOAD_DONE.
     */
    private File apkFile;
    /**
     * Checked after each chunk is written; when true, the download loop ends without posting the
     * done message.
     */
    private boolean cancelled = false;      // 是否已经取消下载了
    /**
     * Only set by showProgressDialog, so it stays null on the optional-update path and progress
     * then appears only in the notification.
     */
    private ProgressBar progressBar;        // 下载进度条
    private UpdateProgressDialog progressDialog;   // 显示下载进度的对话框
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Static and replaced by every checkUpdate call, so messages go to the handler of the latest
     * call; destroy() clears it.
     */
    private static UpdateHandler handler; // 事件处理器
    /**
     * Replaced by the response body on success, which may be null; the dialog and the download
     * read it afterward.
     */
    private VersionInfo versionInfo = new VersionInfo();        // 更新的信息

    /**
     * Returning true for Back events with repeat count zero consumes the press and release, so a
     * forced or in-progress dialog cannot be closed with Back; other keys pass through.
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    private static UpdateManager instance;

    /**
     * Lazily creates one shared instance, using a double-checked lock on the class.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    // 移除handler的消息，避免内存泄漏
    public static void destroy() {
        if (handler != null) {
            // A null token removes every pending message and runnable; handler then stays null
            // until checkUpdate runs again.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Passes showLatest false, so no toast appears when the app is already current or the request
     * fails.
     */
    public void checkUpdate(final Context context) {
        checkUpdate(context, false);
    }

    // 检查是否需要更新
    public void checkUpdate(final Context context, final boolean showLatest) {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread, where the dialogs are then shown.
        handler = new UpdateHandler(context);
        LSConfig.post(new Runnable() {
            @Override
            public void run() {
                RDClient.getService(IUpdateApi.class).getUpdate().enqueue(new RequestCallBack<VersionInfo>() {
                    @Override
                    public void onSuccess(Call<VersionInfo> call, Response<VersionInfo> response) {
                        versionInfo = response.body();
                        if (versionInfo != null) {
                            int versionCode = InfoUtils.getVersionCode();
                            // Compares the server's integer version with the installed
                            // versionCode: server 12 against installed 11 posts MSG_SHOW_UPDATE,
                            // while 11 against 11 posts MSG_LATEST only when showLatest is true.
                            if (versionInfo.getVersion() > versionCode) {
                                handler.sendEmptyMessage(MSG_SHOW_UPDATE);
                            } else {
                                if (showLatest) {
                                    handler.sendEmptyMessage(MSG_LATEST);
                                }
                            }
                        } else {
                            if (showLatest) {
                                handler.sendEmptyMessage(MSG_LATEST);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<VersionInfo> call, Throwable t) {
                        super.onFailure(call, t);
                        // A failed request is also reported as already up to date when showLatest
                        // is set.
                        if (showLatest) {
                            handler.sendEmptyMessage(MSG_LATEST);
                        }
                    }
                });
            }
        });
    }

    // 显示更新对话框
    private void showUpdateDialog(final Context context) {
        // The context arrives through the handler's weak reference and may already be cleared.
        if (context == null) {
            return;
        }
        UpdateDialog.Builder dialogBuilder = new UpdateDialog.Builder(context);

        // 强制升级则无取消选项
        dialogBuilder.setForceUpdate(false);
        dialogBuilder.setVersionName(versionInfo.getVersionName());
        dialogBuilder.setDescription(versionInfo.getDescription());

        // An isForce of 1 selects the single-button forced prompt; any other value gives cancel
        // and confirm.
        if (1 == versionInfo.getIsForce()) {
            dialogBuilder.setForceUpdate(true);
            dialogBuilder.setUseListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // On API 24 and above, the forced update opens the APK URL in a browser and
                    // ends the process after notifying Umeng; below that, it downloads in-app
                    // behind a blocking progress dialog.
                    if (Build.VERSION.SDK_INT >= 24) {
                        MiscUtils.openBrowser(context, versionInfo.getAppUrl());
                        //友盟统计
                        MobclickAgent.onKillProcess(LSConfig.getContext());
                        android.os.Process.killProcess(android.os.Process.myPid());
                    } else
                        showProgressDialog(context);
                }
            });
        } else {
            dialogBuilder.setCancelListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // Optional updates download without a progress dialog, so progress shows only in the
            // notification.
            dialogBuilder.setConfirmListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startDownload(context);
                }
            });
        }
        UpdateDialog dialog=dialogBuilder.create();
        // Forced prompts cannot be dismissed by Back, by cancel or by tapping outside; optional
        // ones can.
        if (1 == versionInfo.getIsForce()) {
            dialog.setCancelable(false);
            dialog.setOnKeyListener(keyListener);
            dialog.setCanceledOnTouchOutside(false);
        } else {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
        // Requires an Activity context because of the cast; showing is skipped while the activity
        // is finishing.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    // 显示下载进度对话框
    private void showProgressDialog(Context context) {
        if (context == null) {
            return;
        }
        UpdateProgressDialog.Builder builder = new UpdateProgressDialog.Builder(context);
        // create() must run before getProgressBar(), since the builder only finds the bar while
        // inflating.
        progressDialog = builder.create();
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }
        // Locked after show(), together with keyListener, so the user cannot dismiss the download.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(keyListener);
        progressBar = builder.getProgressBar();
        // The bar is captured before the worker thread starts, so the first progress message can
        // reach it.
        startDownload(context);
    }

    private void startDownload(Context context) {
        // Uses the application context for the notification service and the app's label and icon
        // for the notification.
        notificationManager = (NotificationManager) context.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(context);
        String appName = context.getString(context.getApplicationInfo().labelRes);
        int icon = context.getApplicationInfo().icon;
        notificationBuilder.setContentTitle(appName).setSmallIcon(icon);
        // The download runs off the calling thread, and its results come back only through handler
        // messages.
        new downloadApkThread(context).start();
    }


    private void updateNotificationProgress(Context context, int progress) {
        // Formats the percent into the progress string and sets a determinate bar out of 100.
        notificationBuilder.setContentText(context.getString(R.string.android_auto_update_download_progress, progress))
                .setProgress(100, progress, false);
        // Uses an empty Intent as the content intent; FLAG_CANCEL_CURRENT replaces any earlier
        // PendingIntent for request code 0.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(),
                PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(contentIntent);
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    // 下载APK文件的子线程
    private class downloadApkThread extends Thread {
        /**
         * Held weakly so the thread does not keep the activity alive; get() may return null.
         */
        private WeakReference<Context> contextRef;

        public downloadApkThread(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void run() {
            InputStream is = null;
            FileOutputStream fos = null;
            // Read when the thread runs, from the versionInfo stored by the last successful check.
            String apkUrl = versionInfo.getAppUrl();
            try {
                URL url = new URL(apkUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setDoOutput(false);
                // Connect timeout is 300000 ms (five minutes) and read timeout is 120000 ms (two
                // minutes).
                conn.setConnectTimeout(300000);
                conn.setReadTimeout(120000);
                conn.setRequestProperty("Connection", "Keep-Alive");        // 设置为保持连接
                conn.setRequestProperty("Charset", "UTF-8");                // 设置请求字符编码
                conn.setRequestProperty("Accept-Encoding", "identity");// 设置编码格式为identity，保证保存的是原始APK字节
                conn.connect();
                // HttpURLConnection returns -1 when the server sends no length; this value is the
                // denominator of the percent.
                long length = conn.getContentLength();
                // 获取输入流
                is = conn.getInputStream();
                // 获取存储目录
                File appDir = DataUtils.getDownloadDir(contextRef.get());
                // Names the file after the last URL path segment, so .../files/app-release.apk is
                // saved as app-release.apk, replacing any file with that name in the download
                // directory.
                String apkName = apkUrl.substring(apkUrl.lastIndexOf("/") + 1, apkUrl.length());
                apkFile = new File(appDir, apkName);
                fos = new FileOutputStream(apkFile);
                long count = 0;
                int numRead = 0;
                byte[] buf = new byte[1024];
                int lastProgress = 0;
                do {
                    numRead = is.read(buf);
                    count += numRead;
                    // The percent is count over length times 100, truncated: 1,024,000 of
                    // 2,048,000 bytes gives 50.
                    progress = (int) (((float) count / length) * 100);
                    // Posts only when the whole percent changes, so about a hundred progress
                    // messages reach the handler instead of one per 1 KB read.
                    if (progress != lastProgress) {
                        handler.sendEmptyMessage(MSG_PROGRESS);
                    }
                    lastProgress = progress;
                    // read returns -1 at end of stream; the done message is posted and the loop
                    // exits before writing, so nothing is written for that read.
                    if (numRead <= 0) {
                        // 下载完毕
                        handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                        break;
                    }
                    fos.write(buf, 0, numRead);
                } while (!cancelled);
            } catch (Exception e) {
                // Any failure is only logged; no done message is sent, so installation does not
                // start for this download.
                Log.e(TAG, "download apk file error");
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
                // Runs on success and on failure, so the blocking progress dialog is removed
                // either way.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    // 安装最新版Apk
    private void installApk(Context context, File apkFile) {
        // Does nothing when no download has set apkFile.
        if (apkFile == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            // Runs chmod 644 so the installer can read the downloaded file; the process is not
            // waited on, and failures are ignored.
            String[] command = {"chmod", "644", apkFile.toString()};
            ProcessBuilder builder = new ProcessBuilder(command);
            builder.start();
        } catch (IOException ignored) {
        }

        if (Build.VERSION.SDK_INT >= 24) {// 判读版本是否在7.0以上
            try {
                Uri uri = null;
                // On API 24 and above a file Uri cannot be shared, so a content Uri from the
                // FileProvider with authority package name plus .coreprovider is used; if that
                // lookup throws, the code falls back to the file Uri.
                uri = FileProvider.getUriForFile(context,
                        LSConfig.getContext().getPackageName() + ".coreprovider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } catch (Exception ex) {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        // NEW_TASK lets the installer start even when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // 更新UI的消息处理器
    private class UpdateHandler extends Handler {
        /**
         * Held weakly so pending messages do not keep the activity alive; after collection, get()
         * returns null.
         */
        private WeakReference<Context> contextRef;

        public UpdateHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:  // 更新进度
                    // progressBar is null on the optional-update path, where only the notification
                    // is updated.
                    if (progressBar != null)
                        progressBar.setProgress(progress);
                    //更新动态通知的进度
                    updateNotificationProgress(contextRef.get(), progress);
                    break;
                case MSG_DOWNLOAD_DONE: // 下载完毕
                    // Repeats the dismissal already done in the worker's finally block; dismissing
                    // a dialog that is not showing has no effect.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    //进行安装
                    installApk(contextRef.get(), apkFile);
                    // Removes the progress notification; 0 equals NOTIFICATION_ID.
                    notificationManager.cancel(0);
                    break;
                case MSG_SHOW_UPDATE:   // 弹出更新提示对话框
                    // showUpdateDialog returns quietly if the context has been collected.
                    showUpdateDialog(contextRef.get());
                    break;
                case MSG_LATEST:
                    //当前已是最新版本
                    UIUtils.showToast("当前已是最新版本");
                    break;
                default:
                    break;
            }
        }
    }
}
