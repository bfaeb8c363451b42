/*
 * Shows Swing file chooser dialogs that start in the working directory, allow only files matching
 * the given extensions, and return the chosen path or files.
 */
package com.syvatec.common.utils;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * 窗口工具
 */
public class DialogUtils {

    /**
     * 打开文件Open窗口
     *
     * @param description 打开窗口文件描述
     * @param filter      过滤可选文件扩展名
     * @return 选中文件的绝对路径，未选择时返回空字符串
     */
    public static String showFileOpenDialog(String description, String... filter) {
        JFileChooser fileChooser = new JFileChooser();
        // The relative path "." resolves against the process working directory, the same directory
        // ConfigUtils reports as the program root.
        fileChooser.setCurrentDirectory(new File("."));
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setMultiSelectionEnabled(false);
        fileChooser.setFileFilter(new FileNameExtensionFilter(description, filter));
        // A new JLabel is the parent, so the dialog has no owning window; cancel, close or error
        // all end in the empty string below.
        int result = fileChooser.showOpenDialog(new JLabel());
        if (result == JFileChooser.APPROVE_OPTION) {
            File file = fileChooser.getSelectedFile();
            return file.getAbsolutePath();
        }
        return "";
    }

    /**
     * 打开多个Open文件窗口
     *
     * @param parent      Open窗口父component
     * @param description Open窗口文件描述
     * @param filter      过滤可选文件扩展名
     * @return 打开文件数组
     */
    public static File[] showMulitiFilesOpenDialog(Component parent, String description, String... filter) {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setCurrentDirectory(new File("."));
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setMultiSelectionEnabled(true);
        fileChooser.setFileFilter(new FileNameExtensionFilter(description, filter));
        int result = fileChooser.showOpenDialog(parent);
        if (result == JFileChooser.APPROVE_OPTION) {
            return fileChooser.getSelectedFiles();
        }
        // Null, not an empty array, is returned on cancel or error, so callers must check for null
        // before iterating.
        return null;
    }
}
