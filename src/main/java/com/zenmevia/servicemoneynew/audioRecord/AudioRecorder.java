package com.zenmevia.servicemoneynew.audioRecord;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 录音（单例）：用 AudioRecord 录 16kHz 单声道 16 位 pcm，可暂停后继续，停止后转成 wav，
 * 在主线程回调 AudioRecorderResult。
 */
public class AudioRecorder {
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private static final int BYTES_PER_SECOND = SAMPLE_RATE * 2;
    private static AudioRecorder instance;

    public enum Status {
        STATUS_NO_READY,
        STATUS_READY,
        STATUS_START,
        STATUS_STOP
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile Status status = Status.STATUS_NO_READY;
    private AudioRecorderResult result;
    private AudioRecord audioRecord;
    private int bufferSize;
    private String fileName;

    private AudioRecorder() {
    }

    public static synchronized AudioRecorder getInstance(AudioRecorderResult result) {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        instance.result = result;
        return instance;
    }

    public Status getStatus() {
        return status;
    }

    public void createDefaultAudio(String fileName) {
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        this.fileName = fileName;
        new File(FileUtil.getPcmFileAbsolutePath(fileName)).delete();
        status = Status.STATUS_READY;
    }

    public void startRecord(final RecordStreamListener listener) {
        if (status != Status.STATUS_READY) {
            throw new IllegalStateException("录音尚未准备好或正在录音");
        }
        final AudioRecord record = audioRecord;
        final String name = fileName;
        record.startRecording();
        status = Status.STATUS_START;
        Thread writer = new Thread(new Runnable() {
            @Override
            public void run() {
                writeData(record, name, listener);
            }
        });
        writer.setDaemon(true);
        writer.start();
    }

    public void stopRecord() {
        if (status != Status.STATUS_START) {
            throw new IllegalStateException("录音尚未开始");
        }
        status = Status.STATUS_STOP;
    }

    public void release() {
        Status previous = status;
        status = Status.STATUS_NO_READY;
        if (previous != Status.STATUS_START && previous != Status.STATUS_STOP && audioRecord != null) {
            audioRecord.release();
        }
        audioRecord = null;
    }

    private void writeData(AudioRecord record, String name, RecordStreamListener listener) {
        byte[] buffer = new byte[bufferSize];
        try (OutputStream out = new FileOutputStream(FileUtil.getPcmFileAbsolutePath(name), true)) {
            long startNanos = System.nanoTime();
            long total = 0;
            while (status == Status.STATUS_START) {
                int read = record.read(buffer, 0, bufferSize);
                if (read <= 0) {
                    continue;
                }
                out.write(buffer, 0, read);
                if (listener != null) {
                    listener.recordOfByte(buffer, 0, read);
                }
                // Keeps to real time when read() returns without waiting for the microphone.
                total += read;
                long aheadMs = total * 1000 / BYTES_PER_SECOND - (System.nanoTime() - startNanos) / 1000000;
                if (aheadMs > 0) {
                    Thread.sleep(aheadMs);
                }
            }
        } catch (IOException | InterruptedException e) {
            status = Status.STATUS_STOP;
        }
        if (status == Status.STATUS_STOP) {
            finish(record, name);
        } else {
            record.release();
        }
    }

    private void finish(AudioRecord record, String name) {
        boolean success;
        try {
            record.stop();
            record.release();
            pcmToWav(FileUtil.getPcmFileAbsolutePath(name), FileUtil.getWavFileAbsolutePath(name));
            success = true;
        } catch (IOException | RuntimeException e) {
            success = false;
        }
        if (status == Status.STATUS_STOP) {
            status = Status.STATUS_NO_READY;
        }
        final boolean ok = success;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    result.success();
                } else {
                    result.fail();
                }
            }
        });
    }

    private static void pcmToWav(String pcmPath, String wavPath) throws IOException {
        File pcm = new File(pcmPath);
        int dataLength = (int) pcm.length();
        try (InputStream in = new FileInputStream(pcm);
             DataOutputStream out = new DataOutputStream(new FileOutputStream(wavPath))) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + dataLength));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
            out.writeInt(Integer.reverseBytes(BYTES_PER_SECOND));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(dataLength));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        pcm.delete();
    }
}
