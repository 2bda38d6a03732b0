/*
 * On Android 9 and later, builds the candidate WebView lock-file paths for the current process and
 * handles the first one found on disk. It tries an exclusive lock on that file. If the lock is
 * refused or fails with an exception, it deletes the file and creates an empty one. For a non-main
 * process it also sets the WebView data directory suffix to the process name before building
 * paths. Exceptions are printed and swallowed, so startup continues either way.
 */
package com.weltaria.common.webviewfix;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.weltaria.common.utils.DebugLog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.HashSet;
import java.util.Set;

/**
 * Android 9 及以上系统中，检测 WebView 数据目录下的锁文件，存在则尝试锁定，锁定失败则重建该文件
 */
public class AndroidPieWebViewFix {

    private static String LOG_TAG = "AndroidPieWebViewFix";
    private static String SEPARATOR = "_";
    private static String HWS_WEBVIEW_DIR = "app_hws_webview";
    private static String LOCK_FILE_NAME = "webview_data.lock";
    private static String WEBVIEW_DIR = "app_webview";

    /**
     * 子进程通过 setDataDirectorySuffix 使用以进程名为后缀的数据目录；
     * 检测当前进程对应目录下的锁文件，对第一个存在的锁文件尝试锁定，失败则重建
     */
    public static void handleWebViewDir(Context appContext) {
        // Application.getProcessName and WebView.setDataDirectorySuffix need API 28.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;

        DebugLog.log(LOG_TAG, "handleWebViewDir begin");
        try {
            // A HashSet has no fixed order, so when several files exist, which one is handled is
            // not determined.
            Set<String> lockFilePaths = new HashSet<>();

            // 主进程的进程名与包名相同
            String dataDir = appContext.getDataDir().getAbsolutePath();
            String processName = Application.getProcessName();
            // The main process is recognised by its process name equalling the package name.
            boolean isMainProcess = TextUtils.equals(appContext.getPackageName(), processName);

            if (isMainProcess) {
                // 主进程
                lockFilePaths.add(dataDir+ File.separator + WEBVIEW_DIR + File.separator + LOCK_FILE_NAME);
                lockFilePaths.add(dataDir+ File.separator + WEBVIEW_DIR + SEPARATOR + processName + File.separator + LOCK_FILE_NAME);
                lockFilePaths.add(dataDir+ File.separator + HWS_WEBVIEW_DIR + File.separator + LOCK_FILE_NAME);
                lockFilePaths.add(dataDir+ File.separator + HWS_WEBVIEW_DIR + SEPARATOR + processName + File.separator + LOCK_FILE_NAME);
            } else {
                // 子进程
                WebView.setDataDirectorySuffix(processName);

                // Children check only suffixed directories, e.g. process com.example.app:web gives
                // app_webview_com.example.app:web.
                lockFilePaths.add(dataDir+ File.separator + WEBVIEW_DIR + SEPARATOR + processName + File.separator + LOCK_FILE_NAME);
                lockFilePaths.add(dataDir+ File.separator + HWS_WEBVIEW_DIR + SEPARATOR + processName + File.separator + LOCK_FILE_NAME);
            }

            // 找到第一个存在的锁文件，尝试锁定或者重建
            for (String path : lockFilePaths) {
                File lockFile = new File(path);
                DebugLog.log(LOG_TAG, "have file "+ lockFile.exists() +", path: "+ path);
                // Only the first existing file is handled; break skips the rest.
                if (!lockFile.exists()) continue;
                tryLockFile(lockFile);
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the new file only when delete succeeded and the file is gone; a failed delete leaves
     * the old file in place.
     */
    private static void recreateFile(File lockFile) {
        // recreate
        try {
            boolean delete = lockFile.delete();
            boolean exists = lockFile.exists();
            if (delete && !exists) {
                lockFile.createNewFile();
                DebugLog.log(LOG_TAG, "createNewFile success");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void tryLockFile(File lockFile) {
        FileLock fileLock = null;
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(lockFile, "rw");
            // tryLock gives null when another process holds the lock. It throws
            // OverlappingFileLockException when this process already holds one, and the catch
            // treats that as a failure too.
            fileLock = randomAccessFile.getChannel().tryLock();
            if (fileLock != null) {
                // success
                DebugLog.log(LOG_TAG, "tryLockOrRecreateFile success");
                // Released right away. The finally block closes it again, which has no effect on a
                // released lock.
                fileLock.close();
            } else {
                // fail
                DebugLog.log(LOG_TAG, "tryLockOrRecreateFile fail");
                recreateFile(lockFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to open or lock also falls back to recreating the file.
            recreateFile(lockFile);
        } finally {
            if (fileLock != null) {
                try {
                    fileLock.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
