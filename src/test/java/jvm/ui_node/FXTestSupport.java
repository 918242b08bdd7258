/*
 * Runs code on the JavaFX thread from a test thread and blocks until it returns, rethrowing its
 * failure through the future.
 */
package jvm.ui_node;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

import javafx.application.Platform;

/**
 * Starts the JavaFX platform once and runs test code on its thread.
 */
public final class FXTestSupport {
    
    private static boolean started;
    
    public static synchronized <T> T onFX(Callable<T> code) throws Exception {
        // Platform.startup throws if called twice, so the flag, guarded by synchronized, starts
        // the platform only once.
        if (!started) {
            Platform.startup(() -> { });
            started = true;
        }
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(code.call());
            } catch (Throwable failure) {
                result.completeExceptionally(failure);
            }
        });
        return result.get();
    }
    
}
