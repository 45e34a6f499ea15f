package app.stacktrace;

/** Makes the stack trace size in an event to no longer than 1024. */
public interface StackTraceTrimmer {

    /** Maximum number of stack trace elements kept per exception. */
    int STACK_TRACE_ELEMENT_COUNT = 1024;

    /** Makes the stack trace size in an event to no longer than 1024. */
    StackTraceElement[] trim(StackTraceElement[] stackTraceElements);
}
