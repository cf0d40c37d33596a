package com.zenmevia.servicemoneynew.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载管理：在后台线程把 DownInfo 的地址下载到它的保存路径，在主线程回调它的监听器。
 * 暂停后再次 startDown 会从已下载的位置续传。
 */
public class HttpDownManager {
    private static final HttpDownManager INSTANCE = new HttpDownManager();
    private static final long PROGRESS_INTERVAL_MS = 100;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<DownInfo, Call> calls = new ConcurrentHashMap<>();
    private final DbDownUtil dbUtil = DbDownUtil.getInstance();

    private HttpDownManager() {
    }

    public static HttpDownManager getInstance() {
        return INSTANCE;
    }

    public void startDown(final DownInfo info) {
        if (calls.containsKey(info)) {
            return;
        }
        Request.Builder builder = new Request.Builder().url(info.getUrl());
        if (info.getReadLength() > 0) {
            builder.header("Range", "bytes=" + info.getReadLength() + "-");
        }
        final Call call = client.newCall(builder.build());
        calls.put(info, call);
        info.setState(DownState.START);
        dbUtil.save(info);
        handler.post(new Runnable() {
            @Override
            public void run() {
                info.getListener().onStart();
            }
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(info, call, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    download(info, response);
                } catch (IOException e) {
                    fail(info, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    public void pause(DownInfo info) {
        if (cancel(info, DownState.PAUSE)) {
            post(info, DownState.PAUSE);
        }
    }

    public void stopDown(DownInfo info) {
        if (info != null && cancel(info, DownState.STOP)) {
            post(info, DownState.STOP);
        }
    }

    private boolean cancel(DownInfo info, DownState state) {
        Call call = calls.remove(info);
        if (call == null) {
            return false;
        }
        call.cancel();
        info.setState(state);
        dbUtil.save(info);
        return true;
    }

    private void download(final DownInfo info, Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("下载失败：" + response.code());
        }
        boolean append = response.code() == 206;
        if (!append) {
            info.setReadLength(0);
        }
        ResponseBody body = response.body();
        info.setCountLength(body.contentLength() < 0 ? -1 : info.getReadLength() + body.contentLength());
        info.setState(DownState.DOWN);
        File file = new File(info.getSavePath());
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
            byte[] buffer = new byte[8192];
            long lastPost = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                info.setReadLength(info.getReadLength() + n);
                long now = SystemClock.uptimeMillis();
                if (now - lastPost >= PROGRESS_INTERVAL_MS) {
                    lastPost = now;
                    postProgress(info);
                }
            }
        }
        if (calls.remove(info) == null) {
            return;
        }
        if (info.getCountLength() < 0) {
            info.setCountLength(info.getReadLength());
        }
        info.setState(DownState.FINISH);
        dbUtil.save(info);
        postProgress(info);
        post(info, DownState.FINISH);
    }

    private void fail(final DownInfo info, Call call, final IOException e) {
        if (call.isCanceled() || calls.remove(info) == null) {
            return;
        }
        info.setState(DownState.ERROR);
        dbUtil.save(info);
        handler.post(new Runnable() {
            @Override
            public void run() {
                info.getListener().onError(e);
            }
        });
    }

    private void postProgress(final DownInfo info) {
        final long read = info.getReadLength();
        final long count = info.getCountLength() < 0 ? read : info.getCountLength();
        handler.post(new Runnable() {
            @Override
            public void run() {
                info.getListener().updateProgress(read, count);
            }
        });
    }

    private void post(final DownInfo info, final DownState state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case PAUSE:
                        info.getListener().onPuase();
                        break;
                    case STOP:
                        info.getListener().onStop();
                        break;
                    default:
                        info.getListener().onNext(info);
                        info.getListener().onComplete();
                        break;
                }
            }
        });
    }
}
