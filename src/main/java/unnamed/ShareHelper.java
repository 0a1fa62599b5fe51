/*
 * The WeChat check runs first. Then, on an io thread, each picture is fetched through Glide,
 * copied into shareImg and turned into a Uri by FileUriUtils. Back on the main thread, one
 * ACTION_SEND_MULTIPLE intent carries all Uris and the text. Any error in the download or copy
 * chain is only logged, so no screen opens. deleteRecursively removes a whole directory tree, such
 * as the share directory.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.mvpframe.base.BaseApplication;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.cfw.girlsmall.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Shares several pictures with a text to WeChat's own share screens. The pictures are first
 * downloaded to &lt;external storage&gt;/shareImg/, which the presenters delete afterwards.
 */
public class ShareHelper {
    private final Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }

    /** scene 0: a WeChat chat; 1: Moments. */
    public void shareToWechat(final int scene, final List<String> paths, final String text) {
        // Without the WeChat app, only a toast is shown and nothing is downloaded.
        if (!BaseApplication.getInstance().wxApi.isWXAppInstalled()) {
            ToastUtils.showToast(context, context.getString(R.string.no_wechat_client_installed));
            return;
        }
        Observable.fromCallable(new Callable<ArrayList<Uri>>() {
            @Override
            public ArrayList<Uri> call() throws Exception {
                File dir = new File(Environment.getExternalStorageDirectory() + "/shareImg/");
                // The result is not checked. If the directory cannot be made, opening the output
                // file fails and the error consumer logs it.
                dir.mkdirs();
                ArrayList<Uri> uris = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    // get() blocks until Glide has the file at original size, which is why this
                    // callable runs on the io scheduler.
                    File cached = Glide.with(context).load(paths.get(i))
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    // The index keeps names within one share distinct even when the milliseconds
                    // repeat, e.g. <millis>_0.jpg and <millis>_1.jpg.
                    File file = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
                    copy(cached, file);
                    uris.add(FileUriUtils.getFileUri(context, file));
                }
                return uris;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<Uri>>() {
                    @Override
                    public void accept(ArrayList<Uri> uris) {
                        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        // scene 0 selects the chat share screen; any other value selects the
                        // Moments screen.
                        intent.setComponent(new ComponentName("com.tencent.mm", scene == 0
                                ? "com.tencent.mm.ui.tools.ShareImgUI" : "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
                        intent.setType("image/*");
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                        // The text goes both in the Kdescription extra and in the standard
                        // EXTRA_TEXT.
                        intent.putExtra("Kdescription", text);
                        intent.putExtra(Intent.EXTRA_TEXT, text);
                        // NEW_TASK allows starting from a context that may not be an activity. The
                        // read grant lets the receiving app open the passed Uris.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e("ShareHelper", "shareToWechat: ", throwable);
                    }
                });
    }

    public static void deleteRecursively(File file) {
        // listFiles gives null for a plain file or an unlistable path, which ends the recursion
        // there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // Children are deleted first because a directory is removed only once it is empty. Results
        // of delete are ignored.
        file.delete();
    }

    /**
     * Copies in 8 KB chunks. The finally block always closes the input and closes the output only
     * if it was opened.
     */
    private static void copy(File from, File to) throws Exception {
        InputStream in = new FileInputStream(from);
        OutputStream out = null;
        try {
            out = new FileOutputStream(to);
            byte[] buffer = new byte[8192];
            int n;
            // read gives -1 at end of file. Only the n bytes actually read are written, so a short
            // last chunk is copied exactly.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            if (out != null) {
                out.close();
            }
        }
    }
}
