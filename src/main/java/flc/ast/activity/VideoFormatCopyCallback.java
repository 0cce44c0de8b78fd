/*
 * Copies the source video to a generated path under /myTemp in the background, then renames the
 * copy and publishes it. doBackground builds the destination from fileName, copies the source when
 * it resolves to a File, and always emits that path. accept puts the activity's new name in front
 * of fileName, renames the copy when it can, passes the resulting path to
 * FileP2pUtil.copyPrivateVideoToPublic and re-enables llBeginCount.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoFormatCopyCallback implements RxUtil.Callback {
    public final VideoFormatActivity activity;
    public final String fileName;
    public final String sourcePath;

    public VideoFormatCopyCallback(VideoFormatActivity activity, String fileName, String sourcePath) {
        this.activity = activity;
        this.fileName = fileName;
        this.sourcePath = sourcePath;
    }

    @Override
    public final void accept(Object obj) {
        String resultPath = (String) obj;
        // The copy is published from where it ends up: renamed, or under its generated name.
        String tempPath = resultPath;
        String newName = VideoFormatActivity.getNewName(this.activity);
        // No separator is added: a new name of clip and a fileName of a.mp4 give clipa.mp4.
        String targetName = newName + this.fileName;
        // Rename the copied file to the new name unless a file with that name already exists
        File file = FileUtils.getFileByPath(resultPath);
        // The rename is skipped when the copy is missing, when the target name is blank, or when
        // it already equals the file's name.
        if (!(file == null || !file.exists() || StringUtils.isSpace(targetName) || targetName.equals(file.getName()))) {
            File newFile = new File(file.getParent() + File.separator + targetName);
            // An existing file of that name or a failed rename leaves tempPath at the generated
            // path.
            if (!newFile.exists() && file.renameTo(newFile)) {
                tempPath = newFile.getPath();
            }
        }
        FileP2pUtil.copyPrivateVideoToPublic(this.activity.mContext, tempPath);
        // Re-enabled on every completion, whether or not the rename happened.
        this.activity.mDataBinding.llBeginCount.setEnabled(true);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String generateFilePath = FileUtil.generateFilePath("/myTemp", this.fileName);
        File srcFile = FileUtils.getFileByPath(this.sourcePath);
        File destFile = FileUtils.getFileByPath(generateFilePath);
        // A source path that gives no File copies nothing, yet the generated path is still
        // emitted.
        if (srcFile != null) {
            // Both a directory and a single file are copied with FileUtils.copy.
            if (srcFile.isDirectory()) {
                FileUtils.copy(srcFile, destFile);
            } else {
                FileUtils.copy(srcFile, destFile);
            }
        }
        observableEmitter.onNext(generateFilePath);
    }
}
