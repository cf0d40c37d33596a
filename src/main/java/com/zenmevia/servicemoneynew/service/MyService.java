/*
 * A bound service that gives clients a binder through which they can register a Handler and queue
 * tasks on a two-thread pool. At startup it builds a Volley request queue off the main thread.
 * onCreate's worker thread and onDestroy share the destroyed flag and requestQueue under the
 * service's monitor, so a queue that finishes building after destruction is stopped instead of
 * kept.
 */
package com.zenmevia.servicemoneynew.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }



    private MyBinder myBinder = new MyBinder();

    private Handler handler = null;

    private RequestQueue requestQueue;

    private boolean destroyed;

    private ExecutorService service = Executors.newFixedThreadPool(2);

    public class MyRunnable implements Runnable{

        @Override
        public void run() {
        }
    }

    public class MyBinder extends Binder{
        public void setHandler(Handler handler){
            // Writes the service's handler field; the last caller wins.
            MyService.this.handler = handler;
        }


        public void sendMes() {
            //启动子线程去发送信息
            MyRunnable run = new MyRunnable();
            // Tasks run on the fixed pool of two threads. Calling this after onDestroy has shut
            // the pool down throws RejectedExecutionException.
            service.execute(run);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        new Thread() {


            @Override
            public void run() {
                super.run();
                // Volley.newRequestQueue runs on this background thread. The synchronized block
                // that follows decides whether the service keeps the queue or stops it.
                RequestQueue queue = Volley.newRequestQueue(MyService.this.getApplicationContext());
                synchronized (MyService.this) {
                    // If onDestroy ran first, nothing else would ever stop this queue, so it is
                    // stopped here.
                    if (destroyed) {
                        queue.stop();
                    } else {
                        requestQueue = queue;
                    }
                }


            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // shutdown refuses new tasks but lets tasks already queued finish.
        service.shutdown();
        synchronized (this) {
            destroyed = true;
            if (requestQueue != null) {
                requestQueue.stop();
            }
        }
        super.onDestroy();
    }
}
