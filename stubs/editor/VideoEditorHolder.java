// Stand-in for the maker's video editor holder VideoEditorHolder: compresses a video by running
// the ffmpeg program of the host (/usr/bin/ffmpeg by default).
package editor;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class VideoEditorHolder {
    /** System property naming the ffmpeg program; default /usr/bin/ffmpeg. */
    public static final String FFMPEG_PROPERTY = "editor.ffmpeg";

    /** The editor the app calls. */
    public static VideoEditor videoEditor = new VideoEditor();

    private VideoEditorHolder() {
    }

    /** Receives the result of a compression. */
    public interface CompressCallback {
        /** path of the compressed .mp4, or null when compression failed. */
        void onResult(String path);
    }

    /** Video operations backed by an ffmpeg process. */
    public static class VideoEditor {

        /**
         * Scales path (a file path or content:// URI) to width x height at bitRate bits/s into a
         * new .mp4 in the app's cache folder, on a background thread. The callback runs on the
         * main thread with the output path, or with null when ffmpeg is missing or fails.
         */
        public void compressVideo(String path, int width, int height, int bitRate, CompressCallback callback) {
            new Thread(() -> {
                String result = compress(path, width, height, bitRate);
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
            }, "VideoEditor-compress").start();
        }

        private String compress(String path, int width, int height, int bitRate) {
            File cacheDir = Utils.getApp().getCacheDir();
            File input = null;
            File output = null;
            boolean tempInput = false;
            try {
                Uri uri = Uri.parse(path);
                if ("content".equals(uri.getScheme())) {
                    input = File.createTempFile("compress_in_", ".tmp", cacheDir);
                    tempInput = true;
                    copyUri(uri, input);
                } else {
                    input = new File(path);
                }
                output = File.createTempFile("compress_", ".mp4", cacheDir);
                List<String> command = new ArrayList<>();
                command.add(System.getProperty(FFMPEG_PROPERTY, "/usr/bin/ffmpeg"));
                command.add("-nostdin");
                command.add("-loglevel");
                command.add("error");
                command.add("-i");
                command.add(input.getAbsolutePath());
                command.add("-vf");
                command.add("scale=" + width + ":" + height);
                command.add("-b:v");
                command.add(String.valueOf(bitRate));
                command.add("-y");
                command.add(output.getAbsolutePath());
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                drain(process.getInputStream());
                if (process.waitFor() == 0 && output.length() > 0) {
                    return output.getAbsolutePath();
                }
            } catch (IOException | RuntimeException e) {
                // Missing program or unreadable input: reported as null below.
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                if (tempInput) {
                    input.delete();
                }
            }
            if (output != null) {
                output.delete();
            }
            return null;
        }

        private static void copyUri(Uri uri, File dest) throws IOException {
            try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(dest)) {
                if (in == null) {
                    throw new IOException("cannot open " + uri);
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }

        private static void drain(InputStream in) throws IOException {
            byte[] buffer = new byte[8192];
            while (in.read(buffer) != -1) {
                // The output is only read so the process never blocks on a full pipe.
            }
        }
    }
}
