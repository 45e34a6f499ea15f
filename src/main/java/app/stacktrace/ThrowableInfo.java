package app.stacktrace;

import androidx.annotation.Nullable;

/**
 * Stores a throwable's class name, message, stack trace and cause.
 */
public final class ThrowableInfo {

    public final @Nullable
    ThrowableInfo cause;
    public final StackTraceElement[] stackTrace;
    public final String className;
    public final String message;

    public ThrowableInfo(
            String className,
            String localizedMessage,
            StackTraceElement[] stackTrace,
            @Nullable ThrowableInfo cause) {
        this.className = className;
        this.message = localizedMessage;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }
}
