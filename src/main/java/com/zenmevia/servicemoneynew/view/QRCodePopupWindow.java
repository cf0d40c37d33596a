package com.zenmevia.servicemoneynew.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.nio.charset.Charset;

/**
 * A popup with the QR code of the user's business-card url and the url below it; tapping outside
 * closes it. The code is made by a small encoder of its own (byte mode, error correction level L,
 * versions 1 to 5, mask 0), so urls longer than 106 bytes are shown as text only.
 */
public class QRCodePopupWindow extends PopupWindow {
    private static final int[] TOTAL_CODEWORDS = {0, 26, 44, 70, 100, 134};
    private static final int[] EC_CODEWORDS = {0, 7, 10, 15, 20, 26};

    public QRCodePopupWindow(Context context, String url) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("我的二维码");
        title.setTextSize(16);
        title.setTextColor(Color.parseColor("#333333"));
        root.addView(title);

        boolean[][] modules = url == null ? null : encode(url.getBytes(Charset.forName("UTF-8")));
        if (modules != null) {
            ImageView imageView = new ImageView(context);
            imageView.setImageBitmap(toBitmap(modules));
            int side = (int) (220 * density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(side, side);
            params.topMargin = pad;
            root.addView(imageView, params);
        }

        TextView tvUrl = new TextView(context);
        tvUrl.setText(url);
        tvUrl.setTextSize(12);
        tvUrl.setTextColor(Color.parseColor("#666666"));
        tvUrl.setTextIsSelectable(true);
        tvUrl.setMaxWidth((int) (240 * density));
        tvUrl.setPadding(0, pad, 0, 0);
        root.addView(tvUrl);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static Bitmap toBitmap(boolean[][] modules) {
        int quiet = 4;
        int scale = 8;
        int size = (modules.length + 2 * quiet) * scale;
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int my = y / scale - quiet;
                int mx = x / scale - quiet;
                boolean dark = my >= 0 && mx >= 0 && my < modules.length && mx < modules.length && modules[my][mx];
                pixels[y * size + x] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    /**
     * The modules [row][column] of the smallest version that holds the bytes, or null if none does.
     */
    private static boolean[][] encode(byte[] bytes) {
        int version = 1;
        while (version <= 5 && 12 + bytes.length * 8 > (TOTAL_CODEWORDS[version] - EC_CODEWORDS[version]) * 8) {
            version++;
        }
        if (version > 5) {
            return null;
        }
        int dataLength = TOTAL_CODEWORDS[version] - EC_CODEWORDS[version];
        int[] data = new int[dataLength];
        int bit = 0;
        bit = appendBits(data, bit, 0x4, 4);
        bit = appendBits(data, bit, bytes.length, 8);
        for (byte b : bytes) {
            bit = appendBits(data, bit, b & 0xFF, 8);
        }
        bit = appendBits(data, bit, 0, Math.min(4, dataLength * 8 - bit));
        for (int i = (bit + 7) / 8, pad = 0xEC; i < dataLength; i++, pad ^= 0xEC ^ 0x11) {
            data[i] = pad;
        }
        int[] ec = reedSolomon(data, EC_CODEWORDS[version]);
        int[] codewords = new int[dataLength + ec.length];
        System.arraycopy(data, 0, codewords, 0, dataLength);
        System.arraycopy(ec, 0, codewords, dataLength, ec.length);

        int size = 17 + 4 * version;
        boolean[][] modules = new boolean[size][size];
        boolean[][] function = new boolean[size][size];
        for (int i = 0; i < size; i++) {
            set(modules, function, 6, i, i % 2 == 0);
            set(modules, function, i, 6, i % 2 == 0);
        }
        int[][] finders = {{3, 3}, {size - 4, 3}, {3, size - 4}};
        for (int[] c : finders) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dx = -4; dx <= 4; dx++) {
                    int x = c[0] + dx;
                    int y = c[1] + dy;
                    if (x >= 0 && x < size && y >= 0 && y < size) {
                        int dist = Math.max(Math.abs(dx), Math.abs(dy));
                        set(modules, function, x, y, dist != 2 && dist != 4);
                    }
                }
            }
        }
        if (version > 1) {
            for (int dy = -2; dy <= 2; dy++) {
                for (int dx = -2; dx <= 2; dx++) {
                    set(modules, function, size - 7 + dx, size - 7 + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                }
            }
        }
        drawFormatBits(modules, function, size);

        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            boolean upward = ((right + 1) & 2) == 0;
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    int y = upward ? size - 1 - vert : vert;
                    if (!function[y][x]) {
                        boolean dark = i < codewords.length * 8 && ((codewords[i >>> 3] >>> (7 - (i & 7))) & 1) != 0;
                        modules[y][x] = dark ^ ((x + y) % 2 == 0);
                        i++;
                    }
                }
            }
        }
        return modules;
    }

    private static int appendBits(int[] data, int bit, int value, int length) {
        for (int i = length - 1; i >= 0; i--, bit++) {
            data[bit >>> 3] |= ((value >>> i) & 1) << (7 - (bit & 7));
        }
        return bit;
    }

    private static void set(boolean[][] modules, boolean[][] function, int x, int y, boolean dark) {
        modules[y][x] = dark;
        function[y][x] = true;
    }

    /**
     * Format information for level L and mask 0, both copies, and the dark module.
     */
    private static void drawFormatBits(boolean[][] modules, boolean[][] function, int size) {
        int data = 1 << 3;
        int rem = data;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = (data << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) {
            set(modules, function, 8, i, bit(bits, i));
        }
        set(modules, function, 8, 7, bit(bits, 6));
        set(modules, function, 8, 8, bit(bits, 7));
        set(modules, function, 7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            set(modules, function, 14 - i, 8, bit(bits, i));
        }
        for (int i = 0; i < 8; i++) {
            set(modules, function, size - 1 - i, 8, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            set(modules, function, 8, size - 15 + i, bit(bits, i));
        }
        set(modules, function, 8, size - 8, true);
    }

    private static boolean bit(int value, int i) {
        return ((value >>> i) & 1) != 0;
    }

    private static int[] reedSolomon(int[] data, int degree) {
        int[] divisor = new int[degree];
        divisor[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                divisor[j] = multiply(divisor[j], root);
                if (j + 1 < degree) {
                    divisor[j] ^= divisor[j + 1];
                }
            }
            root = multiply(root, 0x02);
        }
        int[] result = new int[degree];
        for (int b : data) {
            int factor = b ^ result[0];
            System.arraycopy(result, 1, result, 0, degree - 1);
            result[degree - 1] = 0;
            for (int i = 0; i < degree; i++) {
                result[i] ^= multiply(divisor[i], factor);
            }
        }
        return result;
    }

    private static int multiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }
}
