/*
 * Drives the DialogUtils file dialogs with no user present. Before each dialog call, answer starts
 * a daemon thread that polls the open windows until one shows a JFileChooser, then approves or
 * cancels it on the event thread. Each dialog call runs under assertTimeoutPreemptively, so a
 * chooser that never appears fails the test after 30 seconds instead of hanging it. Approval
 * should return the chosen path or files, and cancelling should return an empty string or null.
 */
package com.syvatec.common.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.Consumer;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * 需要显示环境（如 xvfb-run）
 */
class DialogUtilsTest {
    /**
     * Upper bound for each dialog call; if the watcher never finds a chooser, the test fails here
     * rather than waiting forever.
     */
    private static final Duration LIMIT = Duration.ofSeconds(30);

    @TempDir
    File dir;

    /**
     * 后台等待文件窗口出现，然后在事件线程中应答
     */
    private static void answer(Consumer<JFileChooser> action) {
        // Polling starts before the dialog opens, so the loop keeps retrying until the modal
        // chooser is showing.
        Thread thread = new Thread(() -> {
            while (true) {
                for (Window window : Window.getWindows()) {
                    // Only showing windows are searched, so a chooser in a leftover window that is
                    // no longer visible is ignored.
                    JFileChooser chooser = window.isShowing() ? find(window) : null;
                    if (chooser != null) {
                        // The chooser is answered on the event thread, and returning after one
                        // answer ends the watcher.
                        SwingUtilities.invokeLater(() -> action.accept(chooser));
                        return;
                    }
                }
                try {
                    // Checks again every 50 ms; an interrupt ends the watcher without answering.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // As a daemon, a watcher that never finds a chooser does not keep the JVM running.
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Depth-first search of the component tree that returns the first JFileChooser found, or null.
     */
    private static JFileChooser find(Container container) {
        for (Component child : container.getComponents()) {
            if (child instanceof JFileChooser) {
                return (JFileChooser) child;
            }
            if (child instanceof Container) {
                JFileChooser chooser = find((Container) child);
                if (chooser != null) {
                    return chooser;
                }
            }
        }
        return null;
    }

    /**
     * Creates an empty file in the temp folder so that the chooser selects a path that exists.
     */
    private File file(String name) throws IOException {
        File file = new File(dir, name);
        file.createNewFile();
        return file;
    }

    @Test
    void fileOpenDialogReturnsChosenPath() throws IOException {
        File udb = file("roads.udb");
        answer(chooser -> {
            chooser.setSelectedFile(udb);
            chooser.approveSelection();
        });
        // Approval should return the absolute path of the selected file.
        assertEquals(udb.getAbsolutePath(),
                assertTimeoutPreemptively(LIMIT, () -> DialogUtils.showFileOpenDialog("UDB", "udb")));
    }

    @Test
    void fileOpenDialogCancelledGivesEmpty() {
        answer(JFileChooser::cancelSelection);
        // Cancelling the single-file dialog yields an empty string.
        assertEquals("", assertTimeoutPreemptively(LIMIT, () -> DialogUtils.showFileOpenDialog("UDB", "udb")));
    }

    @Test
    void multiFilesDialogReturnsChosenFiles() throws IOException {
        File[] files = {file("roads.udb"), file("rivers.udb")};
        answer(chooser -> {
            chooser.setSelectedFiles(files);
            chooser.approveSelection();
        });
        // assertArrayEquals also checks order, so the files must come back in the order they were
        // selected.
        assertArrayEquals(files,
                assertTimeoutPreemptively(LIMIT, () -> DialogUtils.showMulitiFilesOpenDialog(null, "UDB", "udb")));
    }

    @Test
    void multiFilesDialogCancelledGivesNull() {
        answer(JFileChooser::cancelSelection);
        // Cancelling the multi-file dialog yields null, unlike the empty string from the
        // single-file dialog.
        assertNull(assertTimeoutPreemptively(LIMIT, () -> DialogUtils.showMulitiFilesOpenDialog(null, "UDB", "udb")));
    }
}
