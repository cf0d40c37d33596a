// Stand-in for LFilePicker: opens the system document picker and hands the chosen files back as local paths under the "paths" extra.
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class LFilePicker {
    /** The result extra the callers read: an ArrayList<String> of file paths. */
    private static final String RESULT_PATHS = "paths";

    private Activity activity;
    private int requestCode;
    private boolean multiMode = true;

    public LFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public LFilePicker withMutilyMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    // The system picker has its own look; the picker screen's title and colours are accepted and ignored.

    public LFilePicker withTitle(String title) {
        return this;
    }

    public LFilePicker withTitleColor(String color) {
        return this;
    }

    public LFilePicker withBackgroundColor(String color) {
        return this;
    }

    /**
     * Starts ACTION_OPEN_DOCUMENT for any file through a headless fragment. On RESULT_OK the
     * fragment copies each returned content Uri to the app's cache (a file Uri gives its own path)
     * and delivers the activity's onActivityResult(requestCode, RESULT_OK, data with "paths").
     */
    public void start() {
        PickerFragment fragment = new PickerFragment();
        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        args.putBoolean("multiMode", multiMode);
        fragment.setArguments(args);
        activity.getFragmentManager().beginTransaction().add(fragment, "LFilePicker").commitNow();
    }

    public static class PickerFragment extends Fragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getArguments().getBoolean("multiMode"));
                startActivityForResult(intent, getArguments().getInt("requestCode"));
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            Intent result = data;
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> paths = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        addPath(activity, clip.getItemAt(i).getUri(), paths);
                    }
                } else if (data.getData() != null) {
                    addPath(activity, data.getData(), paths);
                }
                result = new Intent().putStringArrayListExtra(RESULT_PATHS, paths);
            }
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, result);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                if (e.getCause() instanceof Error) {
                    throw (Error) e.getCause();
                }
                throw new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void addPath(Activity activity, Uri uri, ArrayList<String> paths) {
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
                return;
            }
            String name = uri.getLastPathSegment();
            try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    name = cursor.getString(0);
                }
            }
            File file = new File(activity.getCacheDir(), new File(name).getName());
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                paths.add(file.getPath());
            } catch (IOException e) {
                // a file that cannot be read is left out
            }
        }
    }
}
