/*
 * Downloads a file from apkUrl into apkDir on OkHttp's background thread and hands the results
 * back on the activity's main thread. startUpdate picks the file name and enqueues the call, and
 * the anonymous Callback streams the body to disk while it reports progress. Failure, an
 * unsuccessful status, a read or write error and success all end in finish, which opens the
 * package installer on success and then calls onComplete.
 */
package android.mvpframe.util;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.FileUriUtils;

/**
 * Downloads the new APK over HTTP into apkDir, reporting progress on the main thread, and opens
 * the installer when the file is complete.
 */
public class AppUpdateService {

    public interface UpdateCallback {
        void onProgress(int progress);

        void onComplete(boolean status);
    }

    public static void startUpdate(final FragmentActivity activity, String apkUrl, String apkDir, final UpdateCallback callback) {
        // Takes the text after the last '/' as the file name; for a URL that ends in a slash this
        // is empty, and update.apk is used instead.
        String name = apkUrl.substring(apkUrl.lastIndexOf('/') + 1);
        final File apkFile = new File(apkDir, name.isEmpty() ? "update.apk" : name);
        new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        finish(false);
                        return;
                    }
                    apkFile.getParentFile().mkdirs();
                    // contentLength is -1 when the server sends no length; the check total > 0
                    // below then fails, so only completion is reported.
                    long total = body.contentLength();
                    long done = 0;
                    // Starts at -1 so that the first chunk reports its percentage, even when it is
                    // 0.
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Reports only when the whole percent changes. With total 2,000,000
                            // and 8,192-byte reads, done 8,192 gives 0 and done 24,576 gives 1, so
                            // the main thread gets about a hundred posts rather than one per read.
                            if (total > 0 && (int) (done * 100 / total) != lastProgress) {
                                lastProgress = (int) (done * 100 / total);
                                final int progress = lastProgress;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onProgress(progress);
                                    }
                                });
                            }
                        }
                    }
                    // Reached only after try-with-resources has closed both streams, so the
                    // installer sees the complete file.
                    finish(true);
                } catch (IOException e) {
                    finish(false);
                }
            }

            // Runs on OkHttp's thread; runOnUiThread moves the installer start and the callback
            // onto the main thread, where the activity may be touched.
            private void finish(final boolean status) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (status) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(FileUriUtils.getFileUri(activity, apkFile), "application/vnd.android.package-archive");
                            // The read grant lets the installer open the Uri that FileUriUtils
                            // returns, and NEW_TASK starts the installer in a task of its own.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            activity.startActivity(intent);
                        }
                        callback.onComplete(status);
                    }
                });
            }
        });
    }
}
